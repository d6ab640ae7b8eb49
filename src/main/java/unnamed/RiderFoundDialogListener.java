/*
 * Links the buttons of a modal dialog to the fragment's invitePassengerRiders call for one
 * passenger ride and its rides list. Both buttons pass the same ride and list, and they differ
 * only in the final flag: false for primary, true for secondary. The checkbox is ignored.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.RiderFoundRemainderToPassengerResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.PassengerRide;

import java.util.ArrayList;
import java.util.List;

public final class RiderFoundDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final RiderFoundRemainderToPassengerResponseFragment fragment;
    public final PassengerRide ride;
    /**
     * Holds the list reference given to the constructor, so later changes to that list are seen
     * when a button is pressed.
     */
    public final List rides;

    public RiderFoundDialogListener(RiderFoundRemainderToPassengerResponseFragment fragment, PassengerRide ride, ArrayList rides) {
        this.fragment = fragment;
        this.ride = ride;
        this.rides = rides;
    }

    @Override
    public final void doPrimaryAction() {
        fragment.invitePassengerRiders(ride, rides, false);
    }

    @Override
    public final void doSecondaryAction() {
        fragment.invitePassengerRiders(ride, rides, true);
    }

    @Override
    public final void handleCheckBox(boolean checked) {

    }
}
