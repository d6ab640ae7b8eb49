package unnamed;

import androidx.car.app.CarToast;

import com.syvitia.quickride.androidapp.car.auto.ride.CurrentRideScreen1;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;

/**
 * Answer of starting the ride from the car's current ride screen: the screen is rebuilt so that
 * it shows the new status, or a car toast tells that the start failed.
 */
public final class StartRideCallback implements ParticipantActionCompleteListener {
    public final CurrentRideScreen1 screen;

    public StartRideCallback(CurrentRideScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onParticipantActionComplete(String rideType, String status) {
        screen.invalidate();
    }

    @Override
    public void onParticipantActionFailed(Throwable error) {
        CarToast.makeText(screen.getCarContext(), "Ride could not be started. Please try again", CarToast.LENGTH_LONG).show();
    }
}
