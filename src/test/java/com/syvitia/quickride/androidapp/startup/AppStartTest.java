package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.location.Location;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;
import com.syvitia.quickride.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as Android runs it: the Application from the manifest, then the launcher intent.
 * A new user meets the splash, then the phone-number sign-up screen. Each screen's texts are printed
 * and a screenshot of it is saved under target/screens (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void newUserSignsUpIntoTheHomeScreen() {
        QuickRideHomeActivity home = AppRun.signUp("9800000001", "Asha Rao");
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9800000001");
        assertEquals("Asha Rao", account.user.getName());
        assertEquals(String.valueOf(account.user.getPhone()), SessionManager.getInstance().getUserId());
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
