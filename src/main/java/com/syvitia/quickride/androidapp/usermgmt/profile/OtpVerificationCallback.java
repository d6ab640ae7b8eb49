/*
 * Receives the result of the office-email code check started by VerifyOtpClickListener, using that
 * listener's dialog, activity and receiver. Success dismisses the dialog and forwards the updated
 * UserProfile to the receiver when one is set. Failure either shows the server's message and hint
 * in the dialog's static wrong-code text and clears the four digit fields, or hands the error to
 * ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.QuickRideException;

public final class OtpVerificationCallback implements UserOfficialEmailVerificationRetrofit.UserOfficeEmailVerificationReceiver {

    public final VerifyOtpClickListener clickListener;

    public OtpVerificationCallback(VerifyOtpClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void userOfficialEmailVerified(UserProfile user) {
        clickListener.dialog.dismiss();
        UserOfficeEmailVerificationDialog.UserVerificationReceiver receiver = clickListener.receiver;
        if (receiver != null) {
            receiver.userVerificationSuccess(user);
        }
    }

    @Override
    public void userOfficeEmailVerificationFailed(Throwable error) {
        // wrongOtpText is a static field of UserOfficeEmailVerificationDialog, so it holds the
        // view of the dialog built most recently.
        TextView wrongOtpText = UserOfficeEmailVerificationDialog.wrongOtpText;
        AppCompatActivity activity = clickListener.activity;
        // Errors that are not QuickRideException go to the shared error handling.
        if (error instanceof QuickRideException) {
            QuickRideException qriEx = ((QuickRideException) error);
            // These error codes are shown inside the dialog and the code fields are reset
            if (1157 == qriEx.getError().getErrorCode() || 1156 == qriEx.getError().getErrorCode() || 1008 == qriEx.getError().getErrorCode() || 1104 == qriEx.getError().getErrorCode()) {
                // The text is the user message, then a period and a space, then the hint;
                // clearOtpFields then makes that text visible and puts focus back on the first
                // digit.
                wrongOtpText.setText(qriEx.getError().getUserMsg() + ". " + qriEx.getError().getHintForCorrection());
                UserOfficeEmailVerificationDialog.clearOtpFields();
            } else {
                ErrorProcessUtil.processException(activity, error, false, null);
            }
        } else {
            ErrorProcessUtil.processException(activity, error, false, null);
        }
    }

}
