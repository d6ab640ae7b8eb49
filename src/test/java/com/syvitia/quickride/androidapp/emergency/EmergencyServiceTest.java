package com.syvitia.quickride.androidapp.emergency;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.SecurityPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Emergency: the SOS opens an SMS to the user's emergency contact saying who is in emergency; with no contact nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyServiceTest {

    @Test
    public void sosTextsTheEmergencyContactWhoIsInEmergency() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.signIn(activity.getApplication(), "100");
        UserDataCache users = UserDataCache.createNewCacheInstance(activity.getApplication());
        users.userName = "Ravi";
        users.securityPreferences = new SecurityPreferences();
        EmergencyService service = new EmergencyService(activity);

        service.initiateEmergencyService(null);
        assertNull(shadowOf(activity).getNextStartedActivity());

        users.securityPreferences.setEmergencyContact("Brother(9876543210)");
        service.initiateEmergencyService("Car broke down");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:9876543210", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("Ravi 9000000001 is in emergency at "));
        assertTrue(body, body.endsWith(". Car broke down"));
    }
}
