/*
 * Books rental and airport taxis from the app's start and checks what the trip cache and the
 * servers keep afterwards. Each test signs up a new user, picks places on the taxi tab, waits for
 * the booking screen's fares, books, and waits for the live trip screen. Server-side driver events
 * are pushed through driver(), which is also used to read the stop points the servers keep. The
 * two landing tests differ only in how the landing is confirmed: a tap on the live trip's sheet,
 * or the device's location being moved to the airport after booking.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rental and airport taxis from the app's start: the taxi tab's rental option books a package of
 * hours and km and the live trip adds its stop-over; a trip to the airport is booked with its return
 * trip; a passenger picked up at the airport confirms landing from the live trip, or has it
 * confirmed when the phone enters the airport's geofence.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiRentalJobsTest {

    @Test
    public void aRentalPackageIsBookedFromTheTaxiTab() {
        QuickRideHomeActivity home = AppRun.signUp("9733600001", "Leela Bhat");
        TaxiHomePageFragment tab = TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, "Jayanagar");
        // The rental option is found by its visible text and tapped through its clickable row; the
        // packages list only fills after that.
        TaxiJobsTest.tapRow(find(tab.getView(), home.getString(R.string.rental_small)));
        RecyclerView packages = tab.getView().findViewById(R.id.rental_fare_km_recycler);
        AppRun.waitFor(() -> packages.getChildCount() > 0, "the rental packages");
        // The packages, one per distance: the user takes 4 hours, 40 km.
        TaxiJobsTest.tapRow(find(packages, "40 Km"));
        // Picking a package leads straight to the booking screen, without asking for a drop.
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        // Jayanagar, 4 hours and 40 km in a hatchback, from the rental rates
        AppRun.waitFor(() -> find(booking.getView(), "₹1100") != null, "the package's fare");
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        screen(home, TaxiLiveRideFragment.class);
        // A newly signed-up user has no other active trip, so index 0 is the rental just booked.
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        assertEquals("Rental", trip.getTripType());
        assertEquals(1100.0, trip.getMaxFare(), 0);
        // Once the driver is on the way, the user adds where to go first.
        push(() -> driver().allotDriver(trip.getId()));
        push(() -> driver().driverEnRoute(trip.getId()));
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Enter Destination") != null, "Enter Destination on the live trip");
        AppRun.tap(find(TaxiJobsTest.live(home).getView(), "Enter Destination"));
        // Tapping "Enter Destination" opens the location search, where setting the text alone
        // starts the search.
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Majestic");
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(list, "Majestic") != null, "Majestic among the results");
        TaxiJobsTest.tapRow(find(list, "Majestic"));
        // The servers keep the stop-over under the taxi group's id, not the passenger trip's id,
        // so that group is what is polled.
        AppRun.waitFor(() -> driver().stopPointsOf(trip.getTaxiGroupId()).size() == 1, "the stop-over kept by the servers");
        assertEquals("Jayanagar, Bengaluru, Karnataka", driver().stopPointsOf(trip.getTaxiGroupId()).get(0).getSrcAddress());
        TaxiJobsTest.showsText(home, "Kempegowda Bus Station, Bengaluru, Karnataka");
    }

    @Test
    public void anAirportTaxiIsBookedWithItsReturnTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9733600002", "Tara Nair");
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, "Hebbal");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Kempegowda International Airport");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the taxis and fares");
        // The drop is the airport: the return trip is offered; the user takes one tomorrow.
        AppRun.tap(find(booking.getView(), home.getString(R.string.get_5_discount)));
        // The return-trip offer opens a date picker in an AlertDialog, taken as the latest one
        // shown.
        android.app.AlertDialog picker = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The DatePicker sits somewhere inside the dialog's window, so it is found by type with
        // first.
        android.widget.DatePicker day = first(picker.getWindow().getDecorView(), android.widget.DatePicker.class);
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        // Calendar.add rolls over the month and year, so the last day of a month still gives a
        // valid tomorrow.
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        // Calendar.MONTH counts from 0, as DatePicker.updateDate does, so the value is passed on
        // unchanged.
        day.updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
        AppRun.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor(() -> find(screen(home, TaxiBookingFragment.class).getView(), "Return taxi") != null && AppRun.settled(), "the return trip chosen and its fares");
        // The booking screen is looked up again on each try, since it may be rebuilt once the
        // return trip is chosen.
        AppRun.tap(TaxiJobsTest.rowOfShownList(() -> screen(home, TaxiBookingFragment.class).getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        AppRun.tap(screen(home, TaxiBookingFragment.class).getView().findViewById(R.id.book_taxi_card_view));

        screen(home, TaxiLiveRideFragment.class);
        // Booking makes two trips, so the test waits until both are in the cache before reading
        // them; index 0 is taken as the onward trip and index 1 as the return.
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getActiveTaxiRidePassengers().size() == 2, "the onward and the return trip");
        TaxiRidePassenger onward = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        TaxiRidePassenger back = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(1);
        // 28.2 km by road: 60 + 26.2 km x 14 + 68 min x 1, with 5% GST; the return 5% less
        assertEquals("Kempegowda International Airport, Bengaluru, Karnataka", onward.getEndAddress());
        assertEquals(520.0, onward.getMaxFare(), 0);
        assertEquals("Kempegowda International Airport, Bengaluru, Karnataka", back.getStartAddress());
        assertEquals("Hebbal, Bengaluru, Karnataka", back.getEndAddress());
        // The return fare is the onward fare less 5%: 520 × 0.95 = 494.
        assertEquals(494.0, back.getMaxFare(), 0);
    }

    @Test
    public void thePassengerAtTheAirportConfirmsLandingFromTheLiveTrip() {
        // The location is set before sign-up, so the app starts with the phone at the airport.
        Device.setLocation(13.1989, 77.7068); // the airport
        QuickRideHomeActivity home = AppRun.signUp("9733600003", "Irfan Siddiqui");
        TaxiJobsTest.taxiTab(home);
        // Here the pickup is picked by name rather than through pickupAway.
        TaxiJobsTest.pick(home, R.id.iv_from_location, "Kempegowda International Airport");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Hebbal");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the taxis and fares");
        AppRun.tap(TaxiJobsTest.row(taxis, "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        TaxiLiveRideFragment live = screen(home, TaxiLiveRideFragment.class);
        // A pickup at the airport waits for the passenger's landing.
        AppRun.waitFor(() -> find(live.getView(), "Taxi reserved for you") != null, "the landing card");
        AppRun.tap(live.getView().findViewById(R.id.confirm_button));
        // The sheet's view is taken once; the later finds and the tap all search this sheet.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> find(sheet, "Please confirm that you have landed") != null, "the landing question");
        AppRun.tap(sheet.findViewById(R.id.yes_landed_button));
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        // The trip's details may not be loaded yet, so a null check comes before reading the
        // landing time; a time of 0 means not yet confirmed.
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip.getId()) != null
                && TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip.getId()).getTaxiRidePassenger().getCustomerLandingConfirmedTimeMs() != 0, "the landing confirmed by the servers");
        // Once landing is confirmed, the screen says the driver details are on their way.
        TaxiJobsTest.showsText(home, home.getString(R.string.receiving_driver_details));
    }

    @Test
    public void thePassengerReachingTheAirportHasTheLandingConfirmedByItsGeofence() {
        // the user lets the app use the location all the time (the phone's settings)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        QuickRideHomeActivity home = AppRun.signUp("9763600021", "Nisha Karanth");
        TaxiJobsTest.taxiTab(home);
        // The phone is not at the airport at sign-up, so the pickup is set away from its location;
        // landing is left unconfirmed until the move below.
        TaxiJobsTest.pickupAway(home, "Kempegowda International Airport");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Yelahanka");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the taxis and fares");
        AppRun.tap(TaxiJobsTest.row(taxis, "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        TaxiLiveRideFragment live = screen(home, TaxiLiveRideFragment.class);
        AppRun.waitFor(() -> find(live.getView(), "Taxi reserved for you") != null, "the landing card");

        // the passenger lands and walks to the pickup: no tap, the airport's geofence confirms the landing
        Device.setLocation(13.1989, 77.7068);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        // The test passes only when the servers report a landing time other than 0, with no tap on
        // the landing sheet.
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip.getId()).getTaxiRidePassenger().getCustomerLandingConfirmedTimeMs() != 0,
                "the landing confirmed by the servers");
    }

    /**
     * The unchecked cast is backed by the isInstance check just before it.
     */
    @SuppressWarnings("unchecked")
    static <T extends View> T first(View view, Class<T> type) {
        // The search is depth-first and looks at a view before its children, so a matching root is
        // returned itself; null means no view of the type in the tree.
        if (type.isInstance(view)) return (T) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The servers' taxi area, used here to push driver events and read stop points; each call
     * looks it up again.
     */
    static TaxiArea driver() {
        return AppRun.server().area(TaxiArea.class);
    }
}
