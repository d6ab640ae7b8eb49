package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.book;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.push;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.toBooking;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.standin.MoneyArea;
import com.syvitia.quickride.standin.TaxiArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Taxi jobs on a booked trip, from the app's start: paying for it, its chat with the driver, its
 * trip report and feedback. The stand-in's driver moves the trip along (TaxiJobsTest.push).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaxiTripJobsTest {

    @Test
    public void payingTheStartedTripFromTheWalletDebitsTheAccount() {
        AppRun.signUp("9703600002", "Asha Rao");
        long me = Long.parseLong(SessionManager.getInstance().getUserId());
        MoneyArea money = AppRun.server().area(MoneyArea.class);
        // The user's recharge came through; the app started again shows the balance.
        money.credit(me, 500, "Purchased", "RECHARGE", "Recharge");
        QuickRideHomeActivity home = (QuickRideHomeActivity) AppRun.nextScreen(AppRun.launch());
        TaxiLiveRideFragment live = book(home, toBooking(home));
        long trip = started();

        View payNow = live.payView.binding.payNowButton;
        AppRun.waitFor(() -> payNow.isShown(), "Pay now on the started trip");
        payNow.performClick();
        // The booked 146 from the wallet's 500
        AppRun.waitFor(() -> money.account(me).getBalance() == 354, "the fare taken from the wallet");
        AppRun.waitFor(() -> live.payView.binding.paidView.isShown(), "the trip shown paid");
    }

    /** The stand-in's driver takes the user's active trip to its start; answers the trip. */
    public static long started() {
        long trip = TaxiTripCache.getInstance().getActiveTaxiRidePassengers().get(0).getId();
        TaxiArea driver = AppRun.server().area(TaxiArea.class);
        push(() -> driver.allotDriver(trip));
        push(() -> driver.driverEnRoute(trip));
        push(() -> driver.reachedPickup(trip));
        AppRun.waitFor(() -> TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip) != null, "the trip's details");
        push(() -> driver.startTrip(trip, TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip).getTaxiRidePassenger().getPickupOtp()));
        return trip;
    }
}
