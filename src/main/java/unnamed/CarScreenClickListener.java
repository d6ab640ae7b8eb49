/*
 * Click handler for car app screens. Depending on kind, it casts the stored screen and
 * Serializable data to a matching pair and pushes a details screen onto that screen's
 * ScreenManager. Kind 0 opens participant details from the current ride map screen. Kind 1 opens a
 * matched passenger's details from the ride-takers list. Any other kind opens details for a
 * received invite. The caller must pair each kind with a screen and data of the expected types, or
 * the cast throws ClassCastException on click.
 */
package unnamed;

import androidx.car.app.model.OnClickListener;
import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreenWithMap;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchingRideTakersScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;

import java.io.Serializable;

public final class CarScreenClickListener implements OnClickListener
{
    /**
     * Selects the branch in onClick, so it also fixes the types that screen and data must have.
     */
    public final int kind;
    public final Serializable data;
    public final QuickRideBaseScreen screen;

    public CarScreenClickListener(final QuickRideBaseScreen screen, final Serializable data, final int type) {
        this.kind = type;
        this.screen = screen;
        this.data = data;
    }

    @Override
    public final void onClick() {
        final int kind = this.kind;
        final Serializable data = this.data;
        final QuickRideBaseScreen screen = this.screen;
        switch (kind) {
            default: {
                final ReceivedInvitesScreen receivedInvitesScreen = (ReceivedInvitesScreen)screen;
                final RideInvite rideInvite = (RideInvite)data;
                // Unlike kind 1, this branch creates the details screen with no matched user and
                // fills it from the invite through getMatchedUser before pushing it.
                final MatchedUserDetailsScreen matchedUserDetailsScreen = new MatchedUserDetailsScreen(receivedInvitesScreen.getCarContext(), receivedInvitesScreen.ride, null);
                matchedUserDetailsScreen.getMatchedUser(rideInvite, null);
                receivedInvitesScreen.getScreenManager().push(matchedUserDetailsScreen);
                return;
            }
            case 1: {
                final MatchingRideTakersScreen matchingRideTakersScreen = (MatchingRideTakersScreen)screen;
                final MatchedPassenger matchedPassenger = (MatchedPassenger)data;
                matchingRideTakersScreen.getScreenManager().push(new MatchedUserDetailsScreen(matchingRideTakersScreen.getCarContext(), matchingRideTakersScreen.ride, matchedPassenger));
                return;
            }
            case 0: {
                final CurrentRideScreenWithMap currentRideScreenWithMap = (CurrentRideScreenWithMap)screen;
                final RideParticipant rideParticipant = (RideParticipant)data;
                currentRideScreenWithMap.getScreenManager().push(new RideParticipantDetailsScreen(currentRideScreenWithMap.getCarContext(), currentRideScreenWithMap.riderRide, rideParticipant));
                return;
            }
        }
    }
}
