package com.syvitia.quickride.androidapp.usermgmt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QRUserCreationActivityTest {

    @Test
    public void signUpNeedsAGenderThenRegistersTheVerifiedNumberWithNameAndPassword() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRUserCreationActivity.class);
        intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, "9845012345");
        QRUserCreationActivity activity = Robolectric.buildActivity(QRUserCreationActivity.class, intent).setup().get();
        activity.username.setText("Ravi Kumar");
        activity.emailForCommunication.setText("ravi.kumar@example.com");

        // Sign up ignores taps within 1.5 s of the last one (and of the clock's start).
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.signup.performClick();
        assertEquals("Please select gender", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, activity.createNewUser.getContactNo());

        activity.findViewById(R.id.gender_male_btn).performClick();
        assertEquals("M", activity.createNewUser.getGender());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.signup.performClick();

        assertEquals(9845012345L, activity.createNewUser.getContactNo());
        assertEquals(9845012345L, activity.createNewUser.getPhone());
        assertEquals("Ravi Kumar", activity.createNewUser.getName());
        assertEquals("+91", activity.createNewUser.getCountryCode());
        assertEquals(10, activity.createNewUser.getPwd().length());

        // The server cannot be reached here: the profile animation stops on the failure.
        assertNotNull(ProfileCreateDialog.instance);
        for (int i = 0; i < 100 && ProfileCreateDialog.instance != null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNull(ProfileCreateDialog.instance);
    }
}
