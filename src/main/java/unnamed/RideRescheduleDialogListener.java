/*
 * Acts on the buttons of a modal dialog. The primary action hands one ride to RideViewPopUpMenu
 * for rescheduling, the secondary action starts ride creation for the other ride on the given
 * route, and the checkbox does nothing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideRoute;

public final class RideRescheduleDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final AppCompatActivity activity;
    public final Ride ride;
    public final Ride otherRide;
    public final RideRoute route;

    public RideRescheduleDialogListener(AppCompatActivity activity, Ride otherRide, Ride ride, RideRoute route) {
        this.activity = activity;
        // The arguments cross over: the second constructor argument becomes the field ride, used
        // for rescheduling, and the third becomes otherRide, used for ride creation.
        this.ride = otherRide;
        this.otherRide = ride;
        this.route = route;
    }

    @Override
    public final void doPrimaryAction() {
        DispatchListener rescheduleReceiver = new DispatchListener(activity, 18);
        RideViewPopUpMenu.handleRideReschedule(activity, ride, rescheduleReceiver);
    }

    @Override
    public final void doSecondaryAction() {
        RideCreationValidator.startRideCreation(otherRide, activity, route);
    }

    @Override
    public final void handleCheckBox(boolean val) {
    }
}
