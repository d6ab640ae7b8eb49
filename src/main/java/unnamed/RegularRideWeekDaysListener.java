package unnamed;

import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.domain.model.RegularRide;

/**
 * Result of the week days sheet on the find/offer screen: the chosen days replace the fragment's
 * recurring ride and the days summary is redrawn. Cancelling the sheet changes nothing.
 */
public final class RegularRideWeekDaysListener implements RegularRideCreationModalDialog.RegularRideDataUpdateListener {
    public final FindRideAndOfferRideFragment fragment;

    public RegularRideWeekDaysListener(FindRideAndOfferRideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doPrimaryAction(RegularRide ride) {
        if (ride == null) {
            return;
        }
        fragment.regularRide = ride;
        fragment.updateRecurringDaysSummary();
    }

    @Override
    public void doSecondaryAction() {
    }
}
