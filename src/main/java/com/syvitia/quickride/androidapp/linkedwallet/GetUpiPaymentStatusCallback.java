/*
 * Handles the reply to a UPI payment-status query for an order: both paths first dismiss the
 * progress dialog if one is set, then, while the activity and receiver weak references both still
 * hold their objects, report the parsed boolean status through success() or the error through
 * failed().
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class GetUpiPaymentStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetUpiPaymentStatusForOrderRetrofit retrofit;

    public GetUpiPaymentStatusCallback(GetUpiPaymentStatusForOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // If the parsed value is null, unboxing throws a NullPointerException, which the catch
            // below reports through failed().
            boolean status = RetrofitUtils.convertJsonToPOJO(result, Boolean.class).booleanValue();
            // Skipped silently once either reference is cleared, so a screen that has gone away
            // gets no callback.
            if (retrofit.activityRef.get() != null && retrofit.receiverRef.get() != null) {
                retrofit.receiverRef.get().success(status);
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.linkedwallet.GetUpiPaymentStatusForOrderRetrofit",
                    "Error in setResponse:", e);
            if (retrofit.activityRef.get() != null && retrofit.receiverRef.get() != null) {
                retrofit.receiverRef.get().failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable is dropped with no callback.
        if (retrofit.activityRef.get() != null && retrofit.receiverRef.get() != null && throwable != null) {
            retrofit.receiverRef.get().failed(throwable);
        }
    }
}
