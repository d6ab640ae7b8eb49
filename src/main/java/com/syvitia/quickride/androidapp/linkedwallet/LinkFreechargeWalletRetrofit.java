/*
 * Links a Freecharge wallet, and creating an instance does the whole job. The constructor shows a
 * progress dialog on the given activity and puts phone and mobileNo into a string map. It builds
 * the URL from the map's values and the link path, then sends a PUT with the same map. The
 * response goes to a LinkFreechargeWalletCallback built on this instance, after activity, receiver
 * and progressDialog are all assigned.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.freecharge.FreechargeResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkFreechargeWalletRetrofit {

    /**
     * Implemented by the caller: succeed carries the parsed Freecharge response, failed carries
     * the error.
     */
    public interface LinkFreechargeWalletReceiver{

        void failed(Throwable error);
        void succeed(FreechargeResponse freechargeResponse);

    }
    /**
     * A strong reference, kept for as long as this object is reachable.
     */
    public final AppCompatActivity activity;
    public final LinkFreechargeWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * Both identifiers are Strings, so swapping mobileNo and phone still compiles. Their order
     * here is the reverse of LinkLazyPayWalletRetrofit's constructor.
     */
    public LinkFreechargeWalletRetrofit(String mobileNo, String phone, AppCompatActivity activity , LinkFreechargeWalletReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("phone", phone);
        keyValuePairs.put("mobileNo", mobileNo);
        Collection<String> pathVariables = keyValuePairs.values();
        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/link/freecharge");
        // subscribeOn sets where the request runs and observeOn where the callback receives the
        // result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkFreechargeWalletCallback(this));

    }
}
