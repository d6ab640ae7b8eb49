/*
 * Receives the outcome of creating a passenger ride. On success it opens the ride view for the new
 * ride in the stored activity through RideCreationValidator.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;

public final class PassengerRideCreatedNavigator implements PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver {
    public final AppCompatActivity activity;

    public PassengerRideCreatedNavigator(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The failure callback is empty, so a failed creation leads to no message or navigation from
     * here.
     */
    @Override // com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver
    public final void createRideFailed(Throwable th) {
    }

    @Override // com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver
    public final void newRideCreated(PassengerRide passengerRide) {
        RideCreationValidator.moveToRideView(this.activity, passengerRide);
    }
}
