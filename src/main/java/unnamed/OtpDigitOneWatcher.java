package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailVerificationDialog;

public final class OtpDigitOneWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any text stores otpPart1 and moves focus to the second field. Empty text moves focus
        // back to the first field and leaves otpPart1 unchanged.
        if (s.length() > 0) {
            UserOfficeEmailVerificationDialog.otpPart1 = s.toString();
            UserOfficeEmailVerificationDialog.otpDigit2Field.requestFocus();
        } else {
            UserOfficeEmailVerificationDialog.otpDigit1Field.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
