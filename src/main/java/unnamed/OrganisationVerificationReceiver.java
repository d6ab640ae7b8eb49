/*
 * Handles the result of saving a user profile on the organisation-verification screen. Either way,
 * it re-enables the send-OTP button and plays the loading_otp animation. On success it shows the
 * OTP layout, records when email verification began, and writes a hint with the send time. It also
 * clears cached employee details and starts OTP verification for the saved profile. On failure it
 * hides the OTP layout.
 */
package unnamed;

import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.Date;

public final class OrganisationVerificationReceiver implements ProfileSavingAsyncTask.ProfileUpdatedReceiver{
    public final VerifyOrganisationFragment fragment;
    public final UserProfile profile;

    public OrganisationVerificationReceiver(VerifyOrganisationFragment fragment, UserProfile profile)
    {
        this.fragment = fragment;
        this.profile = profile;
    }
    @Override
    public void profileUpdated() {
        fragment.sendOtpButton.setEnabled(true);
        fragment.playCongratsAnimation("loading_otp.json",false,false);
        fragment.toggleOtpLayout(true);
        UserDataCache.getCacheInstance().saveEmployeeBasicDetails(null);
        TextView otpHint = (TextView) fragment.rootView.findViewById(R.id.otp_sent_to_email_text);
        // The configuration cache gets one Date here, and the hint text is formatted with a second
        // Date created just after it.
        ConfigurationCache.getSingleInstance().setEmailVerificationInitiatedCurrentDate(new Date());
        otpHint.setText(fragment.activity.getResources().getString(R.string.please_check_the_email_for_otp,new Date()));
        // This runs last, after the OTP layout is shown and its hint is set.
        fragment.setupOtpVerification(profile);
    }

    @Override
    public void profileUpdationFailed() {
        fragment.sendOtpButton.setEnabled(true);
        fragment.playCongratsAnimation("loading_otp.json",false,false);
        fragment.toggleOtpLayout(false);

    }
}
