/*
 * Starts an AssignVirtualNumberRetrofit request from a live activity, with the app's rest client
 * running, when no server answers. The progress dialog must be showing as soon as the request is
 * built. Afterwards the dialog must be closed, and the receiver must have heard of the failure
 * once and of a number never.
 */
package com.syvitia.quickride.androidapp.numbermasking;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.UserContactNoMask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Number masking: asking for a masked number shows a wait dialog; when the server can't be reached the dialog closes and the caller hears of the failure. */
@RunWith(RobolectricTestRunner.class)
public class AssignVirtualNumberRetrofitTest {

    @Test
    public void withoutTheServerTheWaitEndsAndTheCallerHearsOfTheFailure() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The rest client is started on the application context before the request is made.
        AppTestSupport.startRestClient(activity.getApplicationContext());
        List<String> results = new ArrayList<>();
        // Each callback appends its name, so both the number of callbacks and their kind can be
        // checked.
        AssignVirtualNumberRetrofit request = new AssignVirtualNumberRetrofit("100", "CARPOOL", "200", "CARPOOL", null, activity,
                new AssignVirtualNumberRetrofit.AssignVirtualNumberReceiver() {
                    @Override
                    public void succeed(UserContactNoMask userContactNoMask) {
                        results.add("number");
                    }

                    @Override
                    public void failed(Throwable throwable) {
                        results.add("failed");
                    }
                });
        // The dialog is already showing when the constructor returns, before any response.
        assertTrue(request.progressDialog.isShowing());
        // Polls for up to 20 seconds, idling the main looper so a callback posted there can run,
        // and sleeping 50 ms between rounds while the network failure arrives.
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one "failed": a success or a second callback would break this check.
        assertEquals(java.util.Arrays.asList("failed"), results);
        assertFalse(request.progressDialog.isShowing());
    }
}
