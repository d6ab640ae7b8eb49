/*
 * Links a LazyPay wallet from inside the constructor. It shows a progress dialog and puts phone
 * and mobileNo into a string map. It builds the URL from those values and the link path, then
 * sends a PUT carrying the same map. The result goes to a LinkLazyPayWalletCallback built on this
 * instance, after all three fields are set.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.annotation.SuppressLint;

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

public class LinkLazyPayWalletRetrofit {

    public interface LinkLazyPayWalletReceiver{

        void failed(Throwable error);

        /**
         * Success carries no payload, so the caller learns only that the call succeeded.
         */
        void succeed( );
    }

    @SuppressLint("StaticFieldLeak")
    public final AppCompatActivity activity;
    public final LinkLazyPayWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * Takes phone before mobileNo, the reverse of the Freecharge and Mobikwik constructors; both
     * are Strings, so a swap still compiles.
     */
    public LinkLazyPayWalletRetrofit(String phone, String mobileNo,AppCompatActivity activity, LinkLazyPayWalletReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("phone", phone);
        keyValuePairs.put("mobileNo", mobileNo);
        // These values and the map passed to the PUT come from the same two entries.
        Collection<String> pathVariables = keyValuePairs.values();
        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/link/lazyPay");
        // subscribeOn chooses where the request runs and observeOn where the callback receives the
        // result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkLazyPayWalletCallback(this));
    }
}
