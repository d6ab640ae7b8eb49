/*
 * Supplies the modal dialog's actions for a passenger check-in: the primary action checks the
 * passenger in to the ride using the ids carried by a status update, while the secondary action
 * and the checkbox do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class PassengerCheckInDialogAction implements QuickRideModalDialog.ModelDialogActionListener{

    public final ParticipantActionCompleteListener listener;
    public final PassengerRideStatusUpdateRetrofit statusUpdate;

    public PassengerCheckInDialogAction(PassengerRideStatusUpdateRetrofit statusUpdate, ParticipantActionCompleteListener listener) {
        this.statusUpdate = statusUpdate;
        this.listener = listener;
    }
    
    @Override
    public final void doPrimaryAction() {
        // The activity is read from the status update's reference at click time, and the
        // completion listener is passed through to receive the outcome.
        RideViewUtils.checkInPassengerToRide(statusUpdate.userId, statusUpdate.rideIdentifier, statusUpdate.riderRideId, statusUpdate.id, statusUpdate.activityRef.get(), "Rider", true, listener);
    }

    @Override
    public final void doSecondaryAction() {}

    @Override
    public final void handleCheckBox(boolean isChecked) {}
}
