/*
 * Links a UPI wallet through the intent-flow endpoint, all inside the constructor. It shows a
 * progress dialog and builds a string map with userId, mobileNo, email and type; there is no
 * virtual payment address here. It derives the URL from all four values and the intent-flow path.
 * It then sends a PUT with the map, handing the result to a LinkUpiIntentWalletResponseCallback
 * built on this instance.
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

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkUpiIntentWalletRetrofit {

    /**
     * Implemented by the caller: succeed gets the linked wallet, failed gets the error.
     */
    public interface LinkUpiIntentWalletReceiver{
        void failed(Throwable error);
        void succeed(LinkedWallet linkedWallet);
    }
    public final AppCompatActivity activity;
    public final LinkUpiIntentWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * The parameter order here (email before mobileNo) differs from LinkUPIWalletRetrofit's, and
     * all are Strings, so a mix-up still compiles.
     */
    public LinkUpiIntentWalletRetrofit(String userId , String email , String mobileNo , String type,
                                       AppCompatActivity activity, LinkUpiIntentWalletReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("userId", userId);
        keyValuePairs.put("mobileNo", mobileNo);
        // email and type are added to keyValuePairs too, so the returned collection holds all four
        // values.
        Collection<String> queryParams = ImageLoader.putAndGetValues(keyValuePairs,
                "email", email,
                "type",type);
        String url = MiscHelpers.removeAndGetUrl(null,queryParams,"/QRLinkedWallet/link/upi/intentFlow");
        // The map sent here holds the same four entries used for the URL. subscribeOn picks where
        // the request runs and observeOn where the callback receives the result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkUpiIntentWalletResponseCallback(this));
    }
}
