/*
 * Opens the live taxi ride screen once the booked trip's details arrive, or reports the failure,
 * using the activity held by the booking helper.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Details of a taxi just booked: once they are known, the home activity opens the live ride screen
 * of that trip. A failed lookup is reported to the user.
 */
public final class TaxiBookingDetailsCallback implements TaxiTripListener {
    public final TaxiBookingHelper helper;
    public final TaxiRidePassenger taxiRidePassenger;

    public TaxiBookingDetailsCallback(TaxiBookingHelper helper, TaxiRidePassenger taxiRidePassenger) {
        this.helper = helper;
        this.taxiRidePassenger = taxiRidePassenger;
    }

    @Override
    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        // Null details, a finishing activity, or an activity that is not the home activity end the
        // call without navigating. A null activity also fails the instanceof check, so it stops
        // here too.
        if (taxiRidePassengerDetails == null || !(helper.activity instanceof QuickRideHomeActivity) || helper.activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The trip id comes from the passenger record given at construction, not from the received
        // details.
        bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
        ((QuickRideHomeActivity) helper.activity).navigate(R.id.action_global_taxiLiveRideFragment, bundle);
    }

    @Override
    public void failed(Throwable error) {
        // Errors are shown only while the activity exists and is not finishing.
        if (helper.activity != null && !helper.activity.isFinishing()) {
            ErrorProcessUtil.processException(helper.activity, error, false, null);
        }
    }
}
