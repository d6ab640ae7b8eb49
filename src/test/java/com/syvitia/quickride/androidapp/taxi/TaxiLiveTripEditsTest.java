/*
 * Changes a booked taxi trip from its live trip screen and checks both the views and the server
 * areas. Most tests sign up a new user, book a hatchback with booked(), and where needed start the
 * trip with TaxiTripJobsTest.started(). Driver-side steps then run inside TaxiJobsTest.push, so
 * the events they publish reach the app as pushes before the test looks at the screen. Because the
 * app may rebuild the live trip, checks read TaxiJobsTest.live(home) again on each poll.
 * traveller() fills the booking-for-someone sheet used both on the pickup search and on the live
 * trip. The rotation test alone builds a bare activity instead of going through sign-up.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.showsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.TaxiLocationSelectionFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.AddTaxiExtraCashPaymentsDialog;
import com.syvitia.quickride.androidapp.taxi.live.TaxiAdditionalCashAddedHighAlertFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.taxi.model.trip.TaxiTripExtraFareDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiUserAdditionalPaymentDetails;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Changes to a booked taxi trip seen from its live trip screen, from the app's start: a charge the
 * stand-in's driver adds, cash the user paid on the way, a new pickup time, another driver, another traveller.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiLiveTripEditsTest {

    /**
     * Accepting a toll adds it to the fare, both on the server and on the live trip.
     */
    @Test
    public void aTollTheDriverAddsIsAcceptedIntoTheFare() {
        QuickRideHomeActivity home = AppRun.signUp("9763900001", "Pallavi Kulkarni");
        booked(home, "Rajajinagar", "Jayanagar");
        // started() returns the trip's id once the driver has started it, and the charge below is
        // added to that started trip.
        long trip = TaxiTripJobsTest.started();
        // The test waits for the fare due of ₹225 and a settled app, so the charge is pushed onto
        // a known starting fare.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && AppRun.texts(TaxiJobsTest.live(home).payView.binding.getRoot()).contains("₹225") && AppRun.settled(), "the fare due on the started trip");

        TaxiTripExtraFareDetails[] toll = new TaxiTripExtraFareDetails[1];
        // A one-element array lets the lambda hand back the charge record, because captured locals
        // cannot be assigned; its status is read again later.
        push(() -> toll[0] = TaxiTripJobsTest.driver().addDriverCharge(trip, "Toll", 45, "Toll at the flyover"));
        screen(home, TaxiAdditionalCashAddedHighAlertFragment.class);
        // paid_by_driver is formatted with the charge's name, so the alert shows which charge the
        // driver added.
        showsText(home, home.getString(R.string.paid_by_driver, "Toll"));
        // the ride amount: the fare's total (with the charge still open) less the charge
        AppRun.waitFor(() -> "₹225".contentEquals(screen(home, TaxiAdditionalCashAddedHighAlertFragment.class).binding.rideAmount.getText()), "the ride amount without the toll");
        // The test waits for the charge's screen to settle before tapping Confirm.
        AppRun.waitFor(AppRun::settled, "the charge's screen settled");
        // The live trip and the notification each open the screen once: the answer is given on the top one.
        AppRun.tap(screen(home, TaxiAdditionalCashAddedHighAlertFragment.class).binding.buttonConfirm);

        // The status on the record held in the array moves to ACCEPTED once the server has taken
        // the answer.
        AppRun.waitFor(() -> "ACCEPTED".equals(toll[0].getStatus()), "the charge accepted on the servers");
        TaxiLiveRideFragment after = screen(home, TaxiLiveRideFragment.class);
        // Worked number: 225 plus the 45 toll gives ₹270, shown in the pay view next to the
        // "Charges Added by Driver" section.
        AppRun.waitFor(() -> find(after.getView(), "Charges Added by Driver") != null && AppRun.texts(after.payView.binding.getRoot()).contains("₹270"), "the toll in the trip's fare");
        // The server's trip carries the same 270 as its max fare.
        assertEquals(270.0, TaxiTripJobsTest.driver().tripOf(trip).getMaxFare(), 0);
    }

    /**
     * Disputing a charge leaves it out of the fare.
     */
    @Test
    public void aParkingChargeTheDriverAddsIsDisputedAndLeftOutOfTheFare() {
        QuickRideHomeActivity home = AppRun.signUp("9763900004", "Kavya Hegde");
        booked(home, "Rajajinagar", "Jayanagar");
        long trip = TaxiTripJobsTest.started();
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && AppRun.texts(TaxiJobsTest.live(home).payView.binding.getRoot()).contains("₹225") && AppRun.settled(), "the fare due on the started trip");

        TaxiTripExtraFareDetails[] parking = new TaxiTripExtraFareDetails[1];
        // A 60 parking charge on the same 225 fare.
        push(() -> parking[0] = TaxiTripJobsTest.driver().addDriverCharge(trip, "Parking", 60, "Parking at the mall"));
        screen(home, TaxiAdditionalCashAddedHighAlertFragment.class);
        showsText(home, home.getString(R.string.paid_by_driver, "Parking"));
        AppRun.waitFor(AppRun::settled, "the charge's screen settled");
        // Dispute is tapped here, not Confirm.
        AppRun.tap(screen(home, TaxiAdditionalCashAddedHighAlertFragment.class).binding.buttonDispute);

        // the servers hold the charge rejected; the live trip marks it disputed and the fare stays without it
        AppRun.waitFor(() -> "REJECTED".equals(parking[0].getStatus()), "the charge rejected on the servers");
        // The amount is read from the parent row of the "Total Fare" label; it must still say ₹225
        // and not 225 + 60 = 285.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Disputed") != null
                && find(TaxiJobsTest.live(home).getView(), "Total Fare") != null
                && AppRun.texts((View) find(TaxiJobsTest.live(home).getView(), "Total Fare").getParent()).contains("₹225") && AppRun.settled(), "the charge disputed and the fare without it");
        // On the server, the max fare also stays at 225.
        assertEquals(225.0, TaxiTripJobsTest.driver().tripOf(trip).getMaxFare(), 0);
    }

    /**
     * Cash paid during a rental trip is subtracted from the package fare.
     */
    @Test
    public void cashPaidOnTheRentalTripIsAddedFromItsFareSummary() {
        QuickRideHomeActivity home = AppRun.signUp("9769900001", "Farah Sheikh");
        TaxiHomePageFragment tab = TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, "Jayanagar");
        // The rental choice is a list row on the taxi tab, picked after the pickup has been set
        // away from the user.
        TaxiJobsTest.tapRow(find(tab.getView(), home.getString(R.string.rental_small)));
        RecyclerView packages = tab.getView().findViewById(R.id.rental_fare_km_recycler);
        AppRun.waitFor(() -> packages.getChildCount() > 0, "the rental packages");
        // Taking the 40 Km package leads to the booking screen with its fare.
        TaxiJobsTest.tapRow(find(packages, "40 Km"));
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        AppRun.waitFor(() -> find(booking.getView(), "₹1100") != null, "the package's fare");
        // The rental is booked straight from the booking screen, without the Hatch Back row that
        // book() would tap.
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        screen(home, TaxiLiveRideFragment.class);
        // The cash payment is added only after the trip has started.
        long trip = TaxiTripJobsTest.started();

        // the started trip's fare summary ends with "Add Payment"
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && find(TaxiJobsTest.live(home).getView(), "Add Payment") != null && AppRun.settled(), "Add Payment in the fare summary");
        // "Add Payment" is a row in the fare summary, so tapRow walks up to its RecyclerView row
        // and taps that.
        TaxiJobsTest.tapRow(find(TaxiJobsTest.live(home).getView(), "Add Payment"));
        // The payment sheet is a fragment found by its tag; the test waits for its view and a
        // settled app before typing.
        AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("AddTaxiExtraCashPaymentsDialog") != null
                && home.getSupportFragmentManager().findFragmentByTag("AddTaxiExtraCashPaymentsDialog").getView() != null && AppRun.settled(), "the payment sheet");
        // The three fields are the amount, the remarks and the location, all checked again on the
        // server below.
        View sheet = home.getSupportFragmentManager().findFragmentByTag("AddTaxiExtraCashPaymentsDialog").getView();
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("300");
        ((EditText) sheet.findViewById(R.id.remarks)).setText("Fuel top-up on the way");
        ((EditText) sheet.findViewById(R.id.location)).setText("Hosur Road");
        AppRun.tap(sheet.findViewById(R.id.action_button));

        // the servers hold the cash paid, and the trip's balance is the package's 1100 less it
        long group = TaxiTripJobsTest.driver().tripOf(trip).getTaxiGroupId();
        // Cash payments are kept per taxi group, so the group id is read from the server's trip;
        // the test waits for exactly one payment.
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().cashPaymentsOf(group).size() == 1, "the cash payment kept by the servers");
        TaxiUserAdditionalPaymentDetails kept = TaxiTripJobsTest.driver().cashPaymentsOf(group).get(0);
        assertEquals(300.0, kept.getAmount(), 0);
        assertEquals("Fuel top-up on the way", kept.getDescription());
        assertEquals("Hosur Road", kept.getLocation());
        // Worked number: 1100 less the 300 paid leaves ₹800; the sheet must also have closed.
        AppRun.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("AddTaxiExtraCashPaymentsDialog") == null && TaxiJobsTest.live(home) != null
                && AppRun.texts(TaxiJobsTest.live(home).getView()).containsAll(java.util.List.of("Cash Paid", "-₹300", "₹800")), "the cash paid and the balance of 800 on the live trip");
    }

    /**
     * When the phone is turned, the payment sheet is rebuilt with its trip id and its new host.
     */
    @Test
    public void thePaymentSheetComesBackWithItsTripWhenThePhoneIsTurned() {
        // A plain AppCompatActivity hosts the sheet, with no sign-up and no server.
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> screen =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        // The sheet is shown under the same tag that is used to look it up after recreation.
        new AddTaxiExtraCashPaymentsDialog(screen.get(), 41L, 42L).show(screen.get().getSupportFragmentManager(), "AddTaxiExtraCashPaymentsDialog");
        // Idling the main looper commits the show transaction, so the fragment exists before the
        // activity is recreated.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // recreate() destroys the activity and builds a new one, as a turn of the phone does; the
        // fragment manager brings the sheet back by tag.
        screen.recreate();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AddTaxiExtraCashPaymentsDialog sheet = (AddTaxiExtraCashPaymentsDialog) screen.get().getSupportFragmentManager().findFragmentByTag("AddTaxiExtraCashPaymentsDialog");
        // The restored sheet still has 42 as its trip id and points at the new activity, not the
        // destroyed one.
        assertEquals(42L, sheet.tripId);
        assertEquals(screen.get(), sheet.activity);
    }

    /**
     * Rescheduling sends the new pickup time to the server and shows it on the live trip.
     */
    @Test
    public void theTripIsRescheduledFromTheLiveTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9763900002", "Gopal Naik");
        TaxiLiveRideFragment live = booked(home, "Electronic City", "Silk Board");
        View reschedule = live.getView().findViewById(R.id.reschedule);
        // The Reschedule button appears only once the booked trip is shown.
        AppRun.waitFor(reschedule::isShown, "Reschedule on the booked trip");
        AppRun.tap(reschedule);
        // The picker dialog is recognised as the latest dialog that has the time picker and is
        // showing.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null && ShadowDialog.getLatestDialog().isShowing(), "the date and time picker");
        Calendar tomorrow = Calendar.getInstance();
        // The new date is tomorrow, taken from the device clock.
        tomorrow.add(Calendar.DATE, 1);
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_alert)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DATE));
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(7);
        time.setMinute(9); // the minutes go in steps of 5: 45
        // The positive button confirms the date and time.
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        // The expected time is tomorrow at 7:45, matching the step the minute picker lands on.
        tomorrow.set(Calendar.HOUR_OF_DAY, 7);
        tomorrow.set(Calendar.MINUTE, 45);
        // This trip is the user's only active one, so the first in the cache is it.
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // the picker keeps the seconds of now
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().tripOf(trip).getStartTimeMs() / 60_000 == tomorrow.getTimeInMillis() / 60_000, "the new pickup time on the servers");
        // The time is shown in the pattern "dd MMM, EE, h:mm a" in the default locale, built from
        // the same Calendar.
        showsText(home, new SimpleDateFormat("dd MMM, EE, h:mm a").format(tomorrow.getTime()));
    }

    /**
     * Asking for a change of driver is followed by another driver being allotted.
     */
    @Test
    public void theUserHasTheDriverChangedFromTheLiveTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9764900003", "Sneha Bhat");
        booked(home, "HSR Layout", "Marathahalli");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea.Driver[] first = new TaxiArea.Driver[1];
        // The first driver is allotted through push, so the app has received it before the name is
        // checked.
        push(() -> first[0] = TaxiTripJobsTest.driver().allotDriver(trip));
        showsText(home, first[0].name);

        // "Request a change of driver" under the driver, a reason, Submit
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.change_driver_requested_tv).isShown(), "the change of driver offered");
        // The change-driver link appears under the allotted driver; the reason sheet opens as the
        // latest dialog.
        AppRun.tap(TaxiJobsTest.live(home).getView().findViewById(R.id.change_driver_requested_tv));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // row() scrolls the reason list until the row shows, then the text view inside it is
        // tapped.
        AppRun.tap(find(TaxiJobsTest.row(sheet.findViewById(R.id.rv_chage_driver_reason), "Driver not reachable"), "Driver not reachable"));
        AppRun.tap(sheet.findViewById(R.id.tv_submit));
        // The request counts as sent once the sheet has closed and the app has settled.
        AppRun.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && AppRun.settled(), "the request sent");

        // the servers find another driver for the trip
        TaxiArea.Driver[] second = new TaxiArea.Driver[1];
        // A second allotDriver on the same trip stands for the server finding a replacement.
        push(() -> second[0] = TaxiTripJobsTest.driver().allotDriver(trip));
        showsText(home, second[0].name);
        // The replacement must have a different name from the first driver.
        assertNotEquals(first[0].name, second[0].name);
    }

    /**
     * A taxi booked for another person shows that person, and the person can be changed from the
     * live trip.
     */
    @Test
    public void aTaxiBookedForSomeoneElseShowsThemAndTheyAreChangedFromTheLiveTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9768900041", "Nandini Rao");
        // on the pickup's search, "Booking for someone": her father
        AppRun.tap(TaxiJobsTest.taxiTab(home).getView().findViewById(R.id.iv_from_location));
        screen(home, TaxiLocationSelectionFragment.class);
        AppRun.waitFor(AppRun::settled, "the search loaded");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.booking_for_someone_ll));
        // traveller() fills the sheet and confirms; the action bar then shows the traveller's
        // name.
        traveller("Suresh Rao", "9868900042");
        AppRun.waitFor(() -> find(home.getSupportActionBar().getCustomView(), "Suresh Rao") != null, "booking for Suresh Rao");
        // choose is used, not pick, because the location screen is already open.
        TaxiJobsTest.choose(home, "MG Road");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Koramangala");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        AppRun.waitFor(() -> ((RecyclerView) booking.getView().findViewById(R.id.available_taxi_rv)).getChildCount() > 0, "the taxis and fares");
        // The booking screen also names the traveller before the trip is booked.
        showsText(home, "Suresh Rao");

        TaxiJobsTest.book(home, booking);
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && "Suresh Rao".contentEquals(((TextView) TaxiJobsTest.live(home).getView().findViewById(R.id.booking_for_user_name)).getText()) && AppRun.settled(), "the traveller on the live trip");
        // The server keeps the traveller's number on the trip.
        assertEquals("9868900042", TaxiTripJobsTest.driver().travellerOf(trip).getPassengerContactNo());

        // her mother travels instead: the booked-for row on the live trip
        View bookedFor = (View) TaxiJobsTest.live(home).getView().findViewById(R.id.ll_book_for_some_one).getParent();
        // The parent of ll_book_for_some_one is the row that is tapped; the test waits until it is
        // shown.
        AppRun.waitFor(bookedFor::isShown, "the booked-for row");
        AppRun.tap(bookedFor);
        // The same sheet handles the change, so the same helper is reused.
        traveller("Lakshmi Rao", "9868900043");
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && "Lakshmi Rao".contentEquals(((TextView) TaxiJobsTest.live(home).getView().findViewById(R.id.booking_for_user_name)).getText()), "the new traveller on the live trip");
        // The server's traveller record now has the new name and number.
        assertEquals("Lakshmi Rao", TaxiTripJobsTest.driver().travellerOf(trip).getPassengerName());
        assertEquals("9868900043", TaxiTripJobsTest.driver().travellerOf(trip).getPassengerContactNo());
    }

    /** In the "booking for someone" sheet: the traveller's name and number typed, Confirm. */
    static void traveller(String name, String number) {
        // The sheet is recognised as the latest dialog that is showing and has the name field.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.enterNameET) != null, "the booking for someone sheet");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) sheet.findViewById(R.id.enterNameET)).setText(name);
        ((TextView) sheet.findViewById(R.id.enterMobileNumberET)).setText(number);
        // The action is tapped only once its label reads Confirm.
        AppRun.waitFor(() -> "Confirm".contentEquals(((TextView) sheet.findViewById(R.id.button_action_name)).getText()), "Confirm");
        // The tap goes to the action_button_ll container, not to the label inside it.
        AppRun.tap(sheet.findViewById(R.id.action_button_ll));
    }

    /** Taxi tab, the pickup and the drop, a hatchback booked: its live trip. */
    static TaxiLiveRideFragment booked(QuickRideHomeActivity home, String from, String to) {
        // Opens the taxi tab, or taps through the onboarding choice for a new user.
        TaxiJobsTest.taxiTab(home);
        // With the pickup away from the user, the app asks who the taxi is for; pickupAway books
        // it for the user.
        TaxiJobsTest.pickupAway(home, from);
        TaxiJobsTest.pick(home, R.id.iv_to_location, to);
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        // The test waits for the first taxis; book() then waits for all fares to settle before
        // tapping Hatch Back and Book.
        AppRun.waitFor(() -> taxis.getChildCount() > 0, "the taxis and fares");
        return TaxiJobsTest.book(home, booking);
    }
}
