package com.syvitia.quickride.androidapp.startup;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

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
}
