/*
 * Checks which first screen the Android Auto session picks, and that the no-ride screen's action
 * navigates. No car host runs in the test, so a helper builds each session with a CarContext wired
 * to the test application. Each test then calls onCreateScreen directly. Login state is switched
 * by writing a user id through SharedPreferencesHelper. The ride cache is cleared before each test
 * so that no active ride leaks in.
 */
package com.syvitia.quickride.androidapp.car.auto.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.car.app.CarContext;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.MessageTemplate;

import com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen;
import com.syvitia.quickride.androidapp.car.auto.ride.NoRideScreen;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class QuickRideCarSessionTest {

    /** Other tests leave rides in the process-wide ride cache; clearing it cancels its work (WorkManager). */
    @Before
    public void noActiveRides() {
        MyActiveRidesCache.clearUserSession();
    }

    private static QuickRideCarSession session() {
        Application app = RuntimeEnvironment.getApplication();
        QuickRideCarSession session = new QuickRideCarSession();
        // CarContext.create ties the context to the session's lifecycle. attachBaseContext is not
        // public, so reflection attaches the application and its configuration to let the context
        // resolve resources and services.
        CarContext carContext = CarContext.create(session.getLifecycle());
        ReflectionHelpers.callInstanceMethod(carContext, "attachBaseContext",
                ClassParameter.from(Context.class, app),
                ClassParameter.from(Configuration.class, app.getResources().getConfiguration()));
        // The session must hold this context before onCreateScreen or getCarContext are used
        // below.
        session.setCarContextInternal(carContext);
        return session;
    }

    /** Android Auto opens on the sign-in alert when nobody is logged in, and on the no-ride screen for a user without an active ride. */
    @Test
    public void carScreenFollowsLoginAndRideState() {
        QuickRideCarSession loggedOut = session();
        assertEquals(NoUserAlertScreen.class, loggedOut.onCreateScreen(new Intent()).getClass());
        // After onCreateScreen, the static accessor returns this very session.
        assertSame(loggedOut, QuickRideCarSession.getInstance());

        // Storing a user id is enough to count as logged in for the screen choice. No ride is
        // cached, because of the step run before each test.
        SharedPreferencesHelper.storeLoggedInUserId(RuntimeEnvironment.getApplication(), "7");
        assertEquals(NoRideScreen.class, session().onCreateScreen(new Intent()).getClass());
    }

    /** With no ride, the car offers a carpool; its action opens the create-ride screen. */
    @Test
    public void offerCarpoolActionOpensCreateRideScreen() {
        SharedPreferencesHelper.storeLoggedInUserId(RuntimeEnvironment.getApplication(), "7");
        QuickRideCarSession session = session();
        NoRideScreen noRide = (NoRideScreen) session.onCreateScreen(new Intent());
        // onCreateScreen only returns the screen, so the screen is pushed onto the car context's
        // ScreenManager by hand. The action's navigation then pushes onto this same stack.
        ScreenManager screenManager = session.getCarContext().getCarService(ScreenManager.class);
        screenManager.push(noRide);
        MessageTemplate template = (MessageTemplate) noRide.onGetTemplate();
        // The offer is expected to be the first action of the message template.
        Action offer = template.getActions().get(0);
        assertEquals("Offer Carpool", offer.getTitle().toString());
        offer.getOnClickDelegate().sendClick(new OnDoneCallback() {});
        // The click's work is posted to the main looper. Idling it lets the new screen be pushed
        // before the top is read.
        ShadowLooper.idleMainLooper();
        assertEquals(CreateRideScreen.class, screenManager.getTop().getClass());
    }
}
