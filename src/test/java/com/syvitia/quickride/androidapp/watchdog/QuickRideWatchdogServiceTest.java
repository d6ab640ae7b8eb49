/*
 * Tests the watchdog's path through the session classes. SessionManagerController.startWatchdog
 * starts QuickRideWatchdogService and schedules an alarm whose intent targets
 * QuickRideBackgroundServiceMonitor. The monitor's onReceive restarts the service or not,
 * depending on initializationState and the stored last-opened time. The service, started on its
 * own, brings up a session for the user stored in SharedPreferences. All three tests share the
 * statics of SessionManager and SessionManagerController, which the before-and-after method
 * resets.
 */
package com.syvitia.quickride.androidapp.watchdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

/** The watchdog keeps the signed-in user's session up while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class QuickRideWatchdogServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void noSession() throws InterruptedException {
        // The Application resumes the session on the app's pool at start: let that finish first.
        QuickRideThreadPoolExecutor pool = QuickRideThreadPoolExecutor.getInstance();
        // Waits at most 200 × 50 ms, 10 seconds, for the pool to have no active or queued task, so
        // a session resumed by the application's start-up can't land after the reset below.
        for (int i = 0; i < 200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(50);
        }
        // The retry timer runs on its own thread; cancelling it before dropping the instance stops
        // it from acting on a session that is gone.
        if (SessionManager.instance != null && SessionManager.instance.retryTimer != null) {
            SessionManager.instance.retryTimer.cancel();
        }
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        // -1 is the state in which the monitor test expects the service to be restarted.
        SessionManagerController.initializationState = -1;
    }

    @Test
    public void startingTheWatchdogStartsTheServiceAndAnAlarmToRestartIt() {
        // A SessionManager is created before startWatchdog is called.
        SessionManager.createNewSessionManager(app);

        SessionManagerController.getInstance().startWatchdog(app);

        assertEquals(QuickRideWatchdogService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm's PendingIntent is unwrapped through its shadow to read the intent it would
        // send.
        Intent alarm = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(QuickRideBackgroundServiceMonitor.class.getName(), alarm.getComponent().getClassName());
        assertTrue(SessionManagerController.getInstance().alarmScheduled);
    }

    @Test
    public void theAlarmRestartsTheWatchdogOnlyWhileNoSessionIsUpAndTheAppWasOpenedLately() {
        QuickRideBackgroundServiceMonitor monitor = new QuickRideBackgroundServiceMonitor();
        // With initializationState at -1 from the reset, the monitor starts the watchdog service.
        monitor.onReceive(app, new Intent());
        assertEquals(QuickRideWatchdogService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With initializationState 1 the monitor starts no service.
        SessionManagerController.initializationState = 1;
        monitor.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());

        SessionManagerController.initializationState = -1;
        // Back at -1, but with the app last opened three days ago, the monitor again starts
        // nothing, so a restart also needs a recent opening.
        SharedPreferencesHelper.updateAppLastOpenedTime(app, DateUtils.subtractDays(new Date(), 3));
        monitor.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void theServiceResumesTheStoredUsersSession() throws Exception {
        // The configuration, user, profile, logged-in id and token are stored before the service
        // starts, so it has a user to resume.
        SharedPreferencesHelper.storeClientConfiguration(new ClientConfiguration(), app);
        SharedPreferencesHelper.storeCurrentUser(app, new User(9876500001L, "IN", "Asha", "secret", "F", 9876500001L));
        UserProfile profile = new UserProfile();
        profile.setId(9876500001L);
        profile.setEmailforcommunication("asha@example.com");
        SharedPreferencesHelper.storeUserProfile(app, profile);
        SharedPreferencesHelper.storeLoggedInUserId(app, "9876500001");
        SharedPreferencesHelper.storeLoggedInUserToken(app, "secret", "9876500001");

        // startCommand(0, 1) passes flags 0 and start id 1.
        Robolectric.buildService(QuickRideWatchdogService.class).create().startCommand(0, 1);
        // Polls up to 100 × 100 ms, idling the main looper each time so that the main-thread steps
        // of bringing up the session can run.
        for (int i = 0; i < 100 && !SessionManagerController.getInstance().isSessionManagerInitialized(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(SessionManagerController.getInstance().isSessionManagerInitialized());
        assertEquals("9876500001", SessionManager.getInstance().getUserId());
    }
}
