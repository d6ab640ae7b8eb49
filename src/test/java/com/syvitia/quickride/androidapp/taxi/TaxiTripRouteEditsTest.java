package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The way of a booked taxi trip changed from its live trip, from the app's start: a rental trip
 * goes on from one stop-over to the next.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaxiTripRouteEditsTest {

    @Test
    public void aRentalTripGoesOnFromItsFirstStopOverToTheNext() {
        QuickRideHomeActivity home = AppRun.signUp("9768900002", "Anil Kumble");
        TaxiHomePageFragment tab = TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pick(home, R.id.iv_from_location, "Bellandur");
        TaxiJobsTest.tapRow(find(tab.getView(), "Rental small"));
        RecyclerView packages = tab.getView().findViewById(R.id.rental_fare_km_recycler);
        AppRun.waitFor(() -> packages.getChildCount() > 0, "the rental packages");
        TaxiJobsTest.tapRow(find(packages, "40 Km"));
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        AppRun.waitFor(() -> find(booking.getView(), "₹1100") != null, "the package's fare");
        booking.getView().findViewById(R.id.book_taxi_card_view).performClick();
        screen(home, TaxiLiveRideFragment.class);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        push(() -> TaxiRentalJobsTest.driver().allotDriver(trip.getId()));
        push(() -> TaxiRentalJobsTest.driver().driverEnRoute(trip.getId()));

        // the first stop-over, then the next one from the package card's "Add stop"
        stopOver(home, "Enter Destination", "Koramangala", 1);
        stopOver(home, "Add stop", "HSR Layout", 2);

        List<RentalTaxiRideStopPoint> stops = TaxiRentalJobsTest.driver().stopPointsOf(trip.getTaxiGroupId());
        assertEquals("Koramangala, Bengaluru, Karnataka", stops.get(1).getSrcAddress());
        assertEquals("HSR Layout, Bengaluru, Karnataka", stops.get(1).getStopPointAddress());
        assertEquals(2, stops.get(1).getStopPointOrder());
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Koramangala, Bengaluru, Karnataka") != null
                && find(TaxiJobsTest.live(home).getView(), "HSR Layout, Bengaluru, Karnataka") != null, "both stop-overs on the live trip");
    }

    /** The live trip's row with the text, a place from the search: the servers keep it as the trip's stop-over number `count`. */
    static void stopOver(QuickRideHomeActivity home, String row, String place, int count) {
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), row) != null && AppRun.settled(), "\"" + row + "\" on the live trip");
        long group = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getTaxiGroupId();
        android.view.View tapped = find(TaxiJobsTest.live(home).getView(), row);
        while (!tapped.hasOnClickListeners()) tapped = (android.view.View) tapped.getParent();
        tapped.performClick();
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText(place);
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(list, place) != null, place + " among the results");
        TaxiJobsTest.tapRow(find(list, place));
        AppRun.waitFor(() -> TaxiRentalJobsTest.driver().stopPointsOf(group).size() == count, "the stop-over kept by the servers");
    }
}
