/*
 * Reports the result of resending an OTP to a probable user. Both paths clear the activity's
 * loading state and show a short toast; success also restarts the resend countdown.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.widget.Toast;

public final class ResendOtpCallback implements ResendOtpToProbableUserRetrofit.ResendOtpProbableUserReciever {
    public final QRPhoneNumberVerificationActivity activity;
    
    public ResendOtpCallback(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.startResendCountdown();
        activity.resetLoadingState();
        Toast.makeText(activity, "OTP Sent", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failed(Throwable t) {
        activity.resetLoadingState();
        // The throwable's details are not shown; the user sees only a fixed failure toast.
        Toast.makeText(activity, "OTP sending failed", Toast.LENGTH_SHORT).show();
    }
}
