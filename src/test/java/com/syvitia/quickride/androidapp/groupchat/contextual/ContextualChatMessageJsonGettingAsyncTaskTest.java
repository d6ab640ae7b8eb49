/*
 * Checks the download of the chat quick-reply configuration from an unreachable address. It waits
 * for the app to start, creates a new user data cache, and asks that cache for the configuration.
 * Each callback is recorded in a list, and the main looper is pumped until a result comes or 20
 * seconds pass. The list must hold only "failed", and the cache must keep no configuration.
 */
package com.syvitia.quickride.androidapp.groupchat.contextual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitia.quickride.androidapp.AppTestSupport;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Chat quick-reply configuration: when it can't be downloaded, the chat hears of the failure (and falls back to the bundled copy) instead of getting error text as the configuration. */
@RunWith(RobolectricTestRunner.class)
public class ContextualChatMessageJsonGettingAsyncTaskTest {

    @Test
    public void anUnreachableConfigurationReachesTheFailurePathAndIsNotKept() throws Exception {
        AppTestSupport.awaitAppStart();
        UserDataCache users = UserDataCache.createNewCacheInstance(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        users.getContextualChatMessageElement("http://config.carpool.example/chatMessage.json", new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object ob) {
                // A success is recorded with the object it carried, so error text handed over as
                // the configuration would show up in the list and fail the comparison.
                results.add("data " + ob);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {
                results.add("failed");
            }
        });
        // The answer can come through tasks posted to the main looper, so each pass idles it; the
        // loop stops at the first result or after 20 seconds.
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(java.util.Arrays.asList("failed"), results);
        // A failed download leaves contextualChatElement null, so no error text is stored as the
        // configuration.
        assertTrue(users.contextualChatElement == null);
    }
}
