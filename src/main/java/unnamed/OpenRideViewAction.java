/*
 * A dialog action listener that opens the ride view for the stored ride in the stored activity.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;

public final class OpenRideViewAction implements QuickRideModalDialog.InfoDialogActionListener {
    public final AppCompatActivity activity;
    public final Ride ride;

    public OpenRideViewAction(AppCompatActivity activity, Ride ride) {
        this.activity = activity;
        this.ride = ride;
    }

    @Override
    public final void doAction() {
        // Both fields are fixed at construction, so this always opens the ride it was created
        // with.
        RideViewUtils.openRideViewForSelectedRide(activity, ride);
    }
}
