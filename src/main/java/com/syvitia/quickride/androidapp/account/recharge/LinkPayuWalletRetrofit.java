/*
 * Links a PayU wallet by sending the user id, email, contact number, amount, token and transaction
 * id in a PUT request. The constructor shows a progress dialog only when the activity can host
 * one. It then subscribes on the I/O scheduler, observes on the main thread, and hands this object
 * to a LinkPayuCallback, which reads the receiver and dialog fields.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MapHelpers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkPayuWalletRetrofit {
    public final LinkedWalletReceiver linkedWalletReceiver;
    /**
     * This stays null when the activity passed in was null or already finishing, so any code that
     * reads it must allow for null.
     */
    public ProgressDialog progressDialog;

    public LinkPayuWalletRetrofit(final Activity activity, String userId, String email, String contactNo, String token, String txnId, String amount,
                                  LinkedWalletReceiver linkedWalletReceiverInput) {
        linkedWalletReceiver = linkedWalletReceiverInput;
        if(activity != null && !activity.isFinishing()){
            // Because of this cast, the activity must actually be an AppCompatActivity, or a
            // ClassCastException is thrown before any request is sent.
            progressDialog = new ProgressDialog((AppCompatActivity) activity);
            progressDialog.show();
        }

        HashMap<String, String> requestParams = MiscHelpers.createMapOfN(5, "userId", userId, "email", email);
        requestParams.put("contactNo", contactNo);
        requestParams.put("amount", amount);


        // The token and transaction id are handed to the helper along with the map before the URL
        // is built, and the same map object is sent as the request body.
        String url = MiscHelpers.removeAndGetUrl(null, MapHelpers.putTwoAndGetValues(requestParams, "token", token, "txnId", txnId),
                                                 "/QRLinkedWallet/link/payu");

        ApiEndPointsService linkWalletService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        linkWalletService.makePutRequestObs(url, requestParams).subscribeOn(SchedulersHolder.ioScheduler)
                         .observeOn(MainThreadSchedulers.mainThread())
                         .subscribe(new LinkPayuCallback(this));
    }

    public interface LinkedWalletReceiver {
        void linkedWalletReceived(LinkedWallet linkedWallet);

        void linkedWalletFailed(Throwable error);
    }
}
