/*
 * Exercises the OTP verification screen by calling its listeners and callbacks directly in place
 * of Play services and the server. The open helper resets ProbableUserOtpInitializer with the test
 * number and launches the screen with the number extra, so each test starts from the same state.
 * The tests cover an SMS broadcast filling in the code and a verified new user moving on to
 * profile creation. They also cover wrong-code and OTP request failures, and a registered user's
 * failed login asking for the code again. The last test follows a signed-in user through the
 * battery exemption request to the home screen's pledge.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;


import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.result.Error;
import com.syvitia.quickride.result.QuickRideException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QRPhoneNumberVerificationActivityTest {

    /**
     * One number is used for both the initializer and the intent extra, so the screen sees a
     * single number.
     */
    private static final String PHONE = "9845012345";

    /** As QRPhoneNumberActivity does: the OTP request is started for the number, then this screen opens. */
    private static QRPhoneNumberVerificationActivity open() {
        // getNewInstance replaces any initializer left by an earlier test before the number is
        // set.
        ProbableUserOtpInitializer.getNewInstance().contactNumber = PHONE;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRPhoneNumberVerificationActivity.class);
        intent.putExtra(QRPhoneNumberVerificationActivity.PHONE, PHONE);
        return Robolectric.buildActivity(QRPhoneNumberVerificationActivity.class, intent).setup().get();
    }

    @Test
    public void codeFromTheVerificationSmsFillsTheOtpBox() {
        QRPhoneNumberVerificationActivity activity = open();
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The message carries the four-digit code among other text, and the screen must pick 4821
        // out of it.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "[#] Your OTP is: 4821 for sign up ceUU4H4DKSl");
        sms.putExtras(extras);
        // The SMS retriever started: the screen listens for its broadcast.
        new unnamed.SmsRetrieverSuccessListener(activity).onSuccess(null);

        // Play services sends it system-wide, holding the permission the receiver asks of the sender.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        // The broadcast goes through the application to the receiver registered on success; idling
        // then delivers it on the main thread.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        ShadowLooper.idleMainLooper();

        // Both the field and the visible box must hold the code, so extraction and display are
        // checked together.
        assertEquals("4821", activity.otp);
        assertEquals("4821", activity.otpView.getText().toString());
    }

    @Test
    public void newUserWhoseOtpIsVerifiedGoesOnToProfileCreation() {
        QRPhoneNumberVerificationActivity activity = open();
        // success is called as the server's acceptance of the code for a number that has no
        // account yet.
        new VerifyProbableUserCallback(activity).success();
        // A second of looper time passes before the next screen is started.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QRUserCreationActivity.class.getName(), next.getComponent().getClassName());
        // The number travels on to the creation screen in the same PHONE extra.
        assertEquals(PHONE, next.getStringExtra(QRPhoneNumberVerificationActivity.PHONE));
    }

    @Test
    public void wrongOtpShowsTheServerHintAndOtherOtpRequestErrorsAreReported() {
        QRPhoneNumberVerificationActivity activity = open();
        new VerifyProbableUserCallback(activity).failed(
                new QuickRideException(new Error(3965, "wrong otp", "Wrong OTP", "Check the SMS")));
        ShadowLooper.idleMainLooper();
        // This screen joins the error's two user strings with a full stop and no space, unlike the
        // office email dialog.
        assertEquals("Wrong OTP.Check the SMS", activity.otpErrorText.getText().toString());
        assertEquals(View.VISIBLE, activity.otpErrorText.getVisibility());
        // The OTP box stays visible so the user can type again.
        assertEquals(View.VISIBLE, activity.otpView.getVisibility());

        // The OTP request itself failed for an invalid number (server error 1165).
        new CreateProbableUserListener(ProbableUserOtpInitializer.getInstance())
                .failed(new com.syvitia.quickride.rest.client.RestClientException(new Error(1165, "bad number", "Invalid number", null)));
        ShadowLooper.idleMainLooper();
        assertEquals("invalid phone number", ShadowToast.getTextOfLatestToast());

        // Any other failure (here: no network) is shown in a snackbar with Retry on the screen.
        new CreateProbableUserListener(ProbableUserOtpInitializer.getInstance()).failed(new java.io.IOException("no network"));
        ShadowLooper.idleMainLooper();
        // After a generic exception the OTP box stays on screen; the snackbar itself is not
        // asserted.
        assertEquals(View.VISIBLE, activity.otpView.getVisibility());
    }
    @Test
    public void registeredUserTypingTheOtpLogsInAndAFailedLoginAsksForTheCodeAgain() throws Exception {
        QRPhoneNumberVerificationActivity activity = open();
        // The OTP request answers: the number belongs to an activated user.
        new CreateProbableUserListener(ProbableUserOtpInitializer.getInstance()).success("ACTIVATED");
        // success stores the status string from the server on the activity.
        assertEquals("ACTIVATED", activity.userStatus);

        // All four digits typed: the login runs; the server cannot be reached here.
        new unnamed.OtpCompletionListener(activity).onOtpCompleted("4821");
        // The box hides while the login runs.
        assertEquals(View.GONE, activity.otpView.getVisibility());
        // Real sleeps plus idling, up to 100 rounds of 100 ms (10 s in all), give work off the
        // main thread time to fail.
        for (int i = 0; i < 100 && activity.otpErrorText.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, activity.otpErrorText.getVisibility());
        assertEquals(View.VISIBLE, activity.otpView.getVisibility());
        // The box comes back empty, so the code must be typed again.
        assertEquals("", activity.otpView.getText().toString());
    }
    @Test
    public void signedInUserIsAskedForBatteryExemptionThenWelcomedIntoHomeAtThePledge() {
        QRPhoneNumberVerificationActivity activity = open();
        // onSessionInitialized is called directly, as it would be once sign-in has set up the
        // session.
        activity.onSessionInitialized();
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        // The first thing started, and for a result, is the system request to ignore battery
        // optimizations.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, ask.intent.getAction());

        // The user declines the exemption.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        // 1.6 s of looper time covers the delay before home is started.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);

        // Home is looked for among the activities the application has started.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(QuickRideHomeActivity.class.getName(), home.getComponent().getClassName());
        // The navigation deep link ids come under this extra key; the last id is the destination,
        // here the pledge screen.
        int[] destinations = home.getIntArrayExtra("android-support-nav:controller:deepLinkIds");
        assertEquals(R.id.qrPledgeDisplayFragment, destinations[destinations.length - 1]);
        // The verification screen finishes after it hands over to home.
        assertTrue(activity.isFinishing());
    }
}
