/*
 * Listener that calls invalidate on the current-ride screen after any participant action. It does
 * this the same way for success and for failure, and ignores the action, ride id and error.
 */
package unnamed;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;

public final class ParticipantActionRefresher implements ParticipantActionCompleteListener {
    public final CurrentRideScreen screen;

    public ParticipantActionRefresher(CurrentRideScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onParticipantActionComplete(String action, String rideId) {
        this.screen.invalidate();
    }

    @Override
    public void onParticipantActionFailed(Throwable throwable) {
        this.screen.invalidate();
    }
}
