package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.otp.PassengerPickupOTPDialogue;

/**
 * First OTP box: a typed digit enables and focuses the second box, hides the error and gives the
 * first box a grey stroke. Clearing it restores the light grey background.
 */
public final class OtpFirstDigitWatcher implements TextWatcher {
    public final PassengerPickupOTPDialogue dialogue;

    public OtpFirstDigitWatcher(PassengerPickupOTPDialogue dialogue) {
        this.dialogue = dialogue;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() > 0) {
            dialogue.otpDigit2.setEnabled(true);
            dialogue.errorText.setVisibility(View.GONE);
            ErrorLogger.setStrokeBackground(dialogue.hostActivity, R.drawable.grey_stroke_rounded_corners, dialogue.otpDigit1);
            dialogue.otpDigit2.requestFocus();
            return;
        }

        ErrorLogger.setStrokeBackground(dialogue.hostActivity, R.drawable.light_grey_rounded_corners, dialogue.otpDigit1);
    }
}
