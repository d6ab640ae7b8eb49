/*
 * End-to-end tests that start the app under Robolectric, sign a user up, book a taxi through the
 * screens, then let the test server's taxi area act as the driver and check what the app shows and
 * what the servers keep. Server events reach the app through TaxiJobsTest.push, and each screen or
 * value is awaited with AppRun.waitFor. started() takes the user's first active trip through
 * allotment, the driver's approach and arrival to its start; payment, arrival time and the trip
 * report build on it. Other tests cover the chat, a daily recurring taxi, and one-way and round
 * outstation trips.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.book;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.showsText;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.toBooking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideGuideLinesDialog;
import com.syvitia.quickride.androidapp.taxiconversation.TaxiChatConversationFragment;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.standin.MoneyArea;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Taxi jobs on a booked trip, from the app's start: paying for it, its chat with the driver, its
 * trip report and feedback. The stand-in's driver moves the trip along (TaxiJobsTest.push).
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiTripJobsTest {

    @Test
    public void payingTheStartedTripFromTheWalletDebitsTheAccount() {
        AppRun.signUp("9703600002", "Asha Rao");
        // The signed-up user's id, read from the session, names the wallet account in the money
        // area.
        long me = Long.parseLong(SessionManager.getInstance().getUserId());
        MoneyArea money = AppRun.server().area(MoneyArea.class);
        // The user's recharge came through; the app started again shows the balance.
        money.credit(me, 500, "Purchased", "RECHARGE", "Recharge");
        // The app is launched anew so the credited balance is loaded at start; the screen that
        // follows is taken as the home screen.
        QuickRideHomeActivity home = (QuickRideHomeActivity) AppRun.nextScreen(AppRun.launch());
        book(home, toBooking(home));
        started();

        // the live trip as it is now (the app may build it anew as the trip moves on)
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).payView.binding.payNowButton.isShown(), "Pay now on the started trip");
        // Pay now is tapped only once started() has put the trip under way and the button shows.
        AppRun.tap(TaxiJobsTest.live(home).payView.binding.payNowButton);
        // The booked 146 from the wallet's 500
        AppRun.waitFor(() -> money.account(me).getBalance() == 354, "the fare taken from the wallet");
        // The debited balance is not enough on its own: the live trip must also switch to its paid
        // view.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).payView.binding.paidView.isShown(), "the trip shown paid");
    }

    @Test
    public void theStartedTripTellsWhenItReachesTheDrop() {
        QuickRideHomeActivity home = AppRun.signUp("9703600014", "Meera Shetty");
        book(home, toBooking(home));
        started();
        // The title is read from whichever live fragment exists at each poll and must begin with
        // "Reaching at " once the trip is under way.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).binding.actionBar.rideTitle.isShown()
                && TaxiJobsTest.live(home).binding.actionBar.rideTitle.getText().toString().startsWith("Reaching at "), "the time the taxi reaches the drop");
    }

    @Test
    public void theTripReportTakesTheRatingOfTheDriver() {
        QuickRideHomeActivity home = AppRun.signUp("9703600003", "Nikhil Jain");
        book(home, toBooking(home));
        long trip = started();
        // The driver completes the trip, after which the passenger's trip report is expected as
        // the screen.
        push(() -> driver().completeTrip(trip, 8.0));
        TaxiRidePassengerTripReportFragment report = screen(home, TaxiRidePassengerTripReportFragment.class);
        // The invoice must be in before the tap, since the driver's name for the thank-you text
        // comes from it.
        AppRun.waitFor(() -> report.taxiRideInvoice != null && report.ratingBar.isShown(), "the trip report with its rating");

        // The user taps the fourth of the five stars.
        View stars = report.ratingBar;
        // A touch at 0.7 of the width falls in the fourth fifth (0.6 to 0.8) of a five-star bar,
        // so four stars are set; DOWN then UP at one point makes a single tap.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        AppRun.waitFor(() -> report.feedbackDialog != null && report.feedbackDialog.isShowing(), "the feedback sheet");
        View sheet = report.feedbackDialog.getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_reason)).setText("The AC was weak");
        AppRun.tap(sheet.findViewById(R.id.tv_submit));

        String driverName = report.taxiRideInvoice.getToUserName();
        showsText(home, home.getString(R.string.you_rated_driver, driverName));
        // The server's stored feedback must carry both the tapped rating and the typed reason.
        TaxiRideDetailedFeedback saved = driver().feedbackOf(trip);
        assertEquals(4, saved.getRatingToDriver());
        assertEquals("The AC was weak", saved.getFeedbackToDriver());
    }

    @Test
    public void theDriversRatingStaysWhenTheUserComesBackToTheTripReport() {
        QuickRideHomeActivity home = AppRun.signUp("9703600013", "Pooja Kamath");
        book(home, toBooking(home));
        long trip = started();
        push(() -> driver().completeTrip(trip, 8.0));
        TaxiRidePassengerTripReportFragment report = screen(home, TaxiRidePassengerTripReportFragment.class);
        AppRun.waitFor(() -> report.taxiRideInvoice != null && report.ratingBar.isShown(), "the trip report with its rating");
        View stars = report.ratingBar;
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() * 0.7f, 1, 0));
        AppRun.waitFor(() -> report.feedbackDialog != null && report.feedbackDialog.isShowing(), "the feedback sheet");
        View sheet = report.feedbackDialog.getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_reason)).setText("On time");
        AppRun.tap(sheet.findViewById(R.id.tv_submit));
        String rated = home.getString(R.string.you_rated_driver, report.taxiRideInvoice.getToUserName());
        showsText(home, rated);

        // The user leaves the app for a moment and comes back to the report.
        AppRun.leaveAndReturn(home);
        // After leaving and coming back, the same fragment still shows the rated title, and its
        // rating bar no longer takes taps.
        assertEquals(rated, report.feedbackTitle.getText().toString());
        assertFalse(report.ratingBar.isClickable());
    }

    @Test
    public void theUserAndTheDriverChatAboutThePickup() {
        QuickRideHomeActivity home = AppRun.signUp("9703600004", "Divya Menon");
        book(home, toBooking(home));
        // The trip id comes from the app's cache of active trips, filled by the booking.
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // A driver is allotted first; the chat control is then awaited on the live trip.
        push(() -> driver().allotDriver(trip));
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.chat_ll).isShown(), "the chat with the driver");
        AppRun.tap(TaxiJobsTest.live(home).getView().findViewById(R.id.chat_ll));

        TaxiChatConversationFragment conversation = screen(home, TaxiChatConversationFragment.class);
        ((EditText) conversation.getView().findViewById(R.id.conv_editText)).setText("I am at the main gate");
        AppRun.tap(conversation.getView().findViewById(R.id.sendButton));
        // The sent message must show on screen before the driver's reply is pushed from the server
        // and awaited in turn.
        showsText(home, "I am at the main gate");
        push(() -> driver().driverChatReply(trip, "Coming in two minutes"));
        showsText(home, "Coming in two minutes");
    }

    @Test
    public void aRecurringTaxiIsSetUpFromTheBookingScreen() {
        QuickRideHomeActivity home = AppRun.signUp("9703600005", "Rohan Pai");
        TaxiBookingFragment booking = toBooking(home);
        // "Daily" beside the start time, then the week's days as offered
        AppRun.tap(booking.taxiBookingFragmentBinding.taxiBookingContentView.startTimeView.regularTaxi);
        // Confirms the week's days as the dialog offers them.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm));
        // the fares of the daily taxi come in anew: the user waits for them
        AppRun.waitFor(AppRun::settled, "the daily taxi's fares");
        AppRun.tap(TaxiJobsTest.row(booking.getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        // Booking a daily taxi first asks for confirmation in a dialog.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yes_create_btn) != null, "the recurring taxi's confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes_create_btn));

        long me = Long.parseLong(SessionManager.getInstance().getUserId());
        // The servers keep the recurring taxi under the user's id, and the first one kept is read.
        AppRun.waitFor(() -> !driver().regularRidesOf(me).isEmpty(), "the recurring taxi kept by the servers");
        RegularTaxiRide kept = driver().regularRidesOf(me).get(0);
        assertEquals("Koramangala, Bengaluru, Karnataka", kept.getEndAddress());
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegularTaxiRideGuideLinesDialog, "the recurring taxi's guidelines");
    }

    @Test
    public void anOutstationTaxiIsBookedForTheLongTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9703600006", "Kavya Hegde");
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pick(home, R.id.iv_from_location, "MG Road");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Mysuru");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        // The list must have rows and the app must be settled before a row is tapped, so the fares
        // tapped are the final ones.
        AppRun.waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) booking.getView().findViewById(R.id.available_taxi_rv)).getChildCount() > 0 && AppRun.settled(), "the outstation taxis");
        AppRun.tap(TaxiJobsTest.row(booking.getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        // The review: 167.9 km one way for 2254, of which 20% (451) is paid in advance
        TaxiBookingOutStationReviewFragment review = screen(home, TaxiBookingOutStationReviewFragment.class);
        // 20% of 2254 is 450.8, shown rounded as 451 in the review's button text.
        showsText(home, home.getString(R.string.book_outstation_taxi, "451"));
        AppRun.tap(review.getView().findViewById(R.id.book_outstation_taxi));
        screen(home, TaxiLiveRideFragment.class);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        // The app's kept trip must be outstation and carry the full one-way fare, not the advance.
        assertEquals("Outstation", trip.getTripType());
        assertEquals(2254.0, trip.getMaxFare(), 0);
    }

    @Test
    public void anOutstationRoundTripIsBookedThroughItsReview() {
        QuickRideHomeActivity home = AppRun.signUp("9703600007", "Arjun Bhat");
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pick(home, R.id.iv_from_location, "MG Road");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Mysuru");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        androidx.recyclerview.widget.RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        // the user waits for the one-way fares (the first answer makes the trip outstation and asks again)
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the outstation taxis");
        // The round-trip switch is tapped only after the one-way fares settle.
        AppRun.tap(booking.taxiBookingFragmentBinding.taxiBookingContentView.outstationTimeView.rlRoundTrip);
        // 2 x 167.9 km at 11 a km and the driver allowance of 300 a day, with 5% GST: the return, a day after the start,
        // is one day (4193), or two where the times the app sends lie a little over 24 h apart (4508)
        java.util.function.Supplier<androidx.recyclerview.widget.RecyclerView> shown =
                () -> screen(home, TaxiBookingFragment.class).getView().findViewById(R.id.available_taxi_rv);
        // A one-element array lets the polling lambda hand back the fare it found, since locals
        // used in a lambda must be effectively final.
        long[] fare = new long[1];
        AppRun.waitFor(() -> {
            // Each poll looks up the list anew through shown, as the booking screen may be
            // replaced while fares are asked again; 0 means neither fare shows yet.
            java.util.List<String> row = AppRun.texts(TaxiJobsTest.rowOfShownList(shown, "Hatch Back"));
            fare[0] = row.contains("₹4193") ? 4193 : row.contains("₹4508") ? 4508 : 0;
            return fare[0] != 0 && AppRun.settled();
        }, "the round trip's fare of a hatchback");
        AppRun.tap(TaxiJobsTest.rowOfShownList(shown, "Hatch Back"));
        AppRun.tap(screen(home, TaxiBookingFragment.class).getView().findViewById(R.id.book_taxi_card_view));
        // the review of the round trip, 20% paid in advance
        TaxiBookingOutStationReviewFragment review = screen(home, TaxiBookingOutStationReviewFragment.class);
        // The advance is 20% of the fare, rounded: 4193 gives 838.6, shown as 839; 4508 gives
        // 901.6, shown as 902.
        showsText(home, home.getString(R.string.book_outstation_taxi, String.valueOf(Math.round(fare[0] * 0.2))));
        AppRun.tap(review.getView().findViewById(R.id.book_outstation_taxi));
        screen(home, TaxiLiveRideFragment.class);
        TaxiRidePassenger trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0);
        // The server's trip and the app's cached trip must both hold the round-trip fare that was
        // shown.
        assertEquals("RoundTrip", driver().tripOf(trip.getId()).getJourneyType());
        assertEquals(fare[0], driver().tripOf(trip.getId()).getMaxFare(), 0);
        assertEquals(fare[0], trip.getMaxFare(), 0);
    }

    /**
     * The test server's taxi area, which acts as the driver and holds the trips the servers keep.
     */
    static TaxiArea driver() {
        return AppRun.server().area(TaxiArea.class);
    }

    /** The stand-in's driver takes the user's active trip to its start; answers the trip. */
    public static long started() {
        // Needs a booked trip in the cache: get(0) throws if there is none.
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea driver = driver();
        push(() -> driver.allotDriver(trip));
        push(() -> driver.driverEnRoute(trip));
        push(() -> driver.reachedPickup(trip));
        // The pickup OTP is read from the trip's details, which reach the cache only after the
        // earlier events, so the start waits for them.
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip) != null, "the trip's details");
        // The trip is started with the passenger's own pickup OTP, and its id is returned for
        // later events.
        push(() -> driver.startTrip(trip, TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip).getTaxiRidePassenger().getPickupOtp()));
        return trip;
    }
}
