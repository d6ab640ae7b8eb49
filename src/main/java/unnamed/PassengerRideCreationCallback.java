package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenNoRideParticipantGetEffectedRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * As the observer of a passenger ride creation request: the created ride goes to the request's
 * receiver once the progress dialog is closed; a failure (or a response that could not be read) goes
 * to the request's error handling. As the receiver of a role change: once the new passenger ride
 * exists, the old ride is handed off for cancelling and the user is sent to My Rides and then the
 * new ride.
 */
public final class PassengerRideCreationCallback extends CallbackWrapperRx<QRServiceResult>
        implements PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver {
    public final PassengerRideCreationRetrofit retrofit;
    public final AppCompatActivity activity;
    public final Ride currentRide;

    public PassengerRideCreationCallback(PassengerRideCreationRetrofit retrofit) {
        this.retrofit = retrofit;
        this.activity = null;
        this.currentRide = null;
    }

    public PassengerRideCreationCallback(AppCompatActivity activity, Ride currentRide) {
        this.retrofit = null;
        this.activity = activity;
        this.currentRide = currentRide;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        if (result == null || retrofit.error != null) {
            PassengerRideCreationRetrofit.handleRideCreationError(retrofit, retrofit.error);
            return;
        }
        if (retrofit.progressDialog != null && retrofit.activityRef.get() != null && !retrofit.activityRef.get().isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.receiver != null) {
            retrofit.receiver.newRideCreated(retrofit.ride);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        PassengerRideCreationRetrofit.handleRideCreationError(retrofit, e);
    }

    @Override
    public void newRideCreated(PassengerRide passengerRide) {
        new CancelRideWhenNoRideParticipantGetEffectedRetrofit(activity, currentRide, "User change the role");
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_myRidesFragment);
        RideCreationValidator.moveToRideView(activity, passengerRide);
    }

    @Override
    public void createRideFailed(Throwable t) {
        Log.e("unnamed.PassengerRideCreationCallback", "role change passenger ride creation failed", t);
    }
}
