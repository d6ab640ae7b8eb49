/*
 * Links a Paytm wallet using a phone number and an email, with all work done in the constructor.
 * It shows a progress dialog and puts both values into a string map. It builds the URL from those
 * values and the link path, then sends a PUT with the map. The outcome goes to a
 * LinkPaytmWalletCallback created with this instance, after activity, receiver and progressDialog
 * are set.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PaytmLinkingWalletResponse;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkPaytmWalletRetrofit {
    public final String tag = LinkPaytmWalletRetrofit.class.getCanonicalName();
    /**
     * Implemented by the caller: succeed gets the Paytm linking response, failed the error.
     */
    public interface LinkPaytmWalletReceiver{

        void failed(Throwable error);
        void succeed(PaytmLinkingWalletResponse paytmLinkingWalletResponse);
    }

    public final AppCompatActivity activity;
    public final LinkPaytmWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * phone and email are both Strings, so passing them in the wrong order still compiles.
     */
    public LinkPaytmWalletRetrofit(String phone , String email ,AppCompatActivity activity ,LinkPaytmWalletReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("phone", phone);
        keyValuePairs.put("email", email);
        // The map supplies both these values and the request's key-value argument below.
        Collection<String> pathVariables = keyValuePairs.values();
        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/link/paytm");
        // subscribeOn sets where the request runs and observeOn where the callback gets the
        // result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkPaytmWalletCallback(this));
    }
}
