/*
 * Click handler for the pickup OTP dialog that joins the four digit fields into one code. A code
 * of any length other than four is ignored. A four-character code hides the error text, resets the
 * fourth field's background to the grey rounded stroke, closes the dialog and passes the code to
 * otpListener.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.otp.PassengerPickupOTPDialogue;

public final class OtpSubmitClickListener implements View.OnClickListener {
    public final PassengerPickupOTPDialogue dialogue;

    @Override
     public final void onClick(View view) {
         PassengerPickupOTPDialogue dialogue = this.dialogue;
         StringBuilder builder = new StringBuilder();
         builder.append(dialogue.otpDigit1.getText().toString())
                 .append(dialogue.otpDigit2.getText().toString())
                 .append(dialogue.otpDigit3.getText().toString())
                 .append(dialogue.otpDigit4.getText().toString());

         String otp = builder.toString();
         // A field left empty makes the joined length 3, so the click does nothing and the dialog
         // stays open with its current error state.
         if (otp.length() != 4) return;

         dialogue.errorText.setVisibility(View.GONE);
         // Only the fourth field gets its background reset here.
         dialogue.otpDigit4.setBackground(dialogue.hostActivity.getResources().getDrawable(R.drawable.grey_stroke_rounded_corners));

         // The dialog closes before the OTP is handed on.
         dialogue.dismiss();
         dialogue.otpListener.otpEntered(otp);
     }

     public OtpSubmitClickListener(PassengerPickupOTPDialogue dialogue) {
         this.dialogue = dialogue;
     }
}
