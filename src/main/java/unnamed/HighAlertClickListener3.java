package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;

/**
 * Shows the profile of the fragment's matchedUser. The user is read at click time, not when the
 * listener is built.
 */
public final class HighAlertClickListener3 implements View.OnClickListener {
    public final HighAlertInvitationFragment fragment;

    public HighAlertClickListener3(HighAlertInvitationFragment highAlertInvitationFragment) {
        this.fragment = highAlertInvitationFragment;
    }

    @Override
    public final void onClick(View view) {
        HighAlertInvitationFragment highAlertInvitationFragment = this.fragment;
        highAlertInvitationFragment.showUserProfile(highAlertInvitationFragment.matchedUser);
    }
}
