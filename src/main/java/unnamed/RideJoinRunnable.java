/*
 * Deferred task that joins a passenger to a matched ride once the passenger ride exists, then
 * reports success. All arguments are captured at construction and passed through unchanged when
 * run.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class RideJoinRunnable implements Runnable {
    public final AppCompatActivity activity;
    public final QuickRideFragment fragment;
    public final PassengerRide passengerRide;
    public final MatchedRider matchedRider;
    public final boolean joinAfterCreation;
    public final RideManagementUtils.RideCreationAndJoinReceiver receiver;

    @Override
    public final void run() {
        AppCompatActivity activity = this.activity;
        QuickRideFragment fragment = this.fragment;
        PassengerRide passengerRide = this.passengerRide;
        MatchedRider matchedRider = this.matchedRider;
        boolean joinAfterCreation = this.joinAfterCreation;
        RideManagementUtils.RideCreationAndJoinReceiver receiver = this.receiver;
        // The receiver goes to the join step and is also used directly on the next line. Whatever
        // the join call reports through it therefore comes before, or alongside, the success call.
        RideManagementUtils.joinPassengerToRideAfterPassengerRideCreation(activity, fragment, passengerRide, matchedRider, joinAfterCreation, receiver);
        // Success with the passenger ride is reported right after the join call returns, without
        // checking any result from it.
        receiver.rideCreatedSuccess(passengerRide);
    }

    public RideJoinRunnable(AppCompatActivity activity, QuickRideFragment fragment, PassengerRide passengerRide, MatchedRider matchedRider, boolean joinAfterCreation, RideManagementUtils.RideCreationAndJoinReceiver receiver) {
        super();
        this.activity = activity;
        this.fragment = fragment;
        this.passengerRide = passengerRide;
        this.matchedRider = matchedRider;
        this.joinAfterCreation = joinAfterCreation;
        this.receiver = receiver;
    }
}
