/*
 * Reacts to the outcome of rejecting a ride invite shown in a MultipleAcceptDialog. On completion
 * it marks the invite Rejected through the dialog's helper and sends a RideInviteRejected
 * analytics event; while the action is pending it cancels the dialog; a failure does nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.HashMap;

public final class MultipleAcceptInviteRejectListener implements RideInvitationActionCompletionListener {
    public final RideInvite invite;
    public final MultipleAcceptDialog dialog;

    @Override
    public final void rideInviteActionCompleted() {
        MultipleAcceptDialog.updateInviteStatusAndClose(this.dialog, "Rejected", this.invite);
        // The attributes carry the rejected invite's pickup and drop addresses, both user ids, the
        // two route match percentages and the invite id, and eventUniqueField holds the name of
        // the inviteid key.
        HashMap<String, Object> eventAttributes = new HashMap<>();
        eventAttributes.put("from", this.invite.getPickupAddress());
        eventAttributes.put("to", this.invite.getDropAddress());
        eventAttributes.put("userId", this.invite.getPassengerId());
        eventAttributes.put("requestedUserid", this.invite.getInvitingUserId());
        eventAttributes.put("matchPercentageOnRiderRoute", this.invite.getMatchPercentageOnRiderRoute());
        eventAttributes.put("matchPercentageOnPassengerRoute", this.invite.getMatchPercentageOnPassengerRoute());
        eventAttributes.put("inviteid", this.invite.getId());
        eventAttributes.put("eventUniqueField", "inviteid");
        AnalyticsWrapper.getAnalyticsWrapper(this.dialog.activity).triggerEvent("RideInviteRejected", eventAttributes);
    }

    @Override
    public final void rideInviteActionPending() {
        // Cancelling is skipped when the dialog's activity is null or already finishing.
        if (this.dialog.activity != null && !this.dialog.activity.isFinishing()) {
            this.dialog.cancel();
        }
    }

    public MultipleAcceptInviteRejectListener(MultipleAcceptDialog multipleAcceptDialog, RideInvite rideInvite) {
        this.dialog = multipleAcceptDialog;
        this.invite = rideInvite;
    }

    @Override
    public final void rideInviteActionFailed(Throwable error) {
    }
}
