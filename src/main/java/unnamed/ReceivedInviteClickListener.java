/*
 * Builds the received-invites screen for a car display ride screen, using the ride held on that
 * screen and the invite list captured when the listener was made.
 */
package unnamed;

import androidx.car.app.model.OnClickListener;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.List;

/**
 * The received-invites row of the car ride screen: opens the invites received for the ride.
 */
public final class ReceivedInviteClickListener implements OnClickListener {
    public final CurrentRideScreen1 screen;
    public final int invitationsCount;
    public final List<RideInvite> receivedInvites;

    public ReceivedInviteClickListener(CurrentRideScreen1 screen, int invitationsCount, List<RideInvite> receivedInvites) {
        this.screen = screen;
        this.invitationsCount = invitationsCount;
        this.receivedInvites = receivedInvites;
    }

    @Override
    public void onClick() {
        // The ride is read from the screen at click time, but the invite list is the object passed
        // to the constructor. Pushing places the new screen on top of the current one in the car
        // app's screen stack.
        screen.getScreenManager().push(new ReceivedInvitesScreen(screen.getCarContext(), screen.riderRide, receivedInvites));
    }
}
