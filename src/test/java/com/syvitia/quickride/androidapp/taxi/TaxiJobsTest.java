package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerCancellationFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;

/**
 * Taxi jobs from the app's start: a new user signs up, opens the Taxi tab, picks the pickup and the
 * drop through the location screen, books, and the stand-in's driver moves the trip along.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiJobsTest {

    @Test
    public void theTaxiTabListsTheUpcomingTrip() {
        QuickRideHomeActivity first = AppRun.signUp("9811100001", "Kiran Das");
        book(first, toBooking(first));
        // The app started again (a new process): the trip comes back with the session's start-up data.
        TaxiHomePageFragment tab = taxiTab((QuickRideHomeActivity) AppRun.nextScreen(AppRun.launch()));
        AppRun.waitFor(() -> find(tab.getView(), "Koramangala, Bengaluru, Karnataka") != null, "the upcoming trip on the taxi tab");
    }

    @Test
    public void theTaxiTabShowsTheFreeTaxisAroundThePickup() {
        QuickRideHomeActivity home = AppRun.signUp("9763900031", "Rohan Pai");
        TaxiHomePageFragment tab = taxiTab(home);
        AppRun.waitFor(AppRun::settled, "the tab loaded");
        // the taxis waiting at and north of the airport show once the pickup is there
        pick(home, R.id.iv_from_location, "Kempegowda International Airport");
        float[] km = new float[1];
        AppRun.waitFor(() -> !tab.taxiLocationMarkers.isEmpty() && tab.taxiLocationMarkers.stream().allMatch(taxi -> {
            android.location.Location.distanceBetween(13.1989, 77.7068, taxi.getPosition().latitude, taxi.getPosition().longitude, km);
            return km[0] <= 5100; // the stand-in's 5 km, measured on its sphere
        }), "the taxis around the airport on the tab's map");
    }

    @Test
    public void bookingALocalTaxiOpensTheLiveTripOfTheNewTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9811100002", "Meera Iyer");
        TaxiBookingFragment booking = toBooking(home);
        List<String> fares = AppRun.texts(row(booking.getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        // 6.5 km by road from MG Road to Koramangala: Hatchback 60 + 4.5 km x 14 + 16 min x 1, with 5% GST
        assertTrue(fares.toString(), fares.contains("₹146"));

        TaxiLiveRideFragment live = book(home, booking);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        assertEquals("Koramangala, Bengaluru, Karnataka", trip.getEndAddress());
        assertEquals(146.0, trip.getMaxFare(), 0);
        assertTrue(AppRun.texts(live.getView()).contains("Booking Received"));
    }

    @Test
    public void theLiveTripFollowsTheDriverToTheTripReport() {
        QuickRideHomeActivity home = AppRun.signUp("9703600001", "Ravi Shetty");
        book(home, toBooking(home));
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea driver = AppRun.server().area(TaxiArea.class);

        TaxiArea.Driver[] allotted = new TaxiArea.Driver[1];
        push(() -> allotted[0] = driver.allotDriver(trip));
        showsText(home, allotted[0].name);
        push(() -> driver.driverEnRoute(trip));
        push(() -> driver.reachedPickup(trip));
        showsText(home, home.getString(R.string.taxi_reached, "Taxi"));
        String otp = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip).getTaxiRidePassenger().getPickupOtp();
        showsText(home, "OTP " + otp);
        push(() -> driver.startTrip(trip, otp));
        AppRun.waitFor(() -> live(home) != null && AppRun.texts(live(home).getView()).stream().anyMatch(t -> t.startsWith(home.getString(R.string.heading_to_area, ""))), "the trip under way");
        push(() -> driver.completeTrip(trip, 8.0));

        // 1.5 km more than the route, at 14 a km with GST, on the 146 booked
        TaxiRidePassengerTripReportFragment report = screen(home, TaxiRidePassengerTripReportFragment.class);
        AppRun.waitFor(() -> "₹168".equals(text(report, R.id.taxi_fare)), "the trip report's fare");
        assertEquals(allotted[0].name, text(report, R.id.taxi_diver_name_completed));
    }

    @Test
    public void cancellingAfterTheDriverSetOutChargesTheFeeOfThatStatus() {
        QuickRideHomeActivity home = AppRun.signUp("9811100004", "Farah Khan");
        book(home, toBooking(home));
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea driver = AppRun.server().area(TaxiArea.class);
        TaxiArea.Driver[] allotted = new TaxiArea.Driver[1];
        push(() -> allotted[0] = driver.allotDriver(trip));
        push(() -> driver.driverEnRoute(trip));
        showsText(home, allotted[0].name);

        tapRow(find(screen(home, TaxiLiveRideFragment.class).getView(), "Cancel Ride"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.waitFor(() -> find(sheet, home.getString(R.string.cancellation_charge_apply, "15.00")) != null, "the cancellation charge");
        AppRun.tap(find(sheet, home.getString(R.string.taxi_cancellation_reason_waiting_time_long)));
        AppRun.tap(sheet.findViewById(R.id.cancel_ride_tv));

        TaxiRidePassengerCancellationFragment cancelled = screen(home, TaxiRidePassengerCancellationFragment.class);
        AppRun.waitFor(() -> home.getString(R.string.cancellation_amount, "15").equals(text(cancelled, R.id.taxi_fare)), "the cancellation amount");
        assertTrue(TaxiTripCache.getInstance().getActiveTaxiRidePassengers().isEmpty());
    }

    /** The user leaves the live trip of a taxi about to start: its driver search and drivers' bids leave no receiver behind. */
    @Test
    public void leavingTheLiveTripLeavesNoReceiverOfItsSheets() {
        QuickRideHomeActivity home = AppRun.signUp("9811100009", "Nikhil Rao");
        // at the bus station a taxi can be booked for a few minutes from now: the driver search starts at once
        TaxiLiveRideFragment live = TaxiLiveTripEditsTest.booked(home, "Majestic", "Indiranagar");
        AppRun.waitFor(() -> live.contentView.searchingBestDriverView.binding.bookingProgressBottomSheet.isShown() && AppRun.settled(), "the driver search");
        assertTrue(receivers("taxiRideDriverFareBid") > 0);
        assertTrue(receivers("TAXI_GROUP_SUGGESTION_STATUS_ACTION") > 0);

        AppRun.back(home);
        AppRun.waitFor(() -> live.getView() == null, "the live trip closed");
        assertEquals(0, receivers("taxiRideDriverFareBid"));
        assertEquals(0, receivers("TAXI_GROUP_SUGGESTION_STATUS_ACTION"));
    }

    /** The receivers the app holds for the action. */
    private static long receivers(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(registered -> registered.getIntentFilter().hasAction(action)).count();
    }

    // ---- the user's steps ----

    static TaxiHomePageFragment taxiTab(QuickRideHomeActivity home) {
        // a new user picks taxi in the onboarding; else the user goes back to the home's tabs and taps taxi
        AppRun.waitFor(() -> {
            if (!AppRun.settled() || current(home) == null || current(home).getView() == null) return false;
            if (current(home) instanceof com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment) {
                AppRun.tap(current(home).getView().findViewById(R.id.taxi_title_rl));
                return true;
            }
            if (home.findViewById(R.id.bottom_nav).isShown()) {
                AppRun.tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.taxiHomePage));
                return true;
            }
            AppRun.back(home);
            return false;
        }, "the taxi tab");
        return screen(home, TaxiHomePageFragment.class);
    }

    /** Taps the field, types the place and taps it among the results; back on the screen that asked. */
    static void pick(QuickRideHomeActivity home, int field, String place) {
        Fragment from = screen(home, Fragment.class);
        AppRun.tap(from.getView().findViewById(field));
        choose(home, place);
    }

    /**
     * The pickup picked away from where the user is: the app asks whom the taxi is for, and the user
     * books it for herself (Skip).
     */
    static void pickupAway(QuickRideHomeActivity home, String place) {
        pick(home, R.id.iv_from_location, place);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.enterNameET) != null, "whom the taxi is for");
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.action_button_ll));
    }

    /** On the location screen: types the place and taps it among the results; back on the screen that asked. */
    static void choose(QuickRideHomeActivity home, String place) {
        TaxiLocationSelectionFragment search = screen(home, TaxiLocationSelectionFragment.class);
        ((EditText) search.getView().findViewById(R.id.searchForLocation)).setText(place);
        RecyclerView results = search.getView().findViewById(R.id.locationList);
        AppRun.waitFor(() -> find(results, place) != null, place + " among the results");
        tapRow(find(results, place));
        AppRun.waitFor(() -> current(home) != search, "the screen that asked for " + place);
    }

    /** Taxi tab, MG Road to Koramangala, on to the booking screen with its fares. */
    public static TaxiBookingFragment toBooking(QuickRideHomeActivity home) {
        taxiTab(home);
        pick(home, R.id.iv_from_location, "MG Road");
        pick(home, R.id.iv_to_location, "Koramangala");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0, "the taxis and fares");
        return booking;
    }

    public static TaxiLiveRideFragment book(QuickRideHomeActivity home, TaxiBookingFragment booking) {
        // the user waits for the fares: the list is filled anew as the answers come in
        AppRun.waitFor(AppRun::settled, "the fares in");
        AppRun.tap(row(booking.getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        return screen(home, TaxiLiveRideFragment.class);
    }

    /**
     * A driver's step on the stand-in; what it publishes to the user reaches the phone as Play
     * services delivers a push to a user whose app holds no broker connection (the app connects only
     * for carpool rides).
     */
    public static void push(Runnable step) {
        // as a driver a minute later: the app has handled the last step (a late answer would bring back its state)
        AppRun.waitFor(AppRun::settled, "the app done with the last step");
        List<String> published = AppRun.server().events().published;
        int from = published.size();
        step.run();
        for (String message : new java.util.ArrayList<>(published.subList(from, published.size()))) {
            int space = message.indexOf(' ');
            AppRun.deliverPush(java.util.Map.of("IS_USER_NOTIFICATION", "false", "MQTT_TOPIC_NAME", message.substring(0, space), "MsgObject", message.substring(space + 1)));
        }
        AppRun.waitFor(AppRun::settled, "the app done with what the step brought");
    }

    // ---- reading the screen ----

    static Fragment current(QuickRideHomeActivity home) {
        return home.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The live trip shown now, or null: the app may build it anew as the trip moves on. */
    public static TaxiLiveRideFragment live(QuickRideHomeActivity home) {
        Fragment now = current(home);
        return now instanceof TaxiLiveRideFragment && now.getView() != null ? (TaxiLiveRideFragment) now : null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(QuickRideHomeActivity home, Class<T> type) {
        Supplier<Fragment> now = () -> current(home);
        AppRun.waitFor(() -> type.isInstance(now.get()) && now.get().getView() != null, "the " + type.getSimpleName());
        return (T) now.get();
    }

    static void showsText(QuickRideHomeActivity home, String text) {
        AppRun.waitFor(() -> find(current(home).getView(), text) != null, "\"" + text + "\" on " + current(home).getClass().getSimpleName());
    }

    static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The shown view with exactly this text, or null. */
    public static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of the list showing the text, the list scrolled down to it as the user does. */
    static View row(RecyclerView list, String text) {
        return rowOfShownList(() -> list, text);
    }

    /** The row showing the text in the list the screen shows now (a screen may lay its list out anew). */
    static View rowOfShownList(java.util.function.Supplier<RecyclerView> shown, String text) {
        View[] row = new View[1];
        AppRun.waitFor(() -> {
            RecyclerView list = shown.get();
            View found = find(list, text);
            if (found == null) {
                // at the end of a list that was scrolled before it was filled anew, back to its top
                if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2); else list.scrollToPosition(0);
                return false;
            }
            while (found.getParent() != list) found = (View) found.getParent();
            row[0] = found;
            return true;
        }, "\"" + text + "\" in the list");
        return row[0];
    }

    /** Taps the list row the view is in. */
    public static void tapRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        AppRun.tap(row);
    }
}
