/*
 * Holds the join arguments from MatchedRidersAdapter until the helmet question is answered. Only
 * the primary action uses them, passing them to the adapter's verification-and-join step.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.MatchedRidersAdapter;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * Answer to the helmet question before joining a bike rider. Confirming (the passenger will bring
 * a helmet) carries the join on through verification; declining leaves the ride unjoined.
 */
public final class RiderHelmetDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final MatchedRidersAdapter adapter;
    public final MatchedRider matchedRider;
    public final String rideType;
    public final long inviteId;
    public final String inviteRideType;
    public final MatchedUser matchedUser;

    public RiderHelmetDialogListener(MatchedRidersAdapter adapter, MatchedRider matchedRider, String rideType, long inviteId,
                                     String inviteRideType, MatchedUser matchedUser) {
        this.adapter = adapter;
        this.matchedRider = matchedRider;
        this.rideType = rideType;
        this.inviteId = inviteId;
        this.inviteRideType = inviteRideType;
        this.matchedUser = matchedUser;
    }

    @Override
    public void doPrimaryAction() {
        // The join goes ahead with matchedUser, rideType, inviteId and inviteRideType, unchanged
        // from the constructor.
        adapter.checkVerificationAndJoin(matchedUser, rideType, inviteId, inviteRideType);
    }

    @Override
    public void doSecondaryAction() {
    }

    /**
     * The checkbox state is ignored and has no effect on the join.
     */
    @Override
    public void handleCheckBox(boolean checked) {
    }
}
