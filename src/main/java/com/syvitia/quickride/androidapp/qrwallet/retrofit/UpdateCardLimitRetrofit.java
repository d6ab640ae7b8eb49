/*
 * Posts a per-channel limit change for one card to the card management server as soon as an
 * instance is constructed. The constructor builds the form parameters and sends them on the IO
 * scheduler. On the main thread it hands the response to a ResponseSubscriber created with this
 * object and the code 18.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateCardLimitRetrofit {

    /**
     * The subscriber receives this object rather than the listener, and the listener is kept here
     * in a public field.
     */
    public final RetrofitResponseListener listener;
    public UpdateCardLimitRetrofit(AppCompatActivity activity, String cardId, String type, String limit, RetrofitResponseListener<Void> responseListener) {
        this.listener = responseListener;
        HashMap<String, String> params = ApiRequestUtils.createParamsMap(2, "walletId", cardId, "channel", type);
        params.put("limit",String.valueOf(limit));
        params.put("userId", SessionManager.getInstance().getUserId());
        // Entries whose value is null, such as a missing user id, are removed before sending, so
        // the server sees that key absent rather than empty.
        params.values().removeAll(Collections.singleton(null));
        String url = QRCardManagementServerRestClient.getUrl("/PPIWallet/card/update/channel/limit");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 18));
    }
}
