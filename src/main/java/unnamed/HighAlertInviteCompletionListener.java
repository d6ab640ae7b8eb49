/*
 * Reacts to a completed ride-invitation action on a high-alert invitation screen. On completion it
 * records a "HighAlertInviteDeclined" event for the fragment's ride, declines the invitation
 * through the fragment, and then asks the app popup dialog action to check whether to show the
 * preferred-vehicle recommendation dialog on the fragment's activity. Failure and pending
 * callbacks do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;

public final class HighAlertInviteCompletionListener implements RideInvitationActionCompletionListener {
    public final HighAlertInvitationFragment fragment;

    public HighAlertInviteCompletionListener(HighAlertInvitationFragment highAlertInvitationFragment) {
        this.fragment = highAlertInvitationFragment;
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener
    public final void rideInviteActionCompleted() {
        HighAlertInvitationFragment highAlertInvitationFragment = this.fragment;
        // The event is tracked before the decline, using the fragment's ride as it stands at this
        // moment.
        highAlertInvitationFragment.trackEvent(highAlertInvitationFragment.ride, "HighAlertInviteDeclined");
        HighAlertInvitationFragment.declineInvitation(highAlertInvitationFragment);
        DialogUtils.getAppPopupDialogAction().checkAndDisplayPreferredVehicleChangesRecommendDialog(highAlertInvitationFragment.activity);
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener
    public final void rideInviteActionFailed(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener
    public final void rideInviteActionPending() {
    }
}
