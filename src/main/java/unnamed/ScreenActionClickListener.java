/*
 * Click handler for car-screen actions whose behavior is set by an integer action type fixed at
 * construction: type 1 pushes a screen listing matching ride takers, and every other type closes
 * the current screen.
 */
package unnamed;

import androidx.car.app.model.OnClickListener;

import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchedUserDetailsScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchingRideTakersScreen;
import com.syvitia.quickride.domain.model.RiderRide;

public final class ScreenActionClickListener implements OnClickListener {
    /**
     * Selects the branch in onClick; only the value 1 has its own case.
     */
    public final int actionType;
    public final QuickRideBaseScreen screen;

    public ScreenActionClickListener(QuickRideBaseScreen quickRideBaseScreen, int actionType) {
        this.actionType = actionType;
        this.screen = quickRideBaseScreen;
    }

    @Override // androidx.car.app.model.OnClickListener
    public final void onClick() {
        int i = this.actionType;
        QuickRideBaseScreen quickRideBaseScreen = this.screen;
        // Case 1 opens MatchingRideTakersScreen for the screen's current ride. Any other
        // value closes the screen. The screen must match its case's class, or the cast throws
        // ClassCastException.
        switch (i) {
            case 1:
                CurrentRideScreen1 currentRideScreen1 = (CurrentRideScreen1) quickRideBaseScreen;
                RiderRide riderRide2 = currentRideScreen1.riderRide;
                // push puts the new screen on top of the car app's screen stack, so the current
                // ride screen stays beneath it and shows again once the new one is popped.
                currentRideScreen1.getScreenManager().push(new MatchingRideTakersScreen(currentRideScreen1.getCarContext(), riderRide2));
                return;
            default:
                ((MatchedUserDetailsScreen) quickRideBaseScreen).finish();
                return;
        }
    }
}
