/*
 * Checks that a ride-preference message arriving on a user topic ends up in the user data cache
 * and is still there in a freshly created cache. The test builds a cache and parses a JSON message
 * into the class the listener names for it. It hands the message to the listener as if it came on
 * topic userMsg/7, then reads the preferences from the current cache and from a newly created one.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.androidapp.util.ParsingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RidePreferencesUpdateListenerTest {

    @Test
    public void ridePreferencesPushedOnTheUserTopicAreCachedAndKept() {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh cache is created first, so the later getCacheInstance read uses an instance
        // built for this run.
        UserDataCache.createNewCacheInstance(app);
        String json = "{\"msgObjType\":\"ridePref\",\"uniqueID\":\"m-1\",\"userId\":7,"
                + "\"preferredRole\":\"Rider\",\"preferredVehicle\":\"Car\",\"rideMatchPercentageAsRider\":60}";

        // As the event service delivers a message of the user's topic.
        UserMessageListener listener = new UserMessageListener(app);
        // getMessageClassName picks the target class from the msgObjType field, here ridePref, and
        // ParsingUtils turns the same JSON into an object of that class.
        Object message = ParsingUtils.getObjectForJsonString(listener.getMessageClassName(json), json);
        listener.processNewMessage("userMsg/7", message, "m-1");

        RidePreferences cached = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        assertEquals("Rider", cached.getPreferredRole());
        assertEquals(60, cached.getRideMatchPercentageAsRider());
        // A new cache instance replaces the one read above, so these checks cover what the cache
        // brings back, not only what it held in memory.
        RidePreferences stored = UserDataCache.createNewCacheInstance(app).getLoggedInUserRidePreferences();
        assertEquals(7, stored.getUserId());
        assertEquals("Car", stored.getPreferredVehicle());
    }
}
