/*
 * Checks the sign-up form and how it handles the server's registration refusals. In the first
 * test, sign up without a gender only shows a toast and leaves createNewUser unfilled. With a
 * gender, sign up fills createNewUser from the verified number and name plus a ten-character
 * password, and the request then fails because no server is reachable. The other two tests call
 * registrationFailed directly. A duplicate-email error with extra info opens a dialog naming the
 * masked registered number, and error 1002 sends the user back to number entry and finishes the
 * form.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QuickRideException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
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
        // The contact number stays 0, the default for a long, so nothing was copied into the
        // request.
        assertEquals(0L, activity.createNewUser.getContactNo());

        activity.findViewById(R.id.gender_male_btn).performClick();
        // The button sets the one-letter gender code at once, before sign up.
        assertEquals("M", activity.createNewUser.getGender());
        // Another 2 s passes so the second tap falls outside the 1.5 s window after the first.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        activity.signup.performClick();

        // The PHONE extra string is parsed into both the contact number and the phone.
        assertEquals(9845012345L, activity.createNewUser.getContactNo());
        assertEquals(9845012345L, activity.createNewUser.getPhone());
        assertEquals("Ravi Kumar", activity.createNewUser.getName());
        // The form adds the country code; the intent carries only the ten digits.
        assertEquals("+91", activity.createNewUser.getCountryCode());
        // Only the password's length, ten characters, is fixed, so its content is not asserted.
        assertEquals(10, activity.createNewUser.getPwd().length());

        // The server cannot be reached here: the profile animation stops on the failure.
        assertNotNull(ProfileCreateDialog.instance);
        // Up to 10 s of real waiting lets the failed request clear the static dialog instance.
        for (int i = 0; i < 100 && ProfileCreateDialog.instance != null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertNull(ProfileCreateDialog.instance);
    }
    @Test
    public void emailRegisteredToAnotherNumberOffersLoginWithThatNumberOrANewAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRUserCreationActivity.class);
        intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, "9845012345");
        QRUserCreationActivity activity = Robolectric.buildActivity(QRUserCreationActivity.class, intent).setup().get();
        activity.emailForCommunication.setText("ravi.kumar@example.com");

        // The server's answer to the registration: the email belongs to another number.
        Error error = new Error(1156, "duplicate email", "Email already registered", null);
        HashMap<String, Object> extra = new HashMap<>();
        // The extra map carries the registered number and whether a new account is allowed, read
        // by these key names.
        extra.put("RegisteredContactNumber", 9900112233L);
        extra.put("CreateAccountAllowed", true);
        extra.put("phone", 5501L);
        error.setExtraInfo(extra);
        activity.registrationFailed(new QuickRideException(error));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the error's user message as its info text.
        assertEquals("Email already registered", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        // With CreateAccountAllowed set to true, the continue row is visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_continue).getVisibility());
        // The registered number is masked, keeping the first four and last two digits: 9900112233
        // becomes 9900XXXX33.
        assertTrue(((TextView) dialog.findViewById(R.id.change_number_tv)).getText().toString().contains("9900XXXX33"));
    }
    @Test
    public void registrationRefusedWith1002ReturnsToNumberEntryAndClosesTheForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRUserCreationActivity.class);
        intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, "9845012345");
        QRUserCreationActivity activity = Robolectric.buildActivity(QRUserCreationActivity.class, intent).setup().get();
        activity.username.setText("Ravi Kumar");
        activity.emailForCommunication.setText("ravi.kumar@example.com");

        // The server's answer to the registration: code 1002.
        activity.registrationFailed(new QuickRideException(new Error(1002, "phone not verified", "Please verify your number", null)));

        // Code 1002 starts the number entry screen.
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QRPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        // The form itself finishes, so the user goes on from number entry.
        assertTrue(activity.isFinishing());
    }
}
