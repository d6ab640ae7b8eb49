/*
 * Covers both outcomes of creating a recurring passenger ride. First, onPostExecute gets a ride
 * shaped like the server's reply, with id 3001 and status Scheduled. That ride must reach the
 * receiver and be stored in MyActiveRidesCache as the same object. A user session in
 * MyActiveRidesCache is opened first so that the cache exists when the result arrives. With the
 * server URL setting cleared, the call started when the retrofit is constructed meets no server.
 * The test then polls the main looper until the receiver reports one failure.
 */
package com.syvitia.quickride.androidapp.regularride.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateRegularPassengerRideRetrofitTest {

    /** These runs meet servers that can't be reached: the app is not pointed at the stand-in. */
    @Before
    public void noServers() {
        // Clears the system property read for the server URL, so the calls made in this class
        // fail.
        System.clearProperty(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.SERVER_URL_SETTING);
    }

    /**
     * Builds the same weekly ride for both request and reply: rider 9000's route from start,
     * ending 30 days later (30 × 86,400,000 ms). Two day slots are set to 09:00 and the rest are
     * null.
     */
    private static RegularPassengerRide weekdayCommute(Date start) {
        return new RegularPassengerRide(new RiderRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false),
                start, new Date(start.getTime() + 30 * 86_400_000L), null, new Time(9, 0, 0), new Time(9, 0, 0), null, null, null, null);
    }

    @Test
    public void theCreatedRecurringRideIsCachedAndHandedOverAndANetworkFailureIsReported() throws Exception {
        MyActiveRidesCache.newUserSession("9000", RuntimeEnvironment.getApplication());
        // Starts one day (86,400,000 ms) ahead, so the ride lies in the future.
        Date start = new Date(System.currentTimeMillis() + 86_400_000L);
        RegularPassengerRide request = weekdayCommute(start);
        List<RegularPassengerRide> created = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();
        CreateRegularPassengerRideRetrofit call = new CreateRegularPassengerRideRetrofit(request, 0, null, null,
                new CreateRegularPassengerRideRetrofit.RegularPassengerRideCreatedDataReceiver() {
                    @Override public void newRideCreated(RegularPassengerRide ride) { created.add(ride); }
                    @Override public void newRideNotCreated(Throwable e) { failures.add(e); }
                }, false, null);

        RegularPassengerRide fromServer = weekdayCommute(start);
        fromServer.setId(3001);
        fromServer.setStatus("Scheduled");
        // The expected end is 30 minutes (1,800,000 ms) after the start.
        fromServer.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        call.onPostExecute(new QRServiceResult("SUCCESS", fromServer));
        assertEquals(1, created.size());
        assertEquals(3001, created.get(0).getId());
        assertEquals(new Time(9, 0, 0).toString(), String.valueOf(created.get(0).getMonday()));
        // assertSame: the cache keeps the very ride handed to the receiver, found by its id 3001.
        assertSame(created.get(0), MyActiveRidesCache.getRidesCacheInstance().getRegularPassengerRide(3001));

        // Waits up to 100 rounds of 100 ms, idling the main looper so that the failure is
        // delivered.
        for (int i = 0; i < 100 && failures.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, failures.size());
        assertNotNull(failures.get(0));
    }
}
