package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RideNotesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Saves the ride notes typed in the notes dialog for the ride, as its rider or passenger.
 * Cancelling the dialog keeps the notes as they were.
 */
public final class RideNotesSaveListener implements QuickRideModalDialog.StatusMessageReceiver {
    public final AppCompatActivity activity;
    public final long rideId;
    public final String rideType;

    public RideNotesSaveListener(AppCompatActivity activity, long rideId, String rideType) {
        this.activity = activity;
        this.rideId = rideId;
        this.rideType = rideType;
    }

    @Override
    public void receivedStatusMessage(String rideNotes) {
        new RideNotesUpdateRetrofit(activity, rideType, rideId, rideNotes);
    }

    @Override
    public void userCancelled() {
    }
}
