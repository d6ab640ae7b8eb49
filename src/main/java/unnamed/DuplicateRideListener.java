package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

/**
 * The "same-day trip already booked" prompt of taxi booking: View opens the booked trip, Create
 * New books this one anyway.
 */
public final class DuplicateRideListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final TaxiBookingFragment fragment;
    public final TaxiRidePassenger duplicateRide;

    public DuplicateRideListener(TaxiBookingFragment fragment, TaxiRidePassenger duplicateRide) {
        this.fragment = fragment;
        this.duplicateRide = duplicateRide;
    }

    @Override
    public void doPrimaryAction() {
        RideManagementUtils.navigateToLiveRideView(duplicateRide);
    }

    @Override
    public void doSecondaryAction() {
        fragment.proceedWithBooking();
    }

    @Override
    public void handleCheckBox(boolean b) {
    }
}
