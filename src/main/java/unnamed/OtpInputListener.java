/*
 * Handles a completed OTP entry by storing the text in the dialog's enteredOtp and restyling the
 * submit button to match its length.
 */
package unnamed;

import com.mukesh.OnOtpCompletionListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.liverideui.CorporateProfileBottomSheetDialog;

public final class OtpInputListener implements OnOtpCompletionListener {
    public final CorporateProfileBottomSheetDialog dialog;

    public OtpInputListener(CorporateProfileBottomSheetDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onOtpCompleted(String otp) {
        dialog.enteredOtp = otp;
        AppCompatActivity activity = dialog.activity;
        // An empty or three-character OTP gives the grey button with the regular font. Four or
        // more characters, such as "1234", switch it to green with the bold font.
        if (otp.length()<4){
            dialog.binding.submitOtpBtn.setBackgroundColor(activity.getResources().getColor(R.color._cfcfcf));
            dialog.binding.submitOtpBtn.setTypeface(ResourcesCompat.getFont(activity,R.font.roboto_regular));
        }else {
            dialog.binding.submitOtpBtn.setBackgroundColor(activity.getResources().getColor(R.color.green));
            dialog.binding.submitOtpBtn.setTypeface(ResourcesCompat.getFont(activity,R.font.roboto_bold));
        }
    }
}
