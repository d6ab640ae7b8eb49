/*
 * Starts a UPI payment for an order, and the constructor does all the work, so creating an
 * instance sends the request. The activity is kept only through a weak reference. The constructor
 * shows a progress dialog and puts the order id, type, user id and amount into a string map. It
 * builds the URL from the map's values and the initiate path, then sends a GET with that map. The
 * result goes to an InitiateUpiPaymentCallback built on this instance, whose receiver and dialog
 * fields are already set by then.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class InitiateUpiPaymentForOrderRetrofit {

    /**
     * Implemented by the caller to learn the outcome: success carries the transaction, failed
     * carries the error.
     */
    public interface InitiateUpiPaymentReceiver{
        void success(LinkedWalletTransaction linkedWalletTransaction );

        void failed(Throwable error);

    }
    /**
     * Held weakly so the pending request does not by itself keep the activity reachable; get()
     * returns null once the activity has been collected.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public final InitiateUpiPaymentReceiver receiver;

    public ProgressDialog progressDialog ;

    public InitiateUpiPaymentForOrderRetrofit(String orderId, long userId, String type, double amount,
                                              AppCompatActivity activity , InitiateUpiPaymentReceiver receiver){
        this.activityRef = new WeakReference<>(activity);
        this.receiver = receiver;

        activity=activityRef.get();
        // If the activity is gone or finishing, nothing is shown or sent, progressDialog stays
        // null and neither receiver method is reached from here.
        if (activity == null || activity.isFinishing()){
            return;
        }
        progressDialog = new ProgressDialog(activityRef.get());
        DialogUtils.getAppPopupDialogAction().showDialog(activityRef.get(),progressDialog);

        Map<String,String> keyValuePairs = new HashMap<>();
        keyValuePairs.put("orderId", orderId);
        keyValuePairs.put("type", type);
        keyValuePairs.put("userId", String.valueOf(userId));
        // String.valueOf on a double always keeps a fractional part, so an amount of 150 is sent
        // as "150.0" and 1e7 as "1.0E7".
        keyValuePairs.put("amount", String.valueOf(amount));
        Collection<String> pathVariables = keyValuePairs.values();
        String url = MiscHelpers.removeAndGetUrl(null,pathVariables,"/QRLinkedWallet/payment/initiate");
        // subscribeOn picks the scheduler the request runs on, and observeOn picks the one on
        // which the callback receives the result.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, keyValuePairs)
                .subscribeOn(SchedulersHolder.io)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new InitiateUpiPaymentCallback(this));
    }

}
