/*
 * Stores each OTP value entered on the verification fragment and restyles its send button by
 * length. Four or more characters gives a green background with a bold font; anything shorter
 * gives a grey background with a regular font.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.mukesh.OnOtpCompletionListener;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;

public final class OrgNameLengthListener implements OnOtpCompletionListener {
    public final VerifyOrganisationFragment fragment;

    public OrgNameLengthListener(VerifyOrganisationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOtpCompleted(String value) {
        fragment.enteredOtp = value;
        // With the threshold of 4, "123" gives the grey regular style and "1234" the green bold
        // one. value must be non-null, since length() is called on it.
        if (value.length() >= 4) {
            fragment.sendOtpButton.setBackgroundColor(fragment.activity.getResources().getColor(R.color.green));
            fragment.sendOtpButton.setTypeface(ResourcesCompat.getFont(fragment.activity, R.font.roboto_bold));
        } else {
            fragment.sendOtpButton.setBackgroundColor(fragment.activity.getResources().getColor(R.color._cfcfcf));
            fragment.sendOtpButton.setTypeface(ResourcesCompat.getFont(fragment.activity, R.font.roboto_regular));
        }
    }
}
