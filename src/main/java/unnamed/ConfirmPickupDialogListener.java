package unnamed;

import com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;

/**
 * Answer to "changed pickup location may vary actual fare": yes returns the moved point to the
 * opening screen; no keeps the user on the map to choose again.
 */
public final class ConfirmPickupDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RideViewPickupOrDropPointUpdateFragment fragment;
    public final UserPreferredPickupDrop pickupDrop;

    public ConfirmPickupDialogListener(RideViewPickupOrDropPointUpdateFragment fragment, UserPreferredPickupDrop pickupDrop) {
        this.fragment = fragment;
        this.pickupDrop = pickupDrop;
    }

    @Override
    public final void doPrimaryAction() {
        fragment.returnWithResult(pickupDrop);
    }

    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean checked) {
    }
}
