package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import android.view.View;
import android.widget.EditText;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rental and airport taxis from the app's start: the taxi tab's rental option books a package of
 * hours and km, a trip to the airport offers its return trip.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaxiRentalJobsTest {

    @Test
    public void aRentalPackageIsBookedFromTheTaxiTab() {
        QuickRideHomeActivity home = AppRun.signUp("9733600001", "Leela Bhat");
        TaxiHomePageFragment tab = TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pick(home, R.id.iv_from_location, "Jayanagar");
        TaxiJobsTest.tapRow(find(tab.getView(), "Rental small"));
        RecyclerView packages = tab.getView().findViewById(R.id.rental_fare_km_recycler);
        AppRun.waitFor(() -> packages.getChildCount() > 0, "the rental packages");
        // The packages, one per distance: the user takes 4 hours, 40 km.
        TaxiJobsTest.tapRow(find(packages, "40 Km"));
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        // Jayanagar, 4 hours and 40 km in a hatchback, from the rental rates
        AppRun.waitFor(() -> find(booking.getView(), "₹1100") != null, "the package's fare");
        booking.getView().findViewById(R.id.book_taxi_card_view).performClick();
        TaxiLiveRideFragment live = screen(home, TaxiLiveRideFragment.class);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        assertEquals("Rental", trip.getTripType());
        assertEquals(1100.0, trip.getMaxFare(), 0);
        // Once the driver is on the way, the user adds where to go first.
        push(() -> driver().allotDriver(trip.getId()));
        push(() -> driver().driverEnRoute(trip.getId()));
        AppRun.waitFor(() -> find(live.getView(), "Enter Destination") != null, "Enter Destination on the live trip");
        find(live.getView(), "Enter Destination").performClick();
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Majestic");
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(list, "Majestic") != null, "Majestic among the results");
        TaxiJobsTest.tapRow(find(list, "Majestic"));
        AppRun.waitFor(() -> driver().stopPointsOf(trip.getTaxiGroupId()).size() == 1, "the stop-over kept by the servers");
        assertEquals("Jayanagar, Bengaluru, Karnataka", driver().stopPointsOf(trip.getTaxiGroupId()).get(0).getSrcAddress());
        TaxiJobsTest.showsText(home, "Kempegowda Bus Station, Bengaluru, Karnataka");
    }

    static TaxiArea driver() {
        return AppRun.server().area(TaxiArea.class);
    }
}
