/*
 * Covers both outcomes of searching riders for a recurring passenger ride. onPostExecute is called
 * directly with a successful result holding two riders. That result must reach the listener as the
 * very list MatchedUsersCache stores under the ride's id. The call started when the search is
 * constructed then fails with no server to reach. The test polls until the listener records that
 * error as a second answer.
 */
package com.syvitia.quickride.androidapp.regularride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindMatchingRegularRidersRetrofitTest {

    /**
     * Each rider's ride id is ten times its user id, so rider(11) gets ride 110.
     */
    private static MatchedRegularRider rider(long userId) {
        MatchedRegularRider rider = new MatchedRegularRider();
        rider.setUserid(userId);
        rider.setRideid(userId * 10);
        rider.setName("Rider " + userId);
        return rider;
    }

    @Test
    public void theRidersMatchingARecurringRideAreCachedAndShownAndANetworkFailureIsReported() throws Exception {
        RegularPassengerRide commute = new RegularPassengerRide();
        commute.setId(5001);
        // One list records both outcomes in arrival order: the riders list first, then the
        // Throwable.
        List<Object> answers = new ArrayList<>();
        FindMatchingRegularRidersRetrofit search = new FindMatchingRegularRidersRetrofit(commute, null,
                new RetrofitResponseListener<List<MatchedRegularRider>>() {
                    @Override public void success(List<MatchedRegularRider> riders) { answers.add(riders); }
                    @Override public void failed(Throwable error) { answers.add(error); }
                });

        search.onPostExecute(new QRServiceResult("SUCCESS", Arrays.asList(rider(11), rider(12))));
        List<MatchedRegularRider> shown = (List<MatchedRegularRider>) answers.get(0);
        assertEquals(2, shown.size());
        assertEquals(12, shown.get(1).getUserid());
        // assertSame, not equals: the cache holds the very list handed to the listener, keyed by
        // the ride id 5001 as a long.
        assertSame(shown, MatchedUsersCache.getInstance().matchedRegularRidersCache.get(5001L));

        // Waits up to 100 rounds of 100 ms, idling the main looper each round so that the posted
        // failure is delivered.
        for (int i = 0; i < 100 && answers.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, answers.size());
        assertTrue(answers.get(1) instanceof Throwable);
    }
}
