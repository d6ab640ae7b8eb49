/*
 * Drives the app end to end under Robolectric through two changes made to a booked taxi trip from
 * its live screen. The first test adds a via point through the route editor and the map picker,
 * accepts the higher fare on its sheet, then checks the trip as read through
 * TaxiTripJobsTest.driver() and on the live screen. The second test books a 40 km rental package
 * and adds two stop-overs through stopOver. Between the two stop-overs, pushed driver steps take
 * the trip from allotment to reaching the first one. Each step waits with AppRun.waitFor on a
 * shown view or a server-side value before the next tap, because screens and answers arrive
 * asynchronously.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFromMapFragment;
import com.syvitia.quickride.androidapp.ridemgmt.TaxiRouteSelectionFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The way of a booked taxi trip changed from its live trip, from the app's start: the route through
 * a stop, priced on its length; a rental trip going on from one stop-over to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTripRouteEditsTest {

    @Test
    public void theRouteIsChangedThroughAStopAndTheFareFollowsItsLength() {
        QuickRideHomeActivity home = AppRun.signUp("9768900003", "Deepa Shetty");
        TaxiLiveTripEditsTest.booked(home, "Hebbal", "Koramangala");
        // The trip id is read once, right after booking, so the later server checks look at this
        // same trip. Index 0 holds because the freshly signed-up user has just this one booking.
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // The edit link is tapped only once the booked fare of ₹292 and the link are both shown.
        // Tapping earlier could hit a view that is not laid out yet.
        AppRun.waitFor(() -> TaxiFareEditsTest.fareShown(home, "₹292") && TaxiTripPlaceEditsTest.places(home).editRouteTv.isShown() && AppRun.settled(), "the booked fare and the route's edit");

        // the route's editor: a stop on the way, then the route saved under the name it suggests
        AppRun.tap(TaxiTripPlaceEditsTest.places(home).editRouteTv);
        // The route editor's add-via-point button opens the place search that is filled in below.
        AppRun.tap(screen(home, TaxiRouteSelectionFragment.class).getView().findViewById(R.id.route_edit_add_viapoint));
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText("Indiranagar");
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        // Search results load asynchronously, so find returns null until the Indiranagar row
        // exists.
        AppRun.waitFor(() -> find(list, "Indiranagar") != null, "Indiranagar among the results");
        TaxiJobsTest.tapRow(find(list, "Indiranagar"));
        // the stop shown on the map: the user holds the map on it and confirms
        LocationSelectionFromMapFragment map = screen(home, LocationSelectionFromMapFragment.class);
        AppRun.waitFor(AppRun::settled, "the stop on the map");
        // Moves the map onto the stop's coordinates before the user confirms.
        com.syvitia.quickride.testing.Device.dragMap(map, 12.9784, 77.6408);
        // Confirm is tapped only after the map has zoomed to level 18 or closer on the stop.
        AppRun.waitFor(() -> map.zoomLevel >= 18 && AppRun.settled(), "the map close on the stop");
        AppRun.tap(map.getView().findViewById(R.id.location_confirm_button));
        // The "Save route" text appears once the route through the stop is ready.
        AppRun.waitFor(() -> find(screen(home, TaxiRouteSelectionFragment.class).getView(), "Save route") != null && AppRun.settled(), "the route through the stop");
        AppRun.tap(screen(home, TaxiRouteSelectionFragment.class).getView().findViewById(R.id.edit_route_save_button));
        // The save opens a naming dialog, and its allow button accepts the suggested name.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.allow_button) != null, "the route's name");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.allow_button));

        // the longer route costs more: the sheet asks before the trip is changed
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_fare) != null, "the higher fare's sheet");
        // The new fare is read as bare text without the rupee sign: 327 against the booked 292, so
        // the longer route costs 35 more.
        assertEquals("327", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.new_fare)).getText().toString());
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_fare));

        // Waits until the stored trip's max fare becomes 327, then reads it once for the checks
        // below.
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().tripOf(trip).getMaxFare() == 327 && AppRun.settled(), "the new route's fare on the servers");
        TaxiRidePassenger kept = TaxiTripJobsTest.driver().tripOf(trip);
        // A delta of 0 means the route length must be exactly 17.0.
        assertEquals(17.0, kept.getDistance(), 0);
        assertTrue(kept.getWayPoints().contains("Indiranagar, Bengaluru, Karnataka, India"));
        // The live screen must show both the full stop address and the new ₹327 fare before the
        // test ends.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Indiranagar, Bengaluru, Karnataka, India") != null
                && TaxiFareEditsTest.fareShown(home, "₹327"), "the stop and the new fare on the live trip");
    }

    @Test
    public void aRentalTripGoesOnFromItsFirstStopOverToTheNext() {
        QuickRideHomeActivity home = AppRun.signUp("9768900002", "Anil Kulkarni");
        TaxiHomePageFragment tab = TaxiJobsTest.taxiTab(home);
        // The pickup is given as Bellandur before the rental option is chosen.
        TaxiJobsTest.pickupAway(home, "Bellandur");
        TaxiJobsTest.tapRow(find(tab.getView(), home.getString(R.string.rental_small)));
        RecyclerView packages = tab.getView().findViewById(R.id.rental_fare_km_recycler);
        // The package list stays empty until the packages load, so rows are found only after a
        // child appears.
        AppRun.waitFor(() -> packages.getChildCount() > 0, "the rental packages");
        TaxiJobsTest.tapRow(find(packages, "40 Km"));
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        // Booking is tapped only once the 40 km package's fare of ₹1100 is shown.
        AppRun.waitFor(() -> find(booking.getView(), "₹1100") != null, "the package's fare");
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        screen(home, TaxiLiveRideFragment.class);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);

        // Driver steps are pushed in trip order, allotted then on the way. They must come before
        // the first stop-over is added.
        push(() -> TaxiRentalJobsTest.driver().allotDriver(trip.getId()));
        push(() -> TaxiRentalJobsTest.driver().driverEnRoute(trip.getId()));

        // the first stop-over; the driver picks the user up and reaches it
        stopOver(home, "Enter Destination", "Koramangala", 1);
        push(() -> TaxiRentalJobsTest.driver().reachedPickup(trip.getId()));
        // The start needs the pickup OTP, read from the cached passenger details of this trip.
        push(() -> TaxiRentalJobsTest.driver().startTrip(trip.getId(), TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip.getId()).getTaxiRidePassenger().getPickupOtp()));
        push(() -> TaxiRentalJobsTest.driver().reachStopOver(trip.getId()));
        // the live trip refetches the stops and draws the way the taxi took to it, Bellandur to Koramangala
        String taken = TaxiRentalJobsTest.driver().stopPointsOf(trip.getTaxiGroupId()).get(0).getActualTravelledPath();
        // The stored travelled path of the first stop point is compared with each drawn polyline
        // after encoding its points with PolyUtil.encode. The condition holds only when a line on
        // the live map is exactly that path.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).routePolylines.stream().anyMatch(line -> taken.equals(com.google.maps.android.PolyUtil.encode(line.getPoints()))),
                "the way to the reached stop-over on the live trip's map");
        // then the next one from the package card's "Add stop"
        stopOver(home, "Add stop", "HSR Layout", 2);

        // Index 1 is the second stop-over. Its source is the first stop-over, Koramangala, and its
        // order number is 2.
        List<RentalTaxiRideStopPoint> stops = TaxiRentalJobsTest.driver().stopPointsOf(trip.getTaxiGroupId());
        assertEquals("Koramangala, Bengaluru, Karnataka", stops.get(1).getSrcAddress());
        assertEquals("HSR Layout, Bengaluru, Karnataka", stops.get(1).getStopPointAddress());
        assertEquals(2, stops.get(1).getStopPointOrder());
        // Both stop-over addresses must appear on the live screen.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Koramangala, Bengaluru, Karnataka") != null
                && find(TaxiJobsTest.live(home).getView(), "HSR Layout, Bengaluru, Karnataka") != null, "both stop-overs on the live trip");
    }

    /** The live trip's row with the text, a place from the search: the servers keep it as the trip's stop-over number `count`. */
    static void stopOver(QuickRideHomeActivity home, String row, String place, int count) {
        // The row is looked for only once the live screen shows it and the app has settled.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), row) != null && AppRun.settled(), "\"" + row + "\" on the live trip");
        // The group id is read before the tap, so the final wait counts the stop points of this
        // trip's group.
        long group = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getTaxiGroupId();
        // find may return an inner label. The parent chain is walked up to the first view with a
        // click listener, and that view is tapped.
        android.view.View tapped = find(TaxiJobsTest.live(home).getView(), row);
        while (!tapped.hasOnClickListeners()) tapped = (android.view.View) tapped.getParent();
        AppRun.tap(tapped);
        LocationSelectionFragment search = screen(home, LocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText(place);
        RecyclerView list = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(list, place) != null, place + " among the results");
        TaxiJobsTest.tapRow(find(list, place));
        // count is the total number of stop-overs expected after this one, 1 and then 2 in the
        // rental test. The helper returns only once the servers hold that many.
        AppRun.waitFor(() -> TaxiRentalJobsTest.driver().stopPointsOf(group).size() == count, "the stop-over kept by the servers");
    }
}
