/*
 * Runs once rejecting a RideInvite has completed. It marks the invite as "Rejected" in the
 * CarPoolLiveRideDetailsView, then sends a "RideInviteRejected" analytics event that carries the
 * invite's route, users, match percentages and id. The pending and failed callbacks do nothing, so
 * the view keeps its status and no event is sent in those cases.
 */
package unnamed;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.HashMap;

public final class RideInviteRejectListener
        implements RideInvitationActionCompletionListener {
    public final CarPoolLiveRideDetailsView view;
    public final RideInvite invite;

    public RideInviteRejectListener(CarPoolLiveRideDetailsView view, RideInvite invite) {
        this.view = view;
        this.invite = invite;
    }

    @Override
    public final void rideInviteActionCompleted() {
        CarPoolLiveRideDetailsView view = this.view;
        RideInvite invite = this.invite;
        // The status update comes before the analytics work, so the view changes even if building
        // or sending the event throws.
        CarPoolLiveRideDetailsView.updateInviteStatus(view, "Rejected", invite);
        view.getClass();
        HashMap<String, Object> map = new HashMap<>();
        map.put("from", invite.getPickupAddress());
        map.put("to", invite.getDropAddress());
        // userId carries the passenger id, and requestedUserid carries the inviting user's id.
        map.put("userId", invite.getPassengerId());
        map.put("requestedUserid", invite.getInvitingUserId());
        map.put("matchPercentageOnRiderRoute", invite.getMatchPercentageOnRiderRoute());
        map.put("matchPercentageOnPassengerRoute", invite.getMatchPercentageOnPassengerRoute());
        map.put("inviteid", invite.getId());
        // The value is the key name "inviteid", which points at the entry added on the line above.
        map.put("eventUniqueField", "inviteid");
        // The analytics wrapper is looked up from the application's current activity at the moment
        // the event fires.
        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getCurrentActivity())
                .triggerEvent("RideInviteRejected", map);
    }

    @Override
    public final void rideInviteActionPending() {
    }

    @Override
    public final void rideInviteActionFailed(Throwable th) {
    }
}
