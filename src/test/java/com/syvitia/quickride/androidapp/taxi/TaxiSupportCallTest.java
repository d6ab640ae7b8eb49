package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The taxi support desk called from a booked trip's live trip, from the app's start: the number
 * comes with the servers' client configuration; the SOS of a started trip.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaxiSupportCallTest {

    @Test
    public void theSupportDeskIsCalledFromTheLiveTrip() {
        // a phone, whose user has let the app make calls
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        QuickRideHomeActivity home = AppRun.signUp("9765900003", "Rekha Joshi");
        TaxiLiveTripEditsTest.booked(home, "Banashankari", "Kengeri");

        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.call_layout).isShown() && AppRun.settled(), "Call on the live trip");
        TaxiJobsTest.live(home).getView().findViewById(R.id.call_layout).performClick();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.quick_ride_support_tv) != null, "the ways to call");
        ShadowDialog.getLatestDialog().findViewById(R.id.quick_ride_support_tv).performClick();

        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:8000001000", call.getDataString());
    }

    @Test
    public void theSosOfAStartedTripRaisesTheAlertWithItsDriver() {
        QuickRideHomeActivity home = AppRun.signUp("9766900002", "Geeta Menon");
        TaxiLiveTripEditsTest.booked(home, "Whitefield", "Marathahalli");
        long trip = TaxiTripJobsTest.started();
        // in the taxi the user taps SOS and lets the countdown run out
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).binding.cardViewEmergency.isShown() && AppRun.settled(), "the SOS button");
        TaxiJobsTest.live(home).binding.cardViewEmergency.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        AppRun.idle();

        TaxiRidePassenger mine = TaxiTripJobsTest.driver().tripOf(trip);
        String driverName = "\"driverName\":\"" + TaxiTripCache.getInstance().getTaxiRidePassengerDetails(trip).getTaxiRideGroup().getDriverName() + "\"";
        AppRun.waitFor(() -> TaxiTripJobsTest.driver().alerts.stream().anyMatch(a -> a.getUserId() == mine.getUserId() && a.getPayload().contains(driverName)
                && a.getPayload().contains("\"taxiGroupId\":\"" + mine.getTaxiGroupId() + "\"")), "the SOS alert naming the trip's driver");
    }
}
