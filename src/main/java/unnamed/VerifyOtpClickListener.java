/*
 * Handles two buttons on the organisation verification screen. Mode 0 moves to company ID card
 * verification. Any other mode submits the entered OTP for official email verification. A short
 * OTP is rejected on the spot. A valid one hides the input, plays a loading animation and starts
 * the request, with the result going to OfficialEmailVerificationReceiver.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficialEmailVerificationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.OfficialEmailVerificationReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class VerifyOtpClickListener implements View.OnClickListener {

    public final int mode;
    public final VerifyOrganisationFragment fragment;
    public VerifyOtpClickListener(final VerifyOrganisationFragment fragment,  final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 navigates; the 150 is passed through to navigate as-is.
        switch (mode) {
            case 0:
                fragment.navigate(R.id.action_verifyOrganisationFragment_to_companyIdCardVerificationFragment, null, 150);
                break ;
            default:
                // Codes under 4 characters are rejected: "12" clears the input and shows the
                // wrong-code text, while "1234" goes on. enteredOtp must be non-null.
                if (this.fragment.enteredOtp.length() < 4) {
                    this.fragment.otpView.setText(null);
                    ViewUtils.setTextFromResource(this.fragment.activity, R.string.wrong_verif_code, this.fragment.wrongCodeText);
                    this.fragment.wrongCodeText.setVisibility(View.VISIBLE);
                    return;
                }
                // The keyboard is closed before the input views are hidden.
                KeyBoardUtil.closeKeyBoard(this.fragment.activity);
                // The send button stays disabled and both layouts stay hidden
                // while the loading animation plays.
                this.fragment.sendOtpButton.setEnabled(false);
                this.fragment.rootView.findViewById(R.id.verify_profile_layout).setVisibility(View.GONE);
                this.fragment.otpLayout.setVisibility(View.GONE);
                this.fragment.playCongratsAnimation("loading_otp.json", true, false);
                UserDataCache.getCacheInstance(this.fragment.activity).getLoggedInUserProfileVerificationData();
                // The user ID string must parse as a long, or Long.parseLong throws
                // NumberFormatException before the request object is built.
                new UserOfficialEmailVerificationRetrofit(this.fragment.activity, Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId()), this.fragment.enteredOtp, UserDataCache.getCacheInstance().getLoggedInUserOfficialEmail(), false, false, new OfficialEmailVerificationReceiver(this.fragment));
                break ;
        }
    }
}
