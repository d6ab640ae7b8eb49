package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The fare of a booked taxi trip changed from its live trip, from the app's start: a shared taxi
 * made exclusive, the fare of a trip about to start raised, a shared taxi no one joined allotted alone.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiFareEditsTest {

    @Test
    public void aSharedTaxiMadeExclusiveTakesTheExclusiveFare() {
        QuickRideHomeActivity home = AppRun.signUp("9765900001", "Latha Prasad");
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, "Indiranagar");
        TaxiJobsTest.pick(home, R.id.iv_to_location, "Bellandur");
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the taxis and fares");
        TaxiPoolJobTest.tap(find(TaxiJobsTest.row(taxis, "Sharing"), "Sharing"));
        AppRun.idle();
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        // the sheet offering an exclusive taxi at once: the user keeps the shared one
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.button_no));
        screen(home, TaxiLiveRideFragment.class);
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        // 8.7 km shared: 50 + 6.7 km x 9 + 21 min x 0.5, with 5% GST
        AppRun.waitFor(() -> fareShown(home, "₹127") && switchOf(home).isShown() && AppRun.settled(), "the shared fare and the exclusive switch");

        // the switch to take the taxi alone; the sheet offers the exclusive hatchback's fare
        AppRun.tap(switchOf(home));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button) != null && ShadowDialog.getLatestDialog().isShowing(), "the exclusive fare's sheet");
        assertEquals("₹184", AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));

        AppRun.waitFor(() -> fareShown(home, "₹184"), "the exclusive fare on the live trip");
        TaxiRidePassenger kept = TaxiTripJobsTest.driver().tripOf(trip);
        assertEquals("Exclusive", kept.getShareType());
        assertEquals(184.0, kept.getMaxFare(), 0);
    }

    @Test
    public void theFareOfATripAboutToStartIsRaisedFromTheLiveTrip() {
        QuickRideHomeActivity home = AppRun.signUp("9765900002", "Imran Sheikh");
        // at the bus station a taxi can be booked for a few minutes from now: the fare can be changed at once
        TaxiLiveTripEditsTest.booked(home, "Majestic", "Indiranagar");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        double booked = TaxiTripJobsTest.driver().tripOf(trip).getMaxFare();
        AppRun.waitFor(() -> fareShown(home, "₹" + Math.round(booked)) && plusOf(home).isShown() && AppRun.settled(), "the fare and its change");

        // + adds 10 to the fare offered
        AppRun.tap(plusOf(home));
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().tripOf(trip).getMaxFare() == booked + 10, "the raised fare on the servers");
        AppRun.waitFor(() -> fareShown(home, "₹" + Math.round(booked + 10)), "the raised fare on the live trip");
        assertEquals("Taxi Fare updated: " + Math.round(booked + 10), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFareOfOnlyADecimalPointIsAskedForAgain() {
        QuickRideHomeActivity home = AppRun.signUp("9765900009", "Kavya Menon");
        TaxiLiveTripEditsTest.booked(home, "Majestic", "Indiranagar");
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        double booked = TaxiTripJobsTest.driver().tripOf(trip).getMaxFare();
        AppRun.waitFor(() -> plusOf(home).isShown() && AppRun.settled(), "the fare and its change");
        AppRun.tap(plusOf(home));
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().tripOf(trip).getMaxFare() == booked + 10 && AppRun.settled(), "the raised fare on the servers");

        // the fare typed on the sheet: a decimal point and no digits
        AppRun.tap(TaxiJobsTest.live(home).contentView.searchingBestDriverView.binding.taxiFareChangeLyt.changedFareAmountTxt);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.EditText fare = sheet.findViewById(R.id.edit_text);
        fare.setText("₹.");
        AppRun.tap(sheet.findViewById(R.id.action_button));
        assertEquals("Enter valid amount", String.valueOf(fare.getError()));
        assertEquals(true, sheet.isShowing());
        assertEquals(booked + 10, TaxiTripJobsTest.driver().tripOf(trip).getMaxFare(), 0);
    }

    @Test
    public void aSharedTaxiNoOneJoinsIsAllottedAloneAtTheExclusiveFare() {
        QuickRideHomeActivity home = AppRun.signUp("9766900001", "Nandini Rao");
        long trip = sharedTaxiAloneIfNoOneJoins(home, "Koramangala", "HSR Layout");
        // 4.7 km shared: 50 + 2.7 km x 9 + 12 min x 0.5, with 5% GST; the switch shows her agreement
        AppRun.waitFor(() -> fareShown(home, "₹84") && switchOf(home).isShown() && ((android.widget.Checkable) switchOf(home)).isChecked(), "the shared fare, the exclusive switch on");

        // no one joins: the servers allot a taxi to her alone
        TaxiArea.Driver[] allotted = new TaxiArea.Driver[1];
        TaxiJobsTest.push(() -> allotted[0] = TaxiTripJobsTest.driver().allotDriver(trip));
        TaxiJobsTest.showsText(home, allotted[0].name);
        // the exclusive hatchback's fare: 60 + 2.7 km x 14 + 12 min x 1, with 5% GST
        AppRun.waitFor(() -> fareShown(home, "₹115"), "the exclusive fare on the live trip");
        assertEquals("Hatchback", allotted[0].vehicleClass);
        assertEquals(115.0, TaxiTripJobsTest.driver().tripOf(trip).getMaxFare(), 0);
    }

    @Test
    public void turningTheExclusiveSwitchOffKeepsTheSharedTaxiShared() {
        QuickRideHomeActivity home = AppRun.signUp("9766900003", "Rohit Bhat");
        long trip = sharedTaxiAloneIfNoOneJoins(home, "Bellandur", "Marathahalli");
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && switchOf(home).isShown() && ((android.widget.Checkable) switchOf(home)).isChecked() && AppRun.settled(), "the exclusive switch on");

        // she changes her mind: the taxi stays shared, with no taxi of her own if no one joins
        AppRun.tap(switchOf(home));
        AppRun.waitFor(() -> !TaxiTripJobsTest.driver().tripOf(trip).isAllocateTaxiIfPoolNotConfirmed() && AppRun.settled(), "the agreement withdrawn on the servers");
        assertEquals("AnySharing", TaxiTripJobsTest.driver().tripOf(trip).getShareType());
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && switchOf(home).isShown() && !((android.widget.Checkable) switchOf(home)).isChecked(), "the exclusive switch off");
    }

    /** A shared taxi booked, its user agreeing on the booking's sheet to a taxi of her own at the exclusive fare if no one joins; the trip's id. */
    static long sharedTaxiAloneIfNoOneJoins(QuickRideHomeActivity home, String from, String to) {
        TaxiJobsTest.taxiTab(home);
        TaxiJobsTest.pickupAway(home, from);
        TaxiJobsTest.pick(home, R.id.iv_to_location, to);
        TaxiBookingFragment booking = screen(home, TaxiBookingFragment.class);
        RecyclerView taxis = booking.getView().findViewById(R.id.available_taxi_rv);
        AppRun.waitFor(() -> taxis.getChildCount() > 0 && AppRun.settled(), "the taxis and fares");
        TaxiPoolJobTest.tap(find(TaxiJobsTest.row(taxis, "Sharing"), "Sharing"));
        AppRun.idle();
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.button_yes));
        screen(home, TaxiLiveRideFragment.class);
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().tripOf(trip).isAllocateTaxiIfPoolNotConfirmed() && AppRun.settled(), "the agreement on the servers");
        assertEquals("AnySharing", TaxiTripJobsTest.driver().tripOf(trip).getShareType());
        return trip;
    }

    static View plusOf(QuickRideHomeActivity home) {
        return TaxiJobsTest.live(home).contentView.searchingBestDriverView.binding.taxiFareChangeLyt.changeFarePlusIcon;
    }

    static boolean fareShown(QuickRideHomeActivity home, String fare) {
        return TaxiJobsTest.live(home) != null && AppRun.texts(TaxiJobsTest.live(home).payView.binding.getRoot()).contains(fare);
    }

    static View switchOf(QuickRideHomeActivity home) {
        return TaxiJobsTest.live(home).contentView.joinStatusMembersView.binding.exclusiveTaxiSwitch;
    }
}
