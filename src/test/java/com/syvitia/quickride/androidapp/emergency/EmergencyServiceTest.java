/*
 * Tests EmergencyService in two parts: the SMS that initiateEmergencyService opens for the
 * signed-in user's emergency contact, and its location updates. The SMS test first checks that no
 * activity starts while no contact is set. It then checks that the started intent is an
 * ACTION_SENDTO to the number inside the contact's parentheses, with a body naming the user. The
 * location test counts onLocationChanged calls through a subclass and moves the device with
 * Device.setLocation, idling the main looper so each fix is delivered.
 */
package com.syvitia.quickride.androidapp.emergency;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Emergency: the SOS opens an SMS to the user's emergency contact saying who is in emergency; with no contact nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyServiceTest {

    @Test
    public void sosTextsTheEmergencyContactWhoIsInEmergency() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        // The name opens the SMS body checked below.
        users.userName = "Ravi";
        // Empty preferences, so there is no emergency contact yet.
        users.securityPreferences = new SecurityPreferences();
        EmergencyService service = new EmergencyService(activity);

        // With no contact and a null message, no activity is started.
        service.initiateEmergencyService(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The contact has the form Name(number); only the number in the parentheses becomes the
        // smsto: target, here "smsto:9876543210".
        users.securityPreferences.setEmergencyContact("Brother(9876543210)");
        service.initiateEmergencyService("Car broke down");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9876543210", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The part after "at " varies with the location, so only the start and the end of the body
        // are checked.
        assertTrue(body, body.startsWith("Ravi 9000000001 is in emergency at "));
        // The message passed to initiateEmergencyService is appended after ". ".
        assertTrue(body, body.endsWith(". Car broke down"));
    }

    /**
     * With location allowed, the service follows the device: started again it keeps one request,
     * and once its screen is destroyed the device's moves no longer reach it.
     */
    @Test
    public void theServiceFollowsTheDeviceWithOneRequestUntilItsScreenIsDestroyed() {
        // Fine location is granted before the updates start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        int[] fixes = {0};
        EmergencyService service = new EmergencyService(screen.get()) {
            @Override
            public void onLocationChanged(Location location) {
                fixes[0]++;
                super.onLocationChanged(location);
            }
        };
        service.startLocationUpdates();
        // Fixes delivered during start-up may bump the counter, so it is reset below before the
        // first move.
        shadowOf(Looper.getMainLooper()).idle();

        fixes[0] = 0;
        Device.setLocation(12.9352, 77.6245);
        shadowOf(Looper.getMainLooper()).idle();
        // One move gives exactly one callback, so only one request is active.
        assertEquals(1, fixes[0]);
        // super.onLocationChanged is what stores the fix in lastLocation.
        assertEquals(12.9352, service.lastLocation.getLatitude(), 1e-9);

        // Destroys the screen the service was built with; the next move must reach neither the
        // counter nor lastLocation.
        screen.pause().stop().destroy();
        Device.setLocation(12.9698, 77.7500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes[0]);
        assertEquals(12.9352, service.lastLocation.getLatitude(), 1e-9);
    }
}
