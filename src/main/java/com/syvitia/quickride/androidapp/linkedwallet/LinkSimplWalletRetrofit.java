/*
 * Links a Simpl wallet for a user with a token, entirely in the constructor. It shows a progress
 * dialog on the given activity and puts userId and token into a string map. It builds the URL from
 * the map's values and the link path, then sends a PUT carrying the same map. The response reaches
 * a LinkSimplWalletResponseCallback.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkSimplWalletRetrofit {

    /**
     * Implemented by the caller: succeed receives the linked wallet, failed receives the error.
     */
    public interface LinkSimplWalletReceiver {

        void failed(Throwable error);

        void succeed(LinkedWallet linkedWallet);
    }

    public final AppCompatActivity activity;
    public final LinkSimplWalletReceiver receiver;

    public ProgressDialog progressDialog;

    /**
     * userId arrives as a String, unlike the long used by InitiateUpiPaymentForOrderRetrofit, and
     * is put into the map as given.
     */
    public LinkSimplWalletRetrofit(String userId, String token, AppCompatActivity activity, LinkSimplWalletReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("userId", userId);
        keyValuePairs.put("token", token);
        // Both entries feed the URL here and are also sent as the PUT's key-value argument.
        Collection<String> pathVariables = keyValuePairs.values();
        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/link/simpl");
        // LinkSimplWalletResponseCallback is given this instance, so activity, receiver and
        // progressDialog are all set before it is created.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkSimplWalletResponseCallback(this));
    }
}
