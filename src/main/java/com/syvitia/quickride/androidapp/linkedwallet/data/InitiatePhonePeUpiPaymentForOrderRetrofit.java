/*
 * Starts a payment-initiation request for an order and shows a progress dialog while it runs. The
 * constructor builds a body of string values and posts it through the shared Retrofit service on
 * the IO scheduler. It then hands the response, on the main thread, to
 * InitiatePhonePeUpiPaymentCallback, which reads this object's public dialog, activity reference
 * and receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet.data;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class InitiatePhonePeUpiPaymentForOrderRetrofit {
    /**
     * Held weakly so a pending request does not keep the activity reachable. The callback checks
     * it before it notifies the receiver.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public ProgressDialog progressDialog;
    public final InitiatePhonePeUpiPaymentReceiver receiver;

    public InitiatePhonePeUpiPaymentForOrderRetrofit(long userId, String orderId, String type, double amount, String targetApp, AppCompatActivity ctx,InitiatePhonePeUpiPaymentReceiver receiver) {
        this.activityRef = new WeakReference<>(ctx);
        this.receiver = receiver;
        AppCompatActivity activity = this.activityRef.get();
        // With no live activity, the constructor returns before it creates a dialog or sends a
        // request, so the receiver is never called.
        if (activity == null || activity.isFinishing())
            return;
        progressDialog = new ProgressDialog(this.activityRef.get());
        DialogUtils.getAppPopupDialogAction().showDialog(this.activityRef.get(), progressDialog);
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("orderId", orderId);
        requestBody.put("type", type);
        requestBody.put("userId", String.valueOf(userId));
        // Numbers travel as strings: a userId of 42 becomes "42", and an amount of 150 becomes
        // "150.0" through String.valueOf(double).
        requestBody.put("amount", String.valueOf(amount));
        requestBody.put("targetApp", targetApp);
        requestBody.put("sourceDevice", "ANDROID");
        String removeAndGetUrl = MiscHelpers.removeAndGetUrl(null, requestBody.values(), "/phonepe/intent/payment/initiate");
        // observeOn delivers the callback on the main thread, where it can dismiss the dialog.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(removeAndGetUrl, requestBody)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new InitiatePhonePeUpiPaymentCallback(this));

    }

    public interface InitiatePhonePeUpiPaymentReceiver {
        void success(LinkedWalletTransaction walletTransaction);
        void failed(Throwable result);
    }
}
