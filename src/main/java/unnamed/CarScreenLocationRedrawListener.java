/*
 * Location listener that pushes each new fix into one of two car screens and calls invalidate on
 * that screen so it redraws; mode picks the screen type, and screen must be of that type.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.syvitia.quickride.androidapp.car.auto.QuickRideBaseScreen;
import com.syvitia.quickride.androidapp.car.auto.ridematch.ReceivedInvitesScreen;
import com.syvitia.quickride.androidapp.car.auto.rideparticipants.RideParticipantsScreen;

public final class CarScreenLocationRedrawListener implements LocationListener {

    public final int mode;
    public final QuickRideBaseScreen screen;

    public CarScreenLocationRedrawListener(QuickRideBaseScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Mode 0 means ReceivedInvitesScreen; every other value, such as 1, falls to
        // RideParticipantsScreen, so a screen of the wrong type throws ClassCastException.
        switch (mode) {
            case 0:
                ReceivedInvitesScreen receivedInvitesScreen = (ReceivedInvitesScreen) screen;
                receivedInvitesScreen.currentLocation = location;
                receivedInvitesScreen.invalidate();
                return;
            default:
                RideParticipantsScreen rideParticipantsScreen = (RideParticipantsScreen) screen;
                rideParticipantsScreen.currentLocation = location;
                rideParticipantsScreen.invalidate();
        }
    }
}
