package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Outcome of the main taxi booking. A reply carrying an exception puts the booking screen back
 * (the error itself is shown by the booking helper). After a good booking of an airport trip
 * with a chosen return time the return trip is booked too, once.
 */
public final class BookingResultListener implements RetrofitResponseListener<TaxiRidePassengerDetails> {
    public final TaxiBookingFragment fragment;

    public BookingResultListener(TaxiBookingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(TaxiRidePassengerDetails details) {
        if (details == null || details.getException() != null) {
            TaxiBookingFragment.resetBookingUi(fragment);
            return;
        }
        if (fragment.taxiBookingFragmentBinding.getViewmodel().getLocalReturnPickupTime() != null && !fragment.isReturnAlreadyBooked()
                && fragment.taxiBookingFragmentBinding.getViewmodel().isTaxiFromOrToAirportLocation()) {
            fragment.setReturnAlreadyBooked(true);
            fragment.getApplicableUserCouponCodeForReturnTrip();
        }
    }

    @Override
    public final void failed(Throwable error) {
        TaxiBookingFragment.resetBookingUi(fragment);
    }
}
