/*
 * Handles the result of an OTP login on the verification screen. Success records an analytics
 * event with status ACTIVATED, provider OTP and the phone number from the launching intent, then
 * clears the OTP stored on the activity. Failure resets the loading state and lets the activity
 * treat the entered code as wrong.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.types.VerificationProvider;

/**
 * OTP login callback for QRPhoneNumberVerificationActivity.
 */
public final class OtpLoginCallback implements LoginUserThroughOtpAsyncTask.LoginThroughOtpReciever {
    public final QRPhoneNumberVerificationActivity activity;
    
    public OtpLoginCallback(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(User quickrideUser) {
        // The success path does not reset the loading state; only the event and the OTP clearing
        // happen here.
        QRPhoneNumberVerificationActivity.trackEvent(activity, User.UserStatus.ACTIVATED.getValue(), VerificationProvider.OTP.getValue(),
                activity.getIntent().getStringExtra(QRPhoneNumberVerificationActivity.PHONE));
        activity.otp = null;
    }

    @Override
    public void failed(Throwable t) {
        activity.resetLoadingState();
        activity.handleWrongOtp();
    }
}
