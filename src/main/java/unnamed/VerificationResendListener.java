/*
 * Receives the result of resending a verification email on the organisation verification screen.
 * On success it records the current date in ConfigurationCache as the start of email verification
 * and switches the fragment to the email OTP layout. On both success and failure it shows the
 * resend button again and hides the loading view.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.VerificationEmailResendRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;

import java.util.Date;

public final class VerificationResendListener implements VerificationEmailResendRetrofit.VerificationEmailResendReciever {

    public final VerifyOrganisationFragment fragment;

    public VerificationResendListener(final VerifyOrganisationFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void emailResent() {
        ConfigurationCache.getSingleInstance().setEmailVerificationInitiatedCurrentDate(new Date());
        this.fragment.setUiEmailOTPLayout();
        this.fragment.rootView.findViewById(R.id.resend_otp).setVisibility(View.VISIBLE);
        this.fragment.rootView.findViewById(R.id.resend_loading).setVisibility(View.GONE);
    }

    @Override
    public void emailResentFailed() {
        // The failure path only restores the button; the stored date and the layout stay as they
        // were.
        this.fragment.rootView.findViewById(R.id.resend_otp).setVisibility(View.VISIBLE);
        this.fragment.rootView.findViewById(R.id.resend_loading).setVisibility(View.GONE);
    }
}
