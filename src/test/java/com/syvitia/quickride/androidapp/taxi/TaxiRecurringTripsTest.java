/*
 * Drives the app from sign-up to set up a daily recurring taxi on the booking screen, book a
 * one-off taxi for today on the same way, then relaunch the app and switch the recurring taxi off
 * from the taxi trips list. Each tap waits first on AppRun.settled or on a shown view, because the
 * fares, dialogs and lists arrive after server calls. The end state is checked twice: on the
 * servers first, then on the row's switch.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.book;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.toBooking;
import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideGuideLinesDialog;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user's recurring taxi from the app's start: set up on the booking screen ("Daily"), then
 * switched off among her taxi trips (the taxi tab's upcoming trip, "view all").
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiRecurringTripsTest {

    @Test
    public void aRecurringTaxiSwitchedOffAmongTheTaxiTripsIsSuspended() {
        QuickRideHomeActivity home = AppRun.signUp("9765900011", "Meera Pillai");
        TaxiBookingFragment booking = toBooking(home);
        // Turning on the regular-taxi option opens a dialog, which b_confirm accepts before the
        // fares reload for the daily taxi.
        AppRun.tap(booking.taxiBookingFragmentBinding.taxiBookingContentView.startTimeView.regularTaxi);
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.b_confirm));
        // the fares of the daily taxi come in anew: the user waits for them
        AppRun.waitFor(AppRun::settled, "the daily taxi's fares");
        AppRun.tap(TaxiJobsTest.row(booking.getView().findViewById(R.id.available_taxi_rv), "Hatch Back"));
        AppRun.tap(booking.getView().findViewById(R.id.book_taxi_card_view));
        // Booking a recurring taxi asks for confirmation in a dialog of its own, so the test waits
        // until that dialog holds yes_create_btn.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.yes_create_btn) != null, "the recurring taxi's confirmation");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.yes_create_btn));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RegularTaxiRideGuideLinesDialog, "the recurring taxi's guidelines");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        // and a taxi for today on the same way
        book(home, toBooking(home));

        // later she opens the app again: the taxi tab's upcoming trip, "view all"
        QuickRideHomeActivity again = (QuickRideHomeActivity) AppRun.nextScreen(AppRun.launch());
        TaxiJobsTest.taxiTab(again);
        AppRun.waitFor(() -> again.findViewById(R.id.view_all_upcoming) != null && again.findViewById(R.id.view_all_upcoming).isShown() && AppRun.settled(), "the upcoming trip on the taxi tab");
        AppRun.tap(again.findViewById(R.id.view_all_upcoming));
        RecyclerView recurring = screen(again, MyTaxiTripsFragment.class).getView().findViewById(R.id.recurring_taxi_rv);
        // Exactly one row is required: the one-off taxi from today is not expected in this
        // recurring list, only the daily taxi.
        AppRun.waitFor(() -> recurring.isShown() && recurring.getChildCount() == 1 && AppRun.settled(), "the recurring taxi among the trips");
        CompoundButton on = recurring.getChildAt(0).findViewById(R.id.switch_recurring_taxi);
        AppRun.tap(on);

        // The session keeps the user id as a string, and regularRidesOf takes it as a long.
        long me = Long.parseLong(SessionManager.getInstance().getUserId());
        // The servers are checked before the switch, so the switch turning off alone cannot pass
        // the test; index 0 is the only recurring ride this user made.
        AppRun.waitFor(() -> "Suspended".equals(TaxiTripJobsTest.driver().regularRidesOf(me).get(0).getStatus()) && AppRun.settled(), "the recurring taxi suspended on the servers");
        AppRun.waitFor(() -> !((CompoundButton) recurring.getChildAt(0).findViewById(R.id.switch_recurring_taxi)).isChecked(), "the switch off");
    }
}
