package unnamed;

import android.view.View;

import androidx.car.app.model.OnClickListener;

import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.domain.model.RideParticipant;

/**
 * Buttons of the taxi payment screen (kinds 0 to 3, phone views) and the primary actions of two
 * Android Auto screens (kind 2 on the matched user screen, kind 3 on the participant screen).
 * target must have the type the kind casts to.
 */
public final class ActionClickListener implements View.OnClickListener, OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CompleteTaxiPaymentFragment fragment = (CompleteTaxiPaymentFragment) target;
        switch (kind) {
            case 0:
                fragment.onBackPressed();
                return;
            case 1:
                // Leaves the progress view and shows the payment choices again.
                fragment.showPaymentOptions();
                return;
            case 2:
                fragment.payOnlineClickListener.onClick(view);
                return;
            default:
                // Asks the server again whether the pending amount has been paid.
                fragment.validatePendingAmount();
        }
    }

    @Override
    public final void onClick() {
        if (target instanceof MatchedUserDetailsScreen) {
            MatchedUserDetailsScreen screen = (MatchedUserDetailsScreen) target;
            // Accepts the pending invite, or invites (or reminds) the matched passenger.
            if (!screen.isProcessing) {
                screen.acceptOrInvitePassenger(screen.matchedPassenger);
            }
            return;
        }
        RideParticipantDetailsScreen screen = (RideParticipantDetailsScreen) target;
        RideParticipant participant = screen.participant;
        // Marks the passenger as picked up (ride status Started); the screen closes once done.
        RideViewUtils.updatePassengerRideStatusByRider(screen.riderRide.getUserId(), participant.getName(), participant.getUserId(),
                participant.getRideId(), "Started", QuickRideApplication.getInstance().getCurrentActivity(),
                (id, status) -> screen.finish());
    }
}
