package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.otp.PassengerPickupOTPDialogue;

/**
 * Second OTP box: a typed digit enables and focuses the third box, hides the error and gives the
 * second box a grey stroke. Clearing it moves focus back to the first box.
 */
public final class OtpSecondDigitWatcher implements TextWatcher {
    public final PassengerPickupOTPDialogue dialogue;

    public OtpSecondDigitWatcher(PassengerPickupOTPDialogue dialogue) {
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
            dialogue.otpDigit3.setEnabled(true);
            dialogue.errorText.setVisibility(View.GONE);
            ErrorLogger.setStrokeBackground(dialogue.hostActivity, R.drawable.grey_stroke_rounded_corners, dialogue.otpDigit2);
            dialogue.otpDigit3.requestFocus();
            return;
        }
        dialogue.otpDigit1.requestFocus();
        ErrorLogger.setStrokeBackground(dialogue.hostActivity, R.drawable.light_grey_rounded_corners, dialogue.otpDigit2);
    }
}
