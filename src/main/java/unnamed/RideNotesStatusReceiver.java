/*
 * Receives notes entered in a modal dialog for one ride and sends them as a ride notes update;
 * cancelling does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RideNotesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RideNotesStatusReceiver implements QuickRideModalDialog.StatusMessageReceiver {

    public final long rideId;
    public final AppCompatActivity activity;
    public final String rideCode;


    public RideNotesStatusReceiver(AppCompatActivity activity, long rideId, String rideCode) {
        this.activity = activity;
        this.rideCode = rideCode;
        this.rideId = rideId;
    }

    @Override
    public final void receivedStatusMessage(String notes) {
        // Constructing the request object is the whole action; the instance is not kept.
        new RideNotesUpdateRetrofit(activity, rideCode, rideId, notes);
    }

    @Override
    public final void userCancelled() {

    }
}
