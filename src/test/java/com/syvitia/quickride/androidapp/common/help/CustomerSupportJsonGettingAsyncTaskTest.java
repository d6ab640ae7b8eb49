/*
 * Asks the user-data cache for the support details from a URL under the .example domain, which
 * never resolves, then pumps the main looper until the receiver reports. The receiver logs each
 * outcome into a list. A single "failed" entry therefore shows that the failure path ran once and
 * the success path never ran. The in-memory field and the stored preference are then both checked
 * empty.
 */
package com.syvitia.quickride.androidapp.common.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitia.quickride.androidapp.AppTestSupport;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Help screen's customer-support details: a failed download reaches the failure path and is not kept as the details. */
@RunWith(RobolectricTestRunner.class)
public class CustomerSupportJsonGettingAsyncTaskTest {

    @Test
    public void anUnreachableSupportFileReachesTheFailurePathAndIsNotKept() throws Exception {
        AppTestSupport.awaitAppStart();
        UserDataCache users = UserDataCache.createNewCacheInstance(RuntimeEnvironment.getApplication());
        List<String> results = new ArrayList<>();
        users.getCustomerSupportElement("http://config.carpool.example/customerSupport.json", new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object ob) {
                results.add("data " + ob);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable throwable) {
                results.add("failed");
            }
        });
        // The download reports back through the main looper. The loop idles it every 50 ms for up
        // to 20 seconds and stops at the first result. A timeout shows up below as an empty list,
        // not as a separate error.
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The list must hold exactly one entry: a success or a second callback would change it.
        assertEquals(Arrays.asList("failed"), results);
        assertNull(users.customerSupportElement);
        assertNull(SharedPreferencesHelper.getCustomerSupportElement(RuntimeEnvironment.getApplication()));
    }
}
