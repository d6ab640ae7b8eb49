/*
 * Reacts to edits in an OTP digit field of the pickup dialogue. Typing a character enables and
 * focuses otpDigit4, hides the error text and gives otpDigit3 a grey stroke border; clearing the
 * text moves focus back to otpDigit2 and gives otpDigit3 the light grey border again.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.otp.PassengerPickupOTPDialogue;

public final class OtpInputWatcher implements TextWatcher {
    public final PassengerPickupOTPDialogue dialogue;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public OtpInputWatcher(PassengerPickupOTPDialogue dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text counts as an entered digit; the fourth field is enabled before
        // requestFocus because a disabled view cannot take focus.
        if (s.length() > 0) {
            PassengerPickupOTPDialogue passengerPickupOTPDialogue = this.dialogue;
            passengerPickupOTPDialogue.otpDigit4.setEnabled(true);
            passengerPickupOTPDialogue.errorText.setVisibility(View.GONE);
            ErrorLogger.setStrokeBackground(passengerPickupOTPDialogue.hostActivity, R.drawable.grey_stroke_rounded_corners, passengerPickupOTPDialogue.otpDigit3);
            passengerPickupOTPDialogue.otpDigit4.requestFocus();
            return;
        }
        PassengerPickupOTPDialogue passengerPickupOTPDialogue = this.dialogue;
        // Empty text means the digit was deleted, so focus steps back one field.
        passengerPickupOTPDialogue.otpDigit2.requestFocus();
        ErrorLogger.setStrokeBackground(passengerPickupOTPDialogue.hostActivity, R.drawable.light_grey_rounded_corners, passengerPickupOTPDialogue.otpDigit3);
    }
}
