package unnamed;

import android.view.View;

import com.mukesh.OnOtpCompletionListener;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;

/**
 * A complete OTP typed on the phone number verification screen: it is kept, the error is hidden
 * and verification starts.
 */
public final class OtpCompletionListener implements OnOtpCompletionListener {
    public final QRPhoneNumberVerificationActivity activity;

    public OtpCompletionListener(QRPhoneNumberVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtpCompleted(String otp) {
        activity.otp = otp;
        activity.otpErrorText.setVisibility(View.GONE);
        activity.verifyOtpAndProceed();
    }
}
