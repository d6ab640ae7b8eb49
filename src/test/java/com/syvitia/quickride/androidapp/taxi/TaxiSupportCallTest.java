/*
 * Drives the app under Robolectric from sign-up to a booked trip's live screen, taps its call
 * control, picks the support desk from the dialog of ways to call, and checks that the app started
 * a direct call intent to the configured number.
 */
package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The taxi support desk called from a booked trip's live trip, from the app's start: the number
 * comes with the servers' client configuration.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiSupportCallTest {

    @Test
    public void theSupportDeskIsCalledFromTheLiveTrip() {
        // the user has let the app make calls
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Granted first, because a direct ACTION_CALL needs this permission and the intent checked
        // below is exactly that kind.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        QuickRideHomeActivity home = AppRun.signUp("9765900003", "Rekha Joshi");
        TaxiLiveTripEditsTest.booked(home, "Banashankari", "Kengeri");

        // The call control is read from the live fragment on each poll, since that fragment may
        // not exist yet right after booking.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.call_layout).isShown() && AppRun.settled(), "Call on the live trip");
        AppRun.tap(TaxiJobsTest.live(home).getView().findViewById(R.id.call_layout));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.quick_ride_support_tv) != null, "the ways to call");
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.quick_ride_support_tv));

        // Robolectric records the intents the app starts rather than launching them, so the next
        // one must be the call.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:8000001000", call.getDataString());
    }
}
