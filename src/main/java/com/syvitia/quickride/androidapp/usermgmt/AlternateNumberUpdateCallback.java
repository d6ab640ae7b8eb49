/*
 * Rx callback for the alternate number update request that reads the progress dialog, the receiver
 * and the activity from the owning UpdateAlternateNumberRetrofit. Both paths dismiss the progress
 * dialog first if there is one. Success then calls the receiver's success, and an error calls
 * failed and then runs the shared error processing.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class AlternateNumberUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateAlternateNumberRetrofit owner;
    public AlternateNumberUpdateCallback(UpdateAlternateNumberRetrofit alternateNumberOwner) {
        super();
        this.owner = alternateNumberOwner;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // Any throwable from the dismissal or from the receiver is caught and logged, so a failing
        // UI update does not reach the Rx chain.
        try {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            UpdateAlternateNumberRetrofit.ChangeAlternateContactInterface receiver = owner.callback;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.UpdateAlternateNumberRetrofit", "setResponse failed", t);
        }
    }

    @Override
    public void onErrorRes(Throwable errorDetails) {
        ProgressDialog progressDialog = owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UpdateAlternateNumberRetrofit.ChangeAlternateContactInterface receiver = owner.callback;
        // With no receiver or a null error, only the progress dialog is closed. The shared error
        // processing runs after failed, and only when both are present.
        if (receiver != null && errorDetails != null) {
            receiver.failed(errorDetails);
            ErrorProcessUtil.processException(owner.activity, errorDetails, false, null);
        }
    }
}
