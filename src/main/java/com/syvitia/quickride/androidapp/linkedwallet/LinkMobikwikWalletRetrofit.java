/*
 * Links a Mobikwik wallet as soon as an instance is created. The constructor shows a progress
 * dialog and fills a string map with phone and mobileNo. It derives the URL from the map's values
 * and the link path, then sends a PUT carrying the same map. The result is handed to a
 * LinkMobikwikWalletCallback built on this instance, whose fields are all assigned beforehand.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkMobikwikWalletRetrofit {

    public interface LinkMobikwikWalletReceiver{

        void failed(Throwable error);
        /**
         * Success has no payload; only failure carries data, the error.
         */
        void succeed();

    }
    public final AppCompatActivity activity;
    public final LinkMobikwikWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * mobileNo comes first and phone second here, the opposite of LinkLazyPayWalletRetrofit; both
     * are Strings, so a swap still compiles.
     */
    public LinkMobikwikWalletRetrofit(String mobileNo, String phone, AppCompatActivity activity , LinkMobikwikWalletReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("phone", phone);
        keyValuePairs.put("mobileNo", mobileNo);
        Collection<String> pathVariables = keyValuePairs.values();

        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/link/mobikwik");
        // subscribeOn picks where the request runs and observeOn where the callback receives
        // results.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkMobikwikWalletCallback(this));

    }
}
