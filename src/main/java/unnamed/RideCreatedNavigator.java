/*
 * Receiver for rider-ride creation that opens the ride view for the new ride in the stored
 * activity. Creation failures are ignored.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;

/**
 * Failures produce no message or navigation here.
 */
public final class RideCreatedNavigator implements RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver {
    public final AppCompatActivity activity;

    @Override
    public final void newRideCreated(RiderRide ride) {
        // Navigation uses the activity captured at construction, which must still be usable when
        // this callback fires.
        RideCreationValidator.moveToRideView(this.activity, ride);
    }

    @Override
    public final void rideCreatedFailed(Throwable throwable) {

    }

    public RideCreatedNavigator(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }
}
