package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.CarPoolHomePageFragment;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.TaxiHomePageFragment;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.register.QRPhoneNumberVerificationActivity;
import com.syvitia.quickride.androidapp.usermgmt.register.QRUserCreationActivity;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;
import com.syvitia.quickride.testing.SecondPhone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The app's start as Android runs it, against the server stand-in (README): the Application from the
 * manifest, then the launcher intent. A new user goes through the splash, the new-user screen, the
 * phone number, the OTP of the SMS the servers sent and the profile into the home screen, whose carpool
 * and taxi tabs are shot after the onboarding; a user of
 * another device signs in with a new OTP; a wrong OTP shows the servers' error. Each screen's texts
 * are printed and a screenshot of it is saved under target/screens (the README's start command runs
 * this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void newUserSignsUpIntoTheHomeScreen() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9800000001", "Asha Rao");
        OnHome.showing(home, R.id.carPoolHomePageFragment, CarPoolHomePageFragment.class);
        AppRun.screenshot(home, "QuickRideHomeActivity-carpool");
        AppRun.tap(home.findViewById(R.id.bottom_nav).findViewById(R.id.taxiHomePage));
        OnHome.showing(home, R.id.taxiHomePage, TaxiHomePageFragment.class);
        AppRun.screenshot(home, "QuickRideHomeActivity-taxi");
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9800000001");
        assertEquals("Asha Rao", account.user.getName());
        assertEquals(String.valueOf(account.user.getPhone()), SessionManager.getInstance().getUserId());
    }

    @Test
    public void returningUserSignsInWithANewOtp() {
        SecondPhone otherDevice = SecondPhone.signUp("9800000002", "Ravi Kumar");
        AppRun.signIn("9800000002");
        assertEquals(String.valueOf(otherDevice.userId), SessionManager.getInstance().getUserId());
        assertEquals("one OTP for the sign-up, a new one for the sign-in",
                2, AppRun.server().area(AccountArea.class).smsTo("9800000002").size());
    }

    @Test
    public void aWrongOtpShowsItsError() {
        QRPhoneNumberVerificationActivity verification = (QRPhoneNumberVerificationActivity) AppRun.enterPhone("9800000003");
        List<String> sms = AppRun.server().area(AccountArea.class).smsTo("9800000003");
        String wrong = sms.get(sms.size() - 1).contains("1111") ? "2222" : "1111";
        verification.otpView.setText(wrong);
        AppRun.waitFor(() -> verification.otpErrorText.getVisibility() == View.VISIBLE, "the OTP error");
        assertEquals("Invalid OTP.Please enter the code sent to your number", verification.otpErrorText.getText().toString());
    }

    @Test
    public void aMistypedEmailIsRefusedOnTheProfile() {
        Activity verification = AppRun.enterPhone("9800000057");
        List<String> sms = AppRun.server().area(AccountArea.class).smsTo("9800000057");
        AppRun.deliverSms(sms.get(sms.size() - 1));
        QRUserCreationActivity profile = (QRUserCreationActivity) AppRun.nextScreen(verification);
        ((EditText) profile.findViewById(R.id.input_name)).setText("Sunita Bhat");
        ((EditText) profile.findViewById(R.id.email_for_communication)).setText("sunita.bhat.mail.example");
        AppRun.tap(profile.findViewById(R.id.gender_female_btn));
        AppRun.tap(profile.findViewById(R.id.sign_up_button));

        assertEquals("Enter a valid email address.", String.valueOf(profile.emailForCommunication.getError()));
        assertNull(AppRun.server().area(AccountArea.class).byContactNo("9800000057"));
    }

    @Test
    public void theSplashTakesTheDevicesLocationOnceTheUserHasAllowedIt() {
        Device.setLocation(12.9352, 77.6245);

        Activity splash = AppRun.launch();
        AppRun.nextScreen(splash);

        Location recent = LocationCache.getCacheInstance().getRecentLocationOfUser();
        assertEquals(12.9352, recent.getLatitude(), 1e-9);
        assertEquals(77.6245, recent.getLongitude(), 1e-9);
    }
}
