/*
 * Links a UPI wallet by virtual payment address, all inside the constructor. It shows a progress
 * dialog and fills a string map with userId, mobileNo, email, vpaAddress and type. It builds the
 * URL from all five values and the UPI link path. It then sends a PUT with the same map, and the
 * result goes to a LinkUpiWalletCallback built on this instance, after its fields are set.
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

public class LinkUPIWalletRetrofit  {

    /**
     * Implemented by the caller: succeed receives the linked wallet, failed receives the error.
     */
    public interface LinkUpiWalletReceiver{

        void failed(Throwable error);

        void succeed(LinkedWallet linkedWallet);
    }
    public final AppCompatActivity activity;
    public final LinkUpiWalletReceiver receiver;

    public ProgressDialog progressDialog ;

    /**
     * Five String parameters come before the activity, so any two swapped in a call still compile.
     */
    public LinkUPIWalletRetrofit(String userId , String mobileNo ,String email,
                                 String vpaAddress, String type,AppCompatActivity activity , LinkUpiWalletReceiver receiver){
        this.activity = activity;
        this.receiver = receiver;

        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("userId", userId);
        keyValuePairs.put("mobileNo", mobileNo);
        keyValuePairs.put("email", email);

        // adds the two pairs to the map and returns all of its values
        Collection<String> queryParams = ImageLoader.putAndGetValues(keyValuePairs, "vpaAddress", vpaAddress,
                "type",type);
        // queryParams holds all five values, including vpaAddress and type, which were added to
        // keyValuePairs just above.
        String url = MiscHelpers.removeAndGetUrl(null,queryParams,"/QRLinkedWallet/link/upi");
        // keyValuePairs now holds all five entries, because the helper above added vpaAddress and
        // type to it. subscribeOn sets where the request runs and observeOn where the callback
        // gets the result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new LinkUpiWalletCallback(this));
    }
}
