/*
 * Checks whether the UPI payment for an order went through. When the weakly held activity is live,
 * it shows a progress dialog and sends a GET with orderId to the payment status endpoint, and
 * GetUpiPaymentStatusCallback reports a boolean status or an error to the weakly held receiver.
 * When the activity is null or finishing, nothing is sent and the receiver is never called from
 * here.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetUpiPaymentStatusForOrderRetrofit {

    public interface GetPaymentStatusReceiver {
        void success(boolean status);

        void failed(Throwable throwable);
    }

    /**
     * Weak references let the activity and receiver be collected during the request, so get() on
     * them can return null later.
     */
    public final WeakReference<GetPaymentStatusReceiver> receiverRef;
    public final WeakReference<AppCompatActivity> activityRef;
    public ProgressDialog progressDialog;

    public GetUpiPaymentStatusForOrderRetrofit(String orderId, AppCompatActivity activity, GetPaymentStatusReceiver receiver) {
        this.activityRef = new WeakReference<>(activity);
        this.receiverRef = new WeakReference<>(receiver);
        AppCompatActivity appCompatActivity = activityRef.get();
        if (appCompatActivity != null && !appCompatActivity.isFinishing()) {
            // The local appCompatActivity keeps a strong reference, so these repeated
            // activityRef.get() calls return that same object.
            progressDialog = new ProgressDialog(activityRef.get());
            DialogUtils.getAppPopupDialogAction().showDialog(activityRef.get(), progressDialog);
            HashMap<String, String> params = new HashMap<>();
            params.put("orderId", orderId);
            String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRLinkedWallet/payment/status");
            ApiEndPointsService checkPaidAdvanceStatusEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            checkPaidAdvanceStatusEndPoint.makeGetRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new GetUpiPaymentStatusCallback(this));
        }
    }
}
