/*
 * Runs 10000 ms after the OTP helper starts. If the presenter still has an activity, it moves the
 * not-detected check onto that activity's UI thread.
 */
package unnamed;

import android.app.Activity;

public final class OtpDetectionCheck implements Runnable {

    public final OtpHelperStarter starter;

    public OtpDetectionCheck(OtpHelperStarter otpHelperStarter) {
        this.starter = otpHelperStarter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Activity activity = this.starter.presenter.activity;
        // With no activity, nothing is posted.
        if (activity != null) {
            activity.runOnUiThread(new OtpNotDetectedRunnable(this));
        }
    }
}
