/*
 * Runs the signed-in app under Robolectric through the AppRun and OnHome helpers, against the
 * server reached by AppRun.server(). Links and job pushes must open the QuickJobs page with the
 * user's token. Connectivity broadcasts must show and hide the network alert. After processEnds
 * clears the session statics, the watchdog, started by an alarm or by periodic work, must resume
 * the same user's session.
 */
package com.syvitia.quickride.androidapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;
import android.webkit.WebView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.watchdog.QuickRideBackgroundServiceMonitor;
import com.syvitia.quickride.androidapp.watchdog.QuickRideWatchdogService;
import com.syvitia.quickride.androidapp.watchdog.QuickRideWorkScheduler;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

/** What the app does beside its screens' own work: pages the servers' configuration names, the host's broadcasts and scheduled work. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void aQuickJobsLinkOpensThePageTheConfigurationNames() {
        QuickRideHomeActivity home = AppRun.signUp("9703800301", "Farah Khan", Uri.parse("https://quickride.example/share?SharedDeepLink=quickride://quickjobs"));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.quickJobsWebViewFragment, "the QuickJobs page");
        WebView page = OnHome.showing(home, R.id.quickJobsWebViewFragment, QuickJobsWebViewFragment.class).findViewById(R.id.quick_jobs_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // The id the page must carry is read from the server's account for this contact number.
        long userId = AppRun.server().area(com.syvitia.quickride.standin.AccountArea.class).byContactNo("9703800301").user.getPhone();
        // The token sits inside the hash route, after the index path, and the user id follows it
        // as a parameter of its own.
        assertTrue(url, url.startsWith(AppRun.server().url() + "/quickjobs/#/index?token="));
        assertTrue(url, url.contains("&userId=" + userId));
    }

    @Test
    public void aJobNotificationOpensTheJobsPageSignedIn() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800311", "Meera Pillai");
        // The push data map: its MsgObject JSON fields id, company and page end up in the job
        // page's route, as the later assertion checks.
        AppRun.deliverPush(java.util.Map.of("Type", "JOB_SEEKER", "Title", "A job for you", "Description", "Store assistant at Acme",
                "Unique_Id", "380311", "Time", String.valueOf(System.currentTimeMillis()),
                "MsgObject", "{\"id\":\"J311\",\"company\":\"Acme\",\"page\":\"seeker\"}"));
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, com.syvitia.quickride.androidapp.account.AccountsFragmentNew.class);
        // The bell in the action bar's custom view opens the notifications list; it is reached
        // from the accounts screen.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View list = OnHome.showing(home, R.id.notificationsFragment, com.syvitia.quickride.androidapp.notification.NotificationsFragment.class);
        AppRun.waitFor(() -> AppRun.texts(list).contains("A job for you"), "the job listed");
        AppRun.tap(list.findViewById(R.id.linear_notification));
        WebView page = OnHome.showing(home, R.id.quickJobsWebViewFragment, QuickJobsWebViewFragment.class).findViewById(R.id.quick_jobs_webview);
        String url = shadowOf(page).getLastLoadedUrl();
        // the job's page gets the user's token as a parameter of its own
        assertTrue(url, url.contains("#/postedJobDetail?&id=J311&company=Acme&page=seeker&token="));
    }
    /** The notifications list the user has left is no longer told of the notifications' changes. */
    @Test
    public void theNotificationsListLeftIsNoLongerToldOfChanges() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800312", "Salma Begum");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.showing(home, R.id.accountsFragmentNew, com.syvitia.quickride.androidapp.account.AccountsFragmentNew.class);
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        OnHome.showing(home, R.id.notificationsFragment, com.syvitia.quickride.androidapp.notification.NotificationsFragment.class);
        // The fragment is kept before going back, so it can be looked for among the store's
        // listeners afterwards.
        androidx.fragment.app.Fragment list = OnHome.fragment(home);
        AppRun.back(home);
        OnHome.showing(home, R.id.accountsFragmentNew, com.syvitia.quickride.androidapp.account.AccountsFragmentNew.class);
        // The left screen must be gone from NotificationStore's listener list; otherwise later
        // notification changes would still reach it.
        assertFalse(com.syvitia.quickride.androidapp.notification.NotificationStore.getInstance(home).notificationChangeListeners.contains(list));
    }

    @Test
    public void thePhoneSignUpButtonIsLoggedToTheEventsLogWithThePhonesIds() {
        AppRun.signUp("9703800302", "Imran Sheikh");
        com.syvitia.quickride.standin.SocialArea social = AppRun.server().area(com.syvitia.quickride.standin.SocialArea.class);
        // The event reaches the server's social area later, so the test waits for a
        // FirstPageCTAClick event before reading it.
        AppRun.waitFor(() -> social.analyticsEvents().stream().anyMatch(event -> "FirstPageCTAClick".equals(event.get("eventName"))), "the button's event at the events log");
        java.util.Map<String, Object> event = social.analyticsEvents().stream().filter(logged -> "FirstPageCTAClick".equals(logged.get("eventName"))).findFirst().get();
        assertEquals("Phone", event.get("loginOrSignUpType"));
        // The event must carry the device id the app computes and the advertising id the test
        // device reports.
        assertEquals(com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy.getDeviceUniqueId(RuntimeEnvironment.getApplication()), event.get("deviceId"));
        assertEquals(com.syvitia.quickride.testing.Device.ADVERTISING_ID, event.get("advertisingId"));
    }

    @Test
    public void theNetworkAlertShowsWhileThePhoneHasNoConnection() {
        // a new process: the app's connectivity receiver is registered by this run's app
        com.syvitia.quickride.androidapp.util.NetworkStateReceiver.instance = null;
        QuickRideHomeActivity home = OnHome.carpoolUser("9723800004", "Rekha Nair");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The connected network is kept so that it can be restored after the outage.
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // the phone loses its connection, and the system tells the apps
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The receiver reads the new state when this broadcast arrives, and waitFor polls until
        // the alert's layout turns visible.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitFor(() -> home.networkErrorLayout.getVisibility() == View.VISIBLE, "the network alert");
        // the connection is back
        shadowOf(connectivity).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppRun.waitFor(() -> home.networkErrorLayout.getVisibility() == View.GONE, "the network alert gone");
    }

    @Test
    public void theWatchdogsAlarmBringsTheSessionBackAfterTheSystemEndedTheProcess() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9786900001", "Meera Iyer");
        // The user id is read before the process ends, because processEnds clears the
        // SessionManager instance.
        String userId = SessionManager.getInstance().getUserId();
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // the signed-in session set the watchdog's alarm (the app is not exempt from battery optimisation)
        ShadowAlarmManager.ScheduledAlarm[] watchdog = new ShadowAlarmManager.ScheduledAlarm[1];
        // The alarm is picked by the component of its PendingIntent's saved intent. Alarms without
        // a PendingIntent are skipped.
        AppRun.waitFor(() -> (watchdog[0] = shadowOf(alarms).getScheduledAlarms().stream().filter(a -> a.operation != null
                && QuickRideBackgroundServiceMonitor.class.getName().equals(shadowOf(a.operation).getSavedIntent().getComponent().getClassName()))
                .findFirst().orElse(null)) != null, "the watchdog's alarm");
        processEnds(home);

        // the alarm goes off: its receiver starts the watchdog service
        shadowOf(alarms).fireAlarm(watchdog[0]);
        watchdogResumesTheSession(userId);
    }

    @Test
    public void withTheBatteryExemptionTheWatchdogsWorkBringsTheSessionBack() {
        Application app = RuntimeEnvironment.getApplication();
        // the user has exempted the app from battery optimisation
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        QuickRideHomeActivity home = OnHome.carpoolUser("9786900002", "Vikram Joshi");
        String userId = SessionManager.getInstance().getUserId();
        // The unique work is named after QuickRideWorkScheduler's class name. workOf gives its
        // state, or null before it is enqueued.
        AppRun.waitFor(() -> workOf(QuickRideWorkScheduler.class.getName()) == WorkInfo.State.ENQUEUED, "the watchdog's periodic work");
        // With the exemption the alarm path isn't used, so no alarm is scheduled at all.
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
        processEnds(home);

        // within its period (15 minutes) WorkManager runs the work: it starts the watchdog service
        ShadowLooper.idleMainLooper(16, TimeUnit.MINUTES);
        watchdogResumesTheSession(userId);
    }

    /**
     * Blocks on the future from getWorkInfosForUniqueWork and returns the state of its first
     * entry, or null when nothing is enqueued under the name. Any failure of the lookup becomes an
     * AssertionError that fails the test.
     */
    private static WorkInfo.State workOf(String name) {
        try {
            List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get();
            return work.isEmpty() ? null : work.get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The system ends the app's process in the background: its screens and its session's statics are gone. */
    private static void processEnds(QuickRideHomeActivity home) {
        home.finish();
        AppRun.idle();
        // Clearing the singletons makes getInstance build new ones, as in a fresh process. Writing
        // -1 back to the initialization state makes the session count as not initialized, which
        // watchdogResumesTheSession checks first.
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        SessionManagerController.initializationState = -1;
        // Services started before now are dropped, so the next started service can only come from
        // the alarm or the work.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
    }

    /** Android creates the watchdog service the app started; the service resumes the signed-in user's session. */
    private static void watchdogResumesTheSession(String userId) {
        Application app = RuntimeEnvironment.getApplication();
        // This check shows the session is down, so a later initialized state can only come from
        // the watchdog.
        assertFalse(SessionManagerController.getInstance().isSessionManagerInitialized());
        Intent[] started = new Intent[1];
        AppRun.waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null, "a service started");
        assertEquals(QuickRideWatchdogService.class.getName(), started[0].getComponent().getClassName());
        // The service is built by hand with the started intent, and onStartCommand is called with
        // flags 0 and start id 1, as for a first start.
        Robolectric.buildService(QuickRideWatchdogService.class, started[0]).create().startCommand(0, 1);
        AppRun.waitFor(() -> SessionManagerController.getInstance().isSessionManagerInitialized(), "the session resumed");
        // The resumed session must belong to the user who was signed in before the process ended.
        assertEquals(userId, SessionManager.getInstance().getUserId());
    }
}
