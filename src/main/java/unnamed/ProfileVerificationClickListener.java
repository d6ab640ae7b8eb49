package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;

/**
 * Taps on the verify profile screen. Kind 0 is the back button: during sign-up it moves on to the
 * pledge screen, otherwise it goes back. Kind 1 opens the request for endorsement.
 */
public final class ProfileVerificationClickListener implements View.OnClickListener {
    public final VerifyProfileFragment fragment;
    public final int kind;

    public ProfileVerificationClickListener(VerifyProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            fragment.navigate(R.id.action_global_requestForEndorsementFragment, null, 0);
            return;
        }
        if (fragment.fromSignUp) {
            VerifyProfileFragment.navigateToQrPledge(fragment);
        } else {
            fragment.navigateUp();
        }
    }
}
