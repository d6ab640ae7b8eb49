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
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public OtpInputWatcher(PassengerPickupOTPDialogue passengerPickupOTPDialogue) {
        this.dialogue = passengerPickupOTPDialogue;
    }

    /**
     * Typing a character enables and focuses otpDigit4, hides the error and gives otpDigit3 a grey
     * stroke. Clearing it moves focus back to otpDigit2 and restores the light grey background.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence.length() > 0) {
            PassengerPickupOTPDialogue passengerPickupOTPDialogue = this.dialogue;
            passengerPickupOTPDialogue.otpDigit4.setEnabled(true);
            passengerPickupOTPDialogue.errorText.setVisibility(View.GONE);
            ErrorLogger.setStrokeBackground(passengerPickupOTPDialogue.hostActivity, R.drawable.grey_stroke_rounded_corners, passengerPickupOTPDialogue.otpDigit3);
            passengerPickupOTPDialogue.otpDigit4.requestFocus();
            return;
        }
        PassengerPickupOTPDialogue passengerPickupOTPDialogue2 = this.dialogue;
        passengerPickupOTPDialogue2.otpDigit2.requestFocus();
        ErrorLogger.setStrokeBackground(passengerPickupOTPDialogue2.hostActivity, R.drawable.light_grey_rounded_corners, passengerPickupOTPDialogue2.otpDigit3);
    }
}
