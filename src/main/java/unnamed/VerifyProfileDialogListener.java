package unnamed;

import com.syvitia.quickride.androidapp.QuickrideHomePageBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.domain.model.UserProfile;

/**
 * The "referral code applied" note shown to a user whose profile isn't verified: a tap on it
 * opens profile edit, asking for the email address when the profile has none.
 */
public final class VerifyProfileDialogListener implements ModalLessDialog.ModalLessDialogListener {
    public final QuickrideHomePageBaseFragment fragment;
    public final UserProfile userProfile;

    public VerifyProfileDialogListener(QuickrideHomePageBaseFragment fragment, UserProfile userProfile) {
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void doWhenClicked() {
        String email = userProfile.getEmail();
        fragment.navigateToProfileEdit(false, true, email == null || email.isEmpty());
    }

    @Override
    public final void doWhenDisAppeared() {
    }
}
