package unnamed;

import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.domain.model.RegularRide;

/**
 * Result of the recurring-ride dates editor: the edited schedule replaces the fragment's one and
 * its days label is redrawn; an existing regular ride is saved at once, a new one keeps the
 * schedule until it is created. Cancelling the editor changes nothing.
 */
public final class EditRideDatesListener implements RegularRideCreationModalDialog.RegularRideDataUpdateListener {
    public final RegularRideFragment fragment;

    public EditRideDatesListener(RegularRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction(RegularRide ride) {
        if (ride == null) {
            return;
        }
        fragment.regularRideSchedule = ride;
        fragment.showDateTypeLabel(ride);
        if (fragment.isRegularRide(fragment.ride.getRideType())) {
            fragment.saveRegularRideChanges();
        }
    }

    @Override
    public void doSecondaryAction() {
    }
}
