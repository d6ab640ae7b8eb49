/*
 * Reacts to the result of an activation-code resend by driving the verification activity. Success
 * restarts the resend countdown and clears the loading state; failure only clears the loading
 * state.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

/**
 * Callback for activation code resend.
 */
public final class ActivationResendCallback implements ActivationCodeResendAsyncTask.ResendOtpReciever {
    public final QRPhoneNumberVerificationActivity activity;
    
    public ActivationResendCallback(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        activity.startResendCountdown();
        activity.resetLoadingState();
    }

    @Override
    public void failed(Throwable t) {
        // The throwable is neither shown nor logged here; only the loading state is undone.
        activity.resetLoadingState();
    }
}
