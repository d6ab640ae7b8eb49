/*
 * Rx callback for the phone number change request that reads its progress dialog and receiver from
 * the owning ChangePhoneNumberRetrofit. Both outcomes close the progress dialog if one exists.
 * Success then calls the receiver's success, and an error is forwarded to failed.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class ChangePhoneNumberCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ChangePhoneNumberRetrofit owner;
    public ChangePhoneNumberCallback(ChangePhoneNumberRetrofit ownerObject) {
        super();
        this.owner = ownerObject;
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // Throwables from the dismissal or the receiver are caught and logged under the owner's
        // class name rather than propagated.
        try {
            ProgressDialog progressDialog = owner.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            ChangePhoneNumberRetrofit.ChangeMobileNumberInterface receiver = owner.callback;
            if (receiver != null) {
                receiver.success();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.ChangePhoneNumberRetrofit", "setResponse failed", t);
        }
    }

    @Override
    public void onErrorRes(Throwable errorDetails) {
        ProgressDialog progressDialog = owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ChangePhoneNumberRetrofit.ChangeMobileNumberInterface receiver = owner.callback;
        // A null receiver or a null error skips notification. Unlike
        // AlternateNumberUpdateCallback, no shared error processing runs here.
        if (receiver != null && errorDetails != null) {
            receiver.failed(errorDetails);
        }
    }
}
