/*
 * Fetches balances for several linked wallet types in one GET call and hands them to the receiver
 * as a map from type to balance. Before sending, it copies the requested types and calls retainAll
 * on the copy against the app's advance payment options; only the boolean result is used, and the
 * copy is then dropped. The full types list, not the filtered copy, is joined into the request,
 * and LinkedWalletBalanceCallback gets this object to reach the activity, types and receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.LinkedWalletBalanceCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetBalanceOfAllLinkedWalletRetrofit {

    public interface GetLinkedWalletBalancesReceiver {
        void received(Map<String, Double> balances);
    }

    public final AppCompatActivity activity;
    public final List<String> types;
    public final GetLinkedWalletBalancesReceiver receiver;

    public GetBalanceOfAllLinkedWalletRetrofit(long userId, List<String> types, AppCompatActivity activity, GetLinkedWalletBalancesReceiver receiver) {
        this.activity = activity;
        this.types = types;
        this.receiver = receiver;
        List<String> allAdvancePaymentOptionsAvailable = LinkedWalletUtils.getAllAdvancePaymentOptionsAvailable();
        // types must be non-null, since copying a null list throws here.
        List<String> copiedList = new ArrayList<>(types);
        // retainAll returns true only when it removed at least one entry: types [A, B] with
        // options [A] gives true, while types [A] with options [A, B] gives false.
        boolean resultRetainedTheList = copiedList.retainAll(allAdvancePaymentOptionsAvailable);
        // When nothing was removed and a receiver is set, it gets an empty map right away and no
        // request is sent; a null receiver always falls through to the request.
        if (receiver != null && !resultRetainedTheList) {
            receiver.received(new HashMap<>());
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", String.valueOf(userId));
            params.put("types", StringUtils.join(types, ","));
            String postUrl = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRLinkedWallet/multiple/balance");
            ApiEndPointsService makeRequestForGettingLinkedWallet = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            makeRequestForGettingLinkedWallet.makeGetRequestObs(postUrl, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new LinkedWalletBalanceCallback(this));
        }
    }
}
