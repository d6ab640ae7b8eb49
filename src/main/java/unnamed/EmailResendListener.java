package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;
import com.syvitia.quickride.androidapp.usermgmt.profile.VerificationEmailResendRetrofit;

/**
 * Receives the result of resending the office email code from the corporate profile sheet.
 */
public final class EmailResendListener implements VerificationEmailResendRetrofit.VerificationEmailResendReciever {

    public final CorporateProfileBottomSheetDialog dialog;

    public EmailResendListener(CorporateProfileBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void emailResent() {
        // The resend link comes back when the countdown ends.
        dialog.startResendTimer();
    }

    @Override
    public void emailResentFailed() {
        dialog.binding.resendOtp.setVisibility(View.VISIBLE);
    }
}
