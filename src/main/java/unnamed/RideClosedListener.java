package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.MatchedRelayRideDetailsViewFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * Acknowledging the "ride closed" message on the relay ride details screen leaves the screen,
 * since there is no ride or match to show.
 */
public final class RideClosedListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final MatchedRelayRideDetailsViewFragment fragment;

    public RideClosedListener(MatchedRelayRideDetailsViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doAction() {
        fragment.navigateUp();
    }
}
