package com.syvitia.quickride.androidapp.ridemgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RideCreationValidatorTest {

    /**
     * Offering a ride is checked before anything is sent: a ride that repeats an active one of the
     * user (same route, same time) brings up the duplicate alert with a way to view that ride, one on
     * the same route 90 minutes apart offers to reschedule that ride instead, and a new ride of a user
     * who has no vehicle configured stops with the configure-vehicle toast.
     */
    @Test
    public void offeredRideIsStoppedWhenItRepeatsAnActiveRideOrHasNoVehicle() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity);
        MyActiveRidesCache.newUserSession("501", activity);
        UserDataCache.getCacheInstance(activity);
        Date start = new Date(System.currentTimeMillis() + 3 * 3600000L);
        RiderRide active = ride(start);
        active.setId(900L);
        active.setStatus("Scheduled");
        MyActiveRidesCache.getRidesCacheInstance().riderRideMap.put(900L, active);

        RideCreationValidator.checkRedundancyOfRideAndHandle(ride(start), activity, null);
        ShadowLooper.idleMainLooper();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(activity.getString(R.string.view_ride), ((TextView) alert.findViewById(R.id.view_button)).getText().toString());
        alert.dismiss();

        active.setStartTime(new Date(start.getTime() + 90 * 60000L));
        RideCreationValidator.checkRedundancyOfRideAndHandle(ride(start), activity, null);
        ShadowLooper.idleMainLooper();
        Dialog sameDay = ShadowDialog.getLatestDialog();
        assertTrue(sameDay.isShowing());
        assertEquals(activity.getString(R.string.Reschedule_button), ((TextView) sameDay.findViewById(R.id.positive_button)).getText().toString());
        sameDay.dismiss();

        MyActiveRidesCache.getRidesCacheInstance().riderRideMap.clear();
        RideCreationValidator.checkRedundancyOfRideAndHandle(ride(start), activity, null);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.configur_vehicle), ShadowToast.getTextOfLatestToast());
    }

    private static RiderRide ride(Date start) {
        return new RiderRide(501L, "Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245, start, null, false, false);
    }
}
