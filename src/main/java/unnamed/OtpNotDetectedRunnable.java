/*
 * The last step of the OTP wait, running on the UI thread. It calls the presenter's
 * onOtpNotDetected unless the activity is finishing, the fragment is no longer added, or an OTP
 * has already been received.
 */
package unnamed;

import android.app.Activity;

import easypay.appinvoke.utils.AssistLogs;

public final class OtpNotDetectedRunnable implements Runnable {

    public final OtpDetectionCheck check;

    public OtpNotDetectedRunnable(OtpDetectionCheck otpDetectionCheck) {
        this.check = otpDetectionCheck;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.check.starter.presenter.activity;
        if (activity != null) {
            AssistLogs.a(this, "About to fire OTP not detcted ");
            // otpReceived is read only here, 10000 ms after the helper started, so an OTP that
            // arrives within that window stops the not-detected callback.
            if (activity.isFinishing() || !this.check.starter.presenter.fragment.isAdded() || this.check.starter.presenter.otpReceived) {
                return;
            }
            AssistLogs.a(this, "OTP not detcted ");
            this.check.starter.presenter.onOtpNotDetected();
        }
    }
}
