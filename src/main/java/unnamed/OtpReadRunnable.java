/*
 * Runs the success-event step of an OTP assist flow. It logs the event value and posts a UI update
 * to the activity's main thread. If READ_SMS is granted, it then reads the SMS inbox once when no
 * READ_OTP field is registered, or otherwise refreshes the READ_OTP view. The submit, filler and
 * resend views are always refreshed. Any exception is logged instead of propagated.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import easypay.appinvoke.utils.AssistLogs;

public final class OtpReadRunnable implements Runnable {
    public final OtpReader otpHelper;
    public final int eventValue;

    public OtpReadRunnable(OtpReader otpHelper, int eventValue) {
        this.otpHelper = otpHelper;
        this.eventValue = eventValue;
    }

    @Override
    public void run() {
        final OtpReader otpHelper = this.otpHelper;
        try {
            AssistLogs.a(this, "insideSuccessEvent : Event value passed = " + eventValue);
            try {
                Activity activity = otpHelper.activity;
                // With no activity attached, the UI update is skipped but the rest of the flow
                // continues.
                if (activity != null) {
                    // The update runs later on the UI thread, so it may finish after the steps
                    // below.
                    activity.runOnUiThread(new OtpUiUpdateRunnable(otpHelper));
                }
            } catch (Exception e) {
                e.printStackTrace();
                AssistLogs.a(e, "EXCEPTION");
            }
            if (PermissionUtils.checkSelfPermission(otpHelper.activity, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
                if (otpHelper.fields.get("READ_OTP") == null) {
                    AssistLogs.a(this, "Reading existing messages.");
                    // existingRead prevents the inbox from being scanned more than once.
                    if (!otpHelper.existingRead) {
                        otpHelper.readExistingMessages(otpHelper.activity);
                    }
                } else {
                    AssistLogs.a(this, "Reading current message.");
                    otpHelper.updateView("READ_OTP");
                }
            }
            // These three refreshes happen whether or not the SMS permission was granted.
            otpHelper.updateView("SUBMIT_BTN");
            otpHelper.updateView("FILLER_FROM_CODE");
            otpHelper.updateView("RESEND_BUTTON");
        } catch (Exception e) {
            AssistLogs.a(this, "Any Exception in OTP Flow" + e.getMessage());
            e.printStackTrace();
            AssistLogs.a(e, "EXCEPTION");
        }
    }
}
