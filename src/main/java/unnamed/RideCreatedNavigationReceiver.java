/*
 * Handles the result of creating a rider ride from an existing ride. On success it builds a cancel
 * request for the old ride with the reason "User change the role", navigates the activity to the
 * my rides destination, and then opens the new ride's view. Failure is ignored.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenNoRideParticipantGetEffectedRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

public final class RideCreatedNavigationReceiver implements RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver {
    public final AppCompatActivity activity;
    public final Ride ride;

    public RideCreatedNavigationReceiver(AppCompatActivity appCompatActivity, Ride ride) {
        this.ride = ride;
        this.activity = appCompatActivity;
    }

    @Override
    public void newRideCreated(RiderRide riderRide) {
        new CancelRideWhenNoRideParticipantGetEffectedRetrofit(this.activity, this.ride, "User change the role");
        ((QuickRideHomeActivity) this.activity).navigate(R.id.action_global_myRidesFragment);
        // Runs after the navigation above, so the ride view opens on top of the my rides
        // destination.
        RideCreationValidator.moveToRideView(this.activity, riderRide);
    }

    @Override
    public void rideCreatedFailed(Throwable th) {
    }
}
