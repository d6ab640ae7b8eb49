/*
 * Tests that an eco-meter contribution from the server reaches a UserDataCacheReceiver and is then
 * answered again from UserDataCache. The test asks the cache for user "100", then plays the
 * server's reply itself by calling RideContributionCallback.onSuccess with a map payload wrapped
 * in QRServiceResult. A second getEcometer call must then answer at once with the same object. The
 * receiver puts successes and failures into one list, so a failure shows up as an extra or wrong
 * entry.
 */
package com.syvitia.quickride.androidapp.ecometer;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.RideContributionCallback;

/** Eco meter: the user's ride-sharing contribution from the server reaches the eco meter and is then served from the cache. */
@RunWith(RobolectricTestRunner.class)
public class RideSharingCommunityContributionGettingRetrofitTest {

    @Test
    public void theContributionReachesTheEcoMeterAndIsThenServedFromTheCache() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.startRestClient(activity.getApplicationContext());
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        List<Object> shown = new ArrayList<>();
        UserDataCacheReceiver ecoMeter = new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object ob) {
                shown.add(ob);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {
                shown.add(throwable);
            }
        };
        // Nothing reaches the receiver from this call alone; the list holds one entry only after
        // the onSuccess below.
        users.getEcometer(activity, "100", ecoMeter, false);

        Map<String, Object> contribution = new LinkedHashMap<>();
        // The keys match the contribution's fields; the double 12.5 is read back as the float
        // 12.5.
        contribution.put("userId", 100);
        contribution.put("numberOfRidesShared", 42);
        contribution.put("co2Reduced", 12.5);
        // The callback wraps a request for user 100 that reports to the same receiver as the cache
        // call above.
        new RideContributionCallback(new RideSharingCommunityContributionGettingRetrofit(activity, 100, ecoMeter, false))
                .onSuccess(new QRServiceResult("SUCCESS", contribution));
        assertEquals(1, shown.size());
        RideSharingCommunityContribution received = (RideSharingCommunityContribution) shown.get(0);
        assertEquals(42, received.getNumberOfRidesShared());
        assertEquals(12.5f, received.getCo2Reduced(), 0.001f);

        // The second request is answered synchronously from the cache: the list grows to 2 without
        // another reply, and the entry equals the first result.
        users.getEcometer(activity, "100", ecoMeter, false);
        assertEquals(2, shown.size());
        assertEquals(received, shown.get(1));
    }
}
