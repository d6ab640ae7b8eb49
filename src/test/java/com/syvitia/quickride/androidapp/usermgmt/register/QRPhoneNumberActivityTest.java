/*
 * Checks the phone number entry screen. A number shorter than ten digits shows an error and starts
 * nothing. Ten digits hide the error, store the number in ProbableUserOtpInitializer and open the
 * verification screen with the number as an extra. The second test presses back on the
 * verification screen and feeds the intent it starts into a new entry screen, which must show the
 * same number.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.syvitia.quickride.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QRPhoneNumberActivityTest {

    @Test
    public void tenDigitNumberRequestsOtpAndOpensVerificationWhileShortOneShowsError() {
        QRPhoneNumberActivity activity = Robolectric.buildActivity(QRPhoneNumberActivity.class).setup().get();
        // Without Truecaller the screen offers the phone-number hint picker first.
        assertEquals("com.google.android.gms.auth.api.credentials.PICKER", shadowOf(activity).getNextStartedActivity().getAction());

        activity.phoneEditText.setText("98450");
        activity.findViewById(R.id.next_button).performClick();
        assertEquals(View.VISIBLE, activity.phoneErrorText.getVisibility());
        // getNextStartedActivity already consumed the picker intent above, so null here means the
        // short number started nothing new.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.phoneEditText.setText("9845012345");
        // The error hides as soon as the text changes, before next is tapped.
        assertEquals(View.GONE, activity.phoneErrorText.getVisibility());
        activity.findViewById(R.id.next_button).performClick();
        // Pending main-thread work is run so the verification screen is started before its intent
        // is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QRPhoneNumberVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9845012345", next.getStringExtra(QRPhoneNumberVerificationActivity.PHONE));
        // The shared initializer instance holds the same number; the verification tests read it
        // through getInstance as well.
        assertEquals("9845012345", ProbableUserOtpInitializer.getInstance().contactNumber);
    }
    @Test
    public void backFromTheOtpScreenReturnsToNumberEntryWithTheNumberFilledIn() {
        Intent otpScreen = new Intent(RuntimeEnvironment.getApplication(), QRPhoneNumberVerificationActivity.class);
        otpScreen.putExtra(QRPhoneNumberVerificationActivity.PHONE, "9845012345");
        QRPhoneNumberVerificationActivity verification = Robolectric.buildActivity(QRPhoneNumberVerificationActivity.class, otpScreen).setup().get();
        verification.onBackPressed();
        Intent back = shadowOf(verification).getNextStartedActivity();
        assertEquals(QRPhoneNumberActivity.class.getName(), back.getComponent().getClassName());

        QRPhoneNumberActivity activity = Robolectric.buildActivity(QRPhoneNumberActivity.class, back).setup().get();
        // Two seconds of looper time let delayed work fill the field before it is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("9845012345", activity.phoneEditText.getText().toString());
    }
}
