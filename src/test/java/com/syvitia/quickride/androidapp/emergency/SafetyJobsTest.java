package com.syvitia.quickride.androidapp.emergency;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.syvitia.quickride.androidapp.numbermaskingfloatingwidget.FloatingViewService;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.util.LinkedHashMap;
import java.util.Map;

/** Safety jobs of a signed-in user against the servers' stand-in: calls through masked numbers. */
@RunWith(RobolectricTestRunner.class)
public class SafetyJobsTest {

    @Test
    public void aMaskedCallShowsWhoIsCalling() {
        AppRun.signUp("9703800201", "Deepa Rao");
        long me = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9703800201").user.getPhone();
        // another user calls the user through the number the servers mask the call with
        SecondPhone caller = SecondPhone.signUp("9703800202", "Sanjay Gupta");
        Map<String, Object> call = new LinkedHashMap<>();
        call.put("callerId", caller.userId);
        call.put("callerSourceApp", "CP");
        call.put("recieverId", me);
        call.put("receiverSourceApp", "CP");
        String virtualNumber = caller.put("/usercontactserver/rest/QRNumberMasking/assignVirtualNumberUsingUserId", call).get("virtualNo").asText();

        // the phone rings with that number (the user has let the app draw over other apps)
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        while (shadowOf(app).getNextStartedService() != null) {
            // services the app started before the call
        }
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        ringing.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, virtualNumber);
        app.sendBroadcast(ringing);
        AppRun.idle();
        Intent widget = shadowOf(app).getNextStartedService();
        assertEquals(FloatingViewService.class.getName(), widget.getComponent().getClassName());

        FloatingViewService service = Robolectric.buildService(FloatingViewService.class, widget).create().startCommand(0, 1).get();
        AppRun.waitFor(() -> "Sanjay Gupta".contentEquals(service.nameView.getText()), "the widget naming the caller");
    }
}
