package com.syvitia.quickride.androidapp.ridemgmt.rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiderRideCreationRetrofitTest {

    /** These runs meet servers that can't be reached: the app is not pointed at the stand-in. */
    @Before
    public void noServers() {
        System.clearProperty(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.SERVER_URL_SETTING);
    }

    /**
     * Offering a ride (as the create-by-invite sheet does, failures going to its receiver): with the
     * server out of reach the receiver is told that creation failed, and no ride is reported created.
     */
    @Test
    public void offeredRideThatCannotReachTheServerIsReportedFailed() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> outcome = new ArrayList<>();
        new RiderRideCreationRetrofit(ride(501L), null, activity, receiver(outcome), false, true, false, true);

        for (int i = 0; i < 200 && outcome.isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, outcome.size());
        assertTrue("failure cause: " + outcome.get(0), outcome.get(0) instanceof Throwable);
    }

    /**
     * A ride of a user with no account (user id 0) is never sent: the user sees the invalid-account
     * toast, and the receiver hears nothing, whether a screen started it or not (the car screen
     * passes no activity).
     */
    @Test
    public void rideOfUserWithoutAccountIsNotSent() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> outcome = new ArrayList<>();
        new RiderRideCreationRetrofit(ride(0L), null, activity, receiver(outcome), false, false, false, true);
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.invalid_account_to_create_Ride), ShadowToast.getTextOfLatestToast());

        new RiderRideCreationRetrofit(ride(0L), null, null, receiver(outcome), false, false, false, true);
        ShadowLooper.idleMainLooper();
        assertEquals(new ArrayList<>(), outcome);
    }

    private static RiderRide ride(long userId) {
        return new RiderRide(userId, "Home", 12.9716, 77.5946, "Office", 12.9352, 77.6245,
                new Date(System.currentTimeMillis() + 3600000L), null, false, false);
    }

    private static RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver receiver(List<Object> outcome) {
        return new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
            @Override
            public void newRideCreated(RiderRide riderRide) {
                outcome.add("created");
            }

            @Override
            public void rideCreatedFailed(Throwable throwable) {
                outcome.add(throwable);
            }
        };
    }
}
