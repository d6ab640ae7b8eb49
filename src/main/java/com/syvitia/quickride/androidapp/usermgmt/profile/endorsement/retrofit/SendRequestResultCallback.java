/*
 * Reacts to the result of a send-endorsement-request call for the
 * SendRequestForEndorsementRetrofit that created it, reading that object's progressDialog and
 * receiver fields when the callback fires. Success shows a short "Request sent" toast, dismisses
 * the dialog and notifies the receiver. Failure dismisses the dialog and passes the error on.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class SendRequestResultCallback extends CallbackWrapperRx<QRServiceResult> {

    public final SendRequestForEndorsementRetrofit retrofit;

    @Override
    public final void onErrorRes(Throwable th) {
        // The dialog is dismissed before the receiver hears of the failure, and a null error is
        // not forwarded.
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (th != null && this.retrofit.receiver != null) {
            this.retrofit.receiver.failed(th);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        SendRequestForEndorsementRetrofit sendRequestForEndorsementRetrofit = this.retrofit;
        try {
            // The toast goes to whichever activity is current when the response arrives.
            Toast.makeText(QuickRideApplication.getInstance().getCurrentActivity(), "Request sent", Toast.LENGTH_SHORT).show();
            if (sendRequestForEndorsementRetrofit.progressDialog != null) {
                sendRequestForEndorsementRetrofit.progressDialog.dismiss();
            }
            if (sendRequestForEndorsementRetrofit.receiver != null) {
                sendRequestForEndorsementRetrofit.receiver.received();
            }
        } catch (Throwable th) {
            // Any exception in the success path, including one thrown by the receiver, is logged
            // and swallowed, so the receiver's failed method is not called.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.SendRequestForEndorsementRetrofit", "Error in setResponse :", th);
        }
    }

    public SendRequestResultCallback(SendRequestForEndorsementRetrofit sendRequestForEndorsementRetrofit) {
        this.retrofit = sendRequestForEndorsementRetrofit;
    }
}
