package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.VerificationEmailResendRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;

/**
 * Sends the official email's verification mail again. Mode 0 is the "verify by sending mail"
 * option, which shows a progress dialog; mode 1 is "resend OTP", which swaps the link for the
 * loading animation until the result arrives.
 */
public final class EmailVerificationClickListener implements View.OnClickListener {

    public final VerifyOrganisationFragment fragment;
    public final int mode;

    public EmailVerificationClickListener(VerifyOrganisationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            fragment.rootView.findViewById(R.id.resend_otp).setVisibility(View.GONE);
            fragment.rootView.findViewById(R.id.resend_loading).setVisibility(View.VISIBLE);
        }
        new VerificationEmailResendRetrofit(fragment.activity, SessionManager.getInstance().getUserId(), mode == 0,
                new VerificationResendListener(fragment));
    }
}
