package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailVerificationDialog;

public final class OtpDigitTwoWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text stores otpPart2 and moves focus to the third field. Empty text moves focus
        // back to the second field and leaves otpPart2 unchanged.
        if (s.length() > 0) {
            UserOfficeEmailVerificationDialog.otpPart2 = s.toString();
            UserOfficeEmailVerificationDialog.otpDigit3Field.requestFocus();
        } else {
            UserOfficeEmailVerificationDialog.otpDigit2Field.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
