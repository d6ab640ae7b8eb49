/*
 * Runs the steps that follow OTP detection on the payment browser fragment. It puts the
 * otp_detected string and the presenter's detected OTP into two of the fragment's text fields,
 * sets the presenter's isOtpDetected flag and passes the presenter's viewState to the fragment.
 * Any exception is printed and logged instead of propagating.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;
import easypay.appinvoke.utils.AssistLogs;

public final class OtpDetectedRunnable implements Runnable {
    public final OtpPresenter owner;

    public OtpDetectedRunnable(OtpPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void run() {
        OtpPresenter otpPresenter = this.owner;
        try {
            EasypayBrowserFragment easypayBrowserFragment = otpPresenter.browserFragment;
            EasypayBrowserFragment easypayBrowserFragment2 = easypayBrowserFragment;
            String string = otpPresenter.context.getString(StringResourceIds.otp_detected);
            easypayBrowserFragment.getClass();
            // An empty string resource leaves the field's earlier text in place; the flag below is
            // set either way.
            if (!TextUtils.isEmpty(string)) {
                easypayBrowserFragment.l0.setText(string);
            }
            otpPresenter.isOtpDetected = true;
            TextView textView = easypayBrowserFragment2.r0;
            // The event manager is called only when this second view exists, and a null event
            // manager is skipped.
            if (textView != null) {
                textView.setText(otpPresenter.detectedOtp);
                GAEventManager gAEventManager = otpPresenter.gaEventManager;
                if (gAEventManager != null) {
                    gAEventManager.e(true);
                }
            }
            easypayBrowserFragment2.E(otpPresenter.viewState);
        } catch (Exception e) {
            e.printStackTrace();
            AssistLogs.a(e, "EXCEPTION");
        }
    }
}
