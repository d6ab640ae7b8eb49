/*
 * Click handler that opens the profile of the fragment's matchedUser; the field is read at click
 * time, so a user assigned after the listener was built is the one shown.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;

public final class HighAlertProfileClickListener implements View.OnClickListener {
    public final HighAlertInvitationFragment fragment;

    public HighAlertProfileClickListener(HighAlertInvitationFragment highAlertInvitationFragment) {
        this.fragment = highAlertInvitationFragment;
    }

    @Override
    public final void onClick(View view){
        HighAlertInvitationFragment highAlertInvitationFragment = this.fragment;
        highAlertInvitationFragment.showUserProfile(highAlertInvitationFragment.matchedUser);
    }
}
