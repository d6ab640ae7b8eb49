/*
 * Watches one of the four OTP fields of the pickup OTP dialog. Emptying the text locks the fourth
 * digit and moves focus back to the third. Once all four fields together hold four characters, it
 * hides the error, resets the fourth field's background and passes the joined code to the dialog's
 * listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.otp.PassengerPickupOTPDialogue;

public final class OtpTextWatcher implements TextWatcher {

public final PassengerPickupOTPDialogue dialogue;

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) { 
		// Only a change that leaves the field empty goes on, so typing a digit never disables the
		// fourth field.
		if(s.length() > 0){
		return;
		}
		dialogue.otpDigit4.setEnabled(false);
	    dialogue.otpDigit3.requestFocus();
		ErrorLogger.setDrawableBackground(dialogue.hostActivity, R.drawable.light_grey_rounded_corners,dialogue.otpDigit4);
	}

 @Override
 public final void beforeTextChanged(CharSequence s, int start, int count,
int after) {

 }

 @Override
 public final void afterTextChanged(Editable editable) {
	 // The fields are joined in order, so digits 1, 2, 3 and 4 give "1234".
	 String otp = dialogue.otpDigit1.getText().toString()
			 + dialogue.otpDigit2.getText().toString()
			 + dialogue.otpDigit3.getText().toString()
			 + dialogue.otpDigit4.getText().toString();

	 // Submits only when this field has text and the four fields join to exactly four characters.
	 if ((editable.length() > 0) && (otp.length() == 4)) {
         dialogue.errorText.setVisibility(View.GONE);
		 dialogue.otpDigit4.setBackground(dialogue.hostActivity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));
		 // The dialog is dismissed before the OTP is handed on.
		 dialogue.dismiss();
		 dialogue.otpListener.otpEntered(otp);
	 }
 }
 public OtpTextWatcher(PassengerPickupOTPDialogue dialogue) {
	 this.dialogue = dialogue;
 }

}
