/*
 * Checks, under Robolectric, that a ride offered to start about 45 minutes ahead has its pickup
 * times refreshed at the servers by the app's scheduled work, and not too early. The test sets the
 * start through the date and time picker and creates the ride. It then advances the main looper's
 * clock one minute at a time, letting the app settle before each step, until CarpoolArea records a
 * traffic refresh for the ride or 40 steps pass.
 */
package com.syvitia.quickride.androidapp.ridemgmt.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.DatePicker;
import android.widget.TimePicker;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.FindRideAndOfferRideFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.standin.CarpoolArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * A ride giver offers a ride that starts in about 45 minutes: the app queues its WorkManager job for
 * ten minutes before the start, and when the phone's clock gets there the job has the servers take
 * the ride's pickup and drop times anew for the traffic then.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarpoolUpcomingRideWorkerTest {

    @Test
    public void aRideOfferedForIn45MinutesHasItsPickupTimesRefreshedTenMinutesBeforeItStarts() {
        FindRideAndOfferRideFragment form = CarpoolScreens.rideForm(CarpoolScreens.signUpToCarpoolHome("9794900001", "Kiran Shetty", "KA03MW4949"),
                R.string.offer_pool_small, "Malleshwaram", "Bellandur");
        QuickRideHomeActivity home = (QuickRideHomeActivity) form.getActivity();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.MINUTE, 45);
        // The start is rounded up to the next multiple of 5. For example, 47 gives 47 % 5 = 2 and
        // 5 − 2 = 3, so 3 is added to reach 50. At 45 the outer % 5 turns 5 into 0, so nothing is
        // added.
        start.add(Calendar.MINUTE, (5 - start.get(Calendar.MINUTE) % 5) % 5); // the picker's minutes go in steps of 5
        AppRun.tap(form.getView().findViewById(R.id.iv_change_date_or_time));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert) != null, "the date and time picker");
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_alert)).updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE));
        TimePicker time = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker_alert);
        time.setHour(start.get(Calendar.HOUR_OF_DAY));
        // The picker takes a step index, not a minute, so minute 50 is set as 10.
        time.setMinute(start.get(Calendar.MINUTE) / 5);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        // The ride is created only after the picker closes, so the form already holds the chosen
        // time.
        AppRun.waitFor(() -> !picker.isShowing(), "the picker to close");
        AppRun.tap(CarpoolScreens.await(home, FindRideAndOfferRideFragment.class).getView().findViewById(R.id.btn_ride_create));
        AppRun.waitFor(() -> CarpoolScreens.inBackStack(home, RideViewFragment.class), "the ride view of the new ride");
        RiderRide ride = MyActiveRidesCache.getRidesCacheInstance().getActiveRiderRides().values().iterator().next();
        // Compared in whole minutes (millis / 60 000), because the picker sets no seconds while
        // start keeps the current ones.
        assertEquals(start.getTimeInMillis() / 60_000, ride.getStartTime().getTime() / 60_000);

        CarpoolArea servers = AppRun.server().area(CarpoolArea.class);
        // The loop ends once a refresh is recorded or after 40 steps. With the start 45 to 49
        // minutes out, ten minutes before lands at step 35 to 39, inside that range.
        for (int minute = 1; minute <= 40 && servers.trafficRefreshOf(ride.getId()) == null; minute++) {
            AppRun.waitFor(AppRun::settled, "the app to settle at minute " + minute);
            ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
            // After 30 steps the start is still 15 to 19 minutes away, so a refresh by then would
            // be earlier than ten minutes before.
            if (minute == 30) assertNull("refreshed 30 minutes early", servers.trafficRefreshOf(ride.getId()));
        }
        AppRun.waitFor(() -> servers.trafficRefreshOf(ride.getId()) != null, "the pickup times refreshed ten minutes before the start");
    }
}
