/*
 * Reacts to the end of a ride invitation rejection. On completion it marks the invite "Rejected"
 * in the live ride details view, then asks the popup helper to check the preferred vehicle
 * recommendation dialog; failure and pending notices change nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarPoolLiveRideDetailsView;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.domain.model.RideInvite;

public final class RejectRideInviteListener implements RideInvitationActionCompletionListener {
    public final CarPoolLiveRideDetailsView view;
    public final RideInvite invite;
    public final AppCompatActivity activity;

    public RejectRideInviteListener(AppCompatActivity activity, CarPoolLiveRideDetailsView carPoolLiveRideDetailsView, RideInvite rideInvite) {
        this.view = carPoolLiveRideDetailsView;
        this.invite = rideInvite;
        this.activity = activity;
    }


    @Override
    public void rideInviteActionCompleted() {
        // The status is updated before the dialog check, so the view shows the rejection whether
        // or not a dialog follows.
        CarPoolLiveRideDetailsView.updateInviteStatus(view, "Rejected", invite);
        DialogUtils.getAppPopupDialogAction().checkAndDisplayPreferredVehicleChangesRecommendDialog(activity);
    }

    @Override
    public void rideInviteActionFailed(Throwable e) {
    }

    @Override
    public void rideInviteActionPending() {
    }
}
