/*
 * Handles the result of verifying a user's official email by OTP for the corporate profile bottom
 * sheet, and updates that dialog's views and fields directly. On success it notifies the dialog's
 * optional listener, closes the sheet and confirms with a toast. On failure it reopens OTP entry
 * and shows an inline message for known error codes, passing any other error to the shared
 * exception handler.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficialEmailVerificationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.QuickRideException;

import unnamed.ViewUtils;

public final class OfficialEmailVerificationListener implements UserOfficialEmailVerificationRetrofit.UserOfficeEmailVerificationReceiver{
    public final CorporateProfileBottomSheetDialog dialog;

    public OfficialEmailVerificationListener(CorporateProfileBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void userOfficialEmailVerified(UserProfile userProfile) {
        // Both callbacks re-enable the submit button before doing anything else.
        dialog.binding.submitOtpBtn.setEnabled(true);
        if (dialog.listener != null){
            dialog.listener.success();
        }
        dialog.dismiss();
        Toast.makeText(dialog.activity, "Official Email is Verified SuccessFully", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void userOfficeEmailVerificationFailed(Throwable error) {
        dialog.binding.submitOtpBtn.setEnabled(true);
        // The OTP field is shown again and cleared so the user can type the code again.
        dialog.setOtpInputVisible(true);
        dialog.binding.llOtpEnterLayout.setText(null);
        if (error instanceof QuickRideException){
            QuickRideException qe = (QuickRideException) error;
            // Each matched code shows its message inline and returns early. Codes 1157, 1156, 1104
            // and 3964 show the server's user message joined with its correction hint, while 1008
            // shows a fixed wrong-code string. Any other code, or an error that is not a
            // QuickRideException, falls through to processException.
            if (1157 == qe.getError().getErrorCode()
                    || 1156 == qe.getError().getErrorCode()
                    || 1104 == qe.getError().getErrorCode()){
                dialog.handleWrongOtp();
                dialog.binding.wrongVerificationCode.setText(qe.getError().getUserMsg() + qe.getError().getHintForCorrection());
                dialog.binding.wrongVerificationCode.setVisibility(View.VISIBLE);
                return;
            }else if (1008 == qe.getError().getErrorCode()){
                dialog.handleWrongOtp();
                ViewUtils.setTextFromResource(dialog.activity, R.string.wrong_verif_code, dialog.binding.wrongVerificationCode);
                dialog.binding.wrongVerificationCode.setVisibility(View.VISIBLE);
                return;
            }else if (3964 == qe.getError().getErrorCode()){
                dialog.handleWrongOtp();
                dialog.binding.wrongVerificationCode.setText(qe.getError().getUserMsg() + qe.getError().getHintForCorrection());
                dialog.binding.wrongVerificationCode.setVisibility(View.VISIBLE);
                return;
            }
        }
        ErrorProcessUtil.processException(dialog.activity, error, false, null);
    }
}
