/*
 * Handles the result of a request to resend the verification email, using the activity, progress
 * dialog and receiver held by VerificationEmailResendRetrofit. Success dismisses the dialog, shows
 * a toast naming the logged-in user's email and notifies the receiver. Failure dismisses the
 * dialog, reports the error and tells the receiver the resend failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.QRServiceResult;

public final class VerificationEmailResendCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public void onSuccess(QRServiceResult result) {
        Activity activity = retrofit.activity;
        try {
            ProgressDialog progressDialog = retrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            UserProfile loggedInUserProfile = UserDataCache.getCacheInstance(activity).getLoggedInUserProfile();
            // The toast needs a running activity and a profile to read the email from. The
            // receiver is still notified when either is missing.
            if (activity != null && !activity.isFinishing() && loggedInUserProfile != null) {
                Toast.makeText(activity, "Verification mail sent to \"" + loggedInUserProfile.getEmail() + "\"", Toast.LENGTH_SHORT).show();
            }
            if (retrofit.receiver != null) {
                retrofit.receiver.emailResent();
            }
        } catch (Throwable throwable) {
            // If anything before the receiver call throws, the error is only logged, and the
            // receiver gets neither emailResent nor emailResentFailed.
            Log.e("com.syvitia.quickride.androidapp.usermgmt.profile.VerificationEmailResendRetrofit", "setResponse failed", throwable);
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        // The null check guards only the error report. The receiver below is told of the failure
        // even when throwable is null, unlike the email verification callback.
        if (throwable != null) {
            ErrorProcessUtil.processException(retrofit.activity, throwable, false, null);
        }
        if (retrofit.receiver != null) {
            retrofit.receiver.emailResentFailed();
        }
    }

    public VerificationEmailResendCallback(VerificationEmailResendRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    public final VerificationEmailResendRetrofit retrofit;
}
