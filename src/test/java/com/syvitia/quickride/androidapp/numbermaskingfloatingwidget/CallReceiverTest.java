/*
 * Sends phone-state broadcasts to the app and checks which service each one starts. A ringing call
 * from the configured virtual number starts FloatingViewService with that number. So does a
 * dialled call to the same number written with a leading zero, and in both cases the service gets
 * the number in its configured international form. A call from an unknown number starts nothing.
 */
package com.syvitia.quickride.androidapp.numbermaskingfloatingwidget;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.Arrays;

/** Number masking: a call with one of the ride's virtual numbers, ringing or dialled, opens the floating call widget; other calls don't. */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {

    /**
     * Broadcasts one phone state with its number, idles the main looper so the receiver runs, and
     * returns the next recorded service start, or null if none was recorded.
     */
    private static Intent nextService(Application app, String state, String number) {
        Intent phoneState = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        phoneState.putExtra(TelephonyManager.EXTRA_STATE, state);
        phoneState.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(phoneState);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void aCallWithAVirtualNumberOpensTheFloatingWidget() {
        Application app = RuntimeEnvironment.getApplication();
        AppTestSupport.awaitAppStart();
        // Overlay permission is granted, since the widget draws over other apps.
        ShadowSettings.setCanDrawOverlays(true);
        // One virtual number in international form, against which the calls below are matched.
        ConfigurationCache.createNewInstance(app).virtualNumbers = Arrays.asList("+918040001234");
        // The queue of started services is drained, so each later read belongs to the broadcasts
        // below.
        while (shadowOf(app).getNextStartedService() != null) {
            // services the app itself started at launch
        }

        Intent ringing = nextService(app, TelephonyManager.EXTRA_STATE_RINGING, "+918040001234");
        assertEquals(FloatingViewService.class.getName(), ringing.getComponent().getClassName());
        assertEquals("+918040001234", ringing.getStringExtra("data"));
        // An idle state ends the ringing call; whatever it starts is not checked.
        nextService(app, TelephonyManager.EXTRA_STATE_IDLE, null);

        // Written locally with a leading zero, the dialled number still matches, and the widget
        // receives the configured form.
        Intent dialled = nextService(app, TelephonyManager.EXTRA_STATE_OFFHOOK, "08040001234");
        assertEquals("+918040001234", dialled.getStringExtra("data"));

        // An unknown number starts no service at all.
        assertNull(nextService(app, TelephonyManager.EXTRA_STATE_RINGING, "+919999999999"));
    }
}
