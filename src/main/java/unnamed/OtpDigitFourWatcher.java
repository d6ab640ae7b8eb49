package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailVerificationDialog;

public final class OtpDigitFourWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text stores otpPart4 and moves focus to the fourth field. Empty text moves focus
        // back to the third field and leaves otpPart4 unchanged.
        if (s.length() > 0) {
            UserOfficeEmailVerificationDialog.otpPart4 = s.toString();
            UserOfficeEmailVerificationDialog.otpDigit4Field.requestFocus();
        } else {
            UserOfficeEmailVerificationDialog.otpDigit3Field.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
