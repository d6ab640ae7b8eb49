/*
 * Asks the server to cancel a UPI payment for an order as soon as it is constructed. The activity
 * and receiver are held only through weak references, and nothing is sent when the activity is
 * gone or finishing. Otherwise a progress dialog is created, a params map with userId and orderId
 * is built, and a PUT to the cancel endpoint is sent, with its result handed to
 * CancelPaymentCallback, which gets this object to reach the receiver and the dialog.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class CancelPaymentRequestForOrderRetrofit {

    public interface CancelUpiPaymentRequestReciever{
        void success();
        void failed(Throwable t);
    }

    /**
     * Weak references let the activity and receiver be collected while the request is in flight,
     * so get() on these fields can return null later.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public final WeakReference<CancelUpiPaymentRequestReciever> receiverRef;
    public ProgressDialog progressDialog;

    public CancelPaymentRequestForOrderRetrofit(String orderId, long userId, AppCompatActivity activity, CancelUpiPaymentRequestReciever receiver) {
        this.activityRef = new WeakReference<>(activity);
        this.receiverRef = new WeakReference<>(receiver);
        AppCompatActivity appCompatActivity = activityRef.get();
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            progressDialog = new ProgressDialog(activityRef.get());
            // The params map comes from ImageLoader.showDialogAndGetParams, given the popup dialog
            // action, the activity and the new dialog; the ids are added to it afterwards.
            HashMap<String,String> params = ImageLoader.showDialogAndGetParams(DialogUtils.getAppPopupDialogAction(),activityRef.get(),progressDialog);
            params.put("userId", String.valueOf(userId));
            params.put("orderId", orderId);
            // Only the map's values go into building the URL, while the whole map is sent with the
            // request.
            String url = MiscHelpers.removeAndGetUrl(null,params.values(), "/QRLinkedWallet/cancel/upi/payment");
            ApiEndPointsService cancelPaymentOrderEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            cancelPaymentOrderEndPoint.makePutRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CancelPaymentCallback(this));
        }
    }

}
