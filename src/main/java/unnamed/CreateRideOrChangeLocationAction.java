package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.Ride;

/**
 * Answers the "route doesn't match the invite" prompt. The primary action creates the current
 * ride as it is; the secondary one opens pickup selection (request code 502) from the ride's start,
 * or from no location when the start is unset.
 */
public final class CreateRideOrChangeLocationAction implements QuickRideModalDialog.ModelDialogActionListener {
    public final MatchedUserSharedRideDetailViewBaseFragment fragment;

    public CreateRideOrChangeLocationAction(MatchedUserSharedRideDetailViewBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doPrimaryAction() {
        fragment.displayRideCreatingDialog(true, fragment.binding.getViewmodel().getCurrentUserRide());
    }

    @Override
    public final void doSecondaryAction() {
        Ride ride = fragment.binding.getViewmodel().getCurrentUserRide();
        Location location = null;
        if (ride != null && ride.getStartLatitude() != 0.0d && ride.getStartLongitude() != 0.0d) {
            location = new Location(ride.getStartLatitude(), ride.getStartLongitude(), ride.getStartAddress());
        }
        fragment.startLocationSelectionActivity(location, 502);
    }

    @Override
    public final void handleCheckBox(boolean b) {
        // The next-step prompt has no check box, so this is never called.
    }
}
