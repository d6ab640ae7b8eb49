/*
 * Click handler shared by two car screens and chosen by an int type. Type 0 treats the screen as a
 * MatchedUserDetailsScreen: it declines the pending invite if there is one, and otherwise finishes
 * the screen. Any other type finishes the screen as a RideParticipantDetailsScreen.
 */
package unnamed;

import androidx.car.app.model.OnClickListener;

import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantDetailsScreen;
import com.syvitia.quickride.domain.model.RideInvite;

public final class ScreenClickListener implements OnClickListener {
    public final int type;
    public final QuickRideBaseScreen screen;

    @Override // androidx.car.app.model.OnClickListener
    public final void onClick() {
        int i = this.type;
        if (i == 0) {
            // The type given at construction must match the screen's class, or this cast throws
            // ClassCastException on click.
            MatchedUserDetailsScreen matchedUserDetailsScreen = (MatchedUserDetailsScreen) this.screen;
            RideInvite rideInvite = matchedUserDetailsScreen.pendingInvite;
            if (rideInvite == null) {
                matchedUserDetailsScreen.finish();
            } else {
                matchedUserDetailsScreen.declineInvite(rideInvite);
            }
        } else {
            ((RideParticipantDetailsScreen) this.screen).finish();
        }
    }

    public ScreenClickListener(QuickRideBaseScreen quickRideBaseScreen, int i) {
        this.type = i;
        this.screen = quickRideBaseScreen;
    }
}
