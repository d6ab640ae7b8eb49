/*
 * Turns on the OTP helper in the payment browser fragment. It shows a waiting label naming the
 * transaction bank, calls J with the otpHelper id and true, and schedules OtpDetectionCheck after
 * 10000 ms. Nothing happens if the fragment is null or not added, and any exception is printed and
 * logged instead of thrown.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.manager.PaytmAssist;
import easypay.appinvoke.utils.AssistLogs;

public final class OtpHelperStarter implements Runnable {

    public final OtpPresenter presenter;

    public OtpHelperStarter(OtpPresenter otpPresenter) {
        this.presenter = otpPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            EasypayBrowserFragment fragment = this.presenter.fragment;
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            AssistLogs.a(this, "Activating otphelper");
            String waitingLabel = this.presenter.activity.getString(EasypayStrings.waiting_for_otp_label, PaytmAssist.getAssistInstance().geTxnBank());
            // An empty label leaves the view's current text unchanged.
            if (!TextUtils.isEmpty(waitingLabel)) {
                fragment.l0.setText(waitingLabel);
            }
            fragment.J(EasypayIds.otpHelper, Boolean.TRUE);
            // new Handler() binds to the calling thread's looper, so run must execute on a thread
            // that has one.
            new Handler().postDelayed(new OtpDetectionCheck(this), 10000L);
        } catch (Exception e2) {
            e2.printStackTrace();
            AssistLogs.a(e2, "EXCEPTION");
        }
    }
}
