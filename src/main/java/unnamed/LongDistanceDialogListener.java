package unnamed;

import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Answers the long-distance warning of a new regular ride: "UPDATE" keeps the user on the screen
 * to change the ride, "CONFIRM" creates the ride as it is.
 */
public final class LongDistanceDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RegularRideFragment fragment;

    public LongDistanceDialogListener(RegularRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doPrimaryAction() {
        // The dialog has closed; the ride stays on screen for editing.
    }

    @Override
    public final void doSecondaryAction() {
        fragment.createRegularRide();
    }

    @Override
    public final void handleCheckBox(boolean checked) {
        // The warning has no check box.
    }
}
