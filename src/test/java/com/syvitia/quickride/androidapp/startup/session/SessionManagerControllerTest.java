/*
 * Drives SessionManagerController against real stored preferences under Robolectric. It covers
 * four cases: resuming with nothing stored, resuming a stored login, signing out, and signing in
 * or up with no server or network. Each test starts and ends with both singletons cleared and the
 * controller's initializationState back at -1, so nothing carries over between tests. The listener
 * appends every outcome to results in order, "completed" for success and the Throwable for
 * failure, and the tests read them by index.
 */
package com.syvitia.quickride.androidapp.startup.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;


import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.watchdog.QuickRideWatchdogService;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The user session as the splash and sign-out drive it through SessionManagerController. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerControllerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One entry per listener callback, in the order the callbacks came.
     */
    private final List<Object> results = new ArrayList<>();
    private final SessionChangeCompletionListener listener = new SessionChangeCompletionListener() {
        @Override
        public void sessionChangeOperationCompleted() {
            results.add("completed");
        }

        @Override
        public void sessionChangeOperationFailed(Throwable error) {
            results.add(error);
        }
    };

    @Before
    @After
    public void noSession() throws InterruptedException {
        // The Application resumes the session on the app's pool at start: let that finish first.
        QuickRideThreadPoolExecutor pool = QuickRideThreadPoolExecutor.getInstance();
        // Waits at most 200 × 50 ms, about ten seconds, for the pool to have no active or queued
        // task. If it is still busy after that, the reset goes ahead anyway.
        for (int i = 0; i < 200 && (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()); i++) {
            Thread.sleep(50);
        }
        // The timer is cancelled while it can still be reached, since once instance is null
        // nothing here can stop it.
        if (SessionManager.instance != null && SessionManager.instance.retryTimer != null) {
            SessionManager.instance.retryTimer.cancel();
        }
        SessionManager.instance = null;
        SessionManagerController.instance = null;
        // -1 is the value each test starts from. signOutForgetsTheStoredLogin sets 1 by hand to
        // mean a session already set up.
        SessionManagerController.initializationState = -1;
    }

    @Test
    public void aFreshInstallHasNoSessionToResume() {
        // With nothing stored, the failure arrives without idling the looper, as the next line's
        // count of one shows.
        SessionManagerController.getInstance().resumeUserSession(app, listener);

        assertEquals(1, results.size());
        assertEquals(SessionManagerOperationFailedException.USER_SESSION_NOT_FOUND,
                ((SessionManagerOperationFailedException) results.get(0)).errorCode);
        assertFalse(SessionManagerController.getInstance().isSessionManagerInitialized());
    }

    @Test
    public void aStoredLoginIsResumedAsThatUsersSession() {
        storeLogin();

        SessionManagerController.getInstance().resumeUserSession(app, listener);
        // Idling runs any work the resume posted to the main thread before the session is read.
        ShadowLooper.idleMainLooper();

        UserSession session = SessionManager.getInstance().getCurrentSession();
        assertEquals("9876500001", session.getUserId());
        assertEquals("secret", session.getUserToken());
        assertEquals(UserSession.USER_SESSION_USER, session.getStatus());
        assertEquals("completed", results.get(0));
        // The resumed session carries the stored id, the token and the user status, and the
        // controller now counts as initialized.
        assertTrue(SessionManagerController.getInstance().isSessionManagerInitialized());
    }

    @Test
    public void signOutForgetsTheStoredLogin() {
        storeLogin();
        // Builds the manager and marks the controller initialized directly, as a successful resume
        // would, so no server is needed.
        SessionManager.createNewSessionManager(app);
        SessionManagerController.initializationState = 1;

        SessionManagerController.getInstance().clearUserSession(app, listener);

        // Sign-out empties the stored user id and leaves the status Unknown.
        assertEquals("", SharedPreferencesHelper.getLoggedInUserId(app));
        assertEquals("Unknown", SessionManager.getInstance().getCurrentSessionStatus());
        // Other callbacks may come first, so completion is read from the end.
        assertEquals("completed", results.get(results.size() - 1));
        assertFalse(SessionManagerController.getInstance().isSessionManagerInitialized());
        // Sign-out also broadcasts SessionInitialized and stops the watchdog service.
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(sent -> "SessionInitialized".equals(sent.getAction())));
        assertEquals(QuickRideWatchdogService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void signInAndSignUpWithoutNetworkReportItAndStoreNoLogin() {
        // Sign-in reaches for the servers (not reachable: the app is not pointed at a stand-in): the
        // module's REST call fails, the session is rolled back.
        System.clearProperty(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.SERVER_URL_SETTING);
        // With the server URL setting cleared, the REST call fails and the controller reports
        // NETWORK_CONNECTION_NOT_AVAILABLE without storing a login.
        SessionManagerController.getInstance().reinitializeUserSession(app, "9876500001", "secret", "9876500001", listener);
        assertEquals(SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE,
                ((SessionManagerOperationFailedException) results.get(0)).errorCode);
        assertFalse(SessionManagerController.getInstance().isSessionManagerInitialized());
        assertEquals("", SharedPreferencesHelper.getLoggedInUserId(app));

        // Sign-up with the device offline fails at once.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SessionManagerController.getInstance().newUserSession(app, "9876500002", "secret", new UserProfile(), new User(), null, listener);
        // Index 1, since the sign-in above already added entry 0.
        assertEquals(SessionManagerOperationFailedException.NETWORK_CONNECTION_NOT_AVAILABLE,
                ((SessionManagerOperationFailedException) results.get(1)).errorCode);
        assertEquals("", SharedPreferencesHelper.getLoggedInUserId(app));
    }

    /** What sign-up leaves behind: the server's client configuration, the user, the profile and the login. */
    private void storeLogin() {
        SharedPreferencesHelper.storeClientConfiguration(new ClientConfiguration(), app);
        SharedPreferencesHelper.storeCurrentUser(app, new User(9876500001L, "IN", "Asha", "secret", "F", 9876500001L));
        UserProfile profile = new UserProfile();
        profile.setId(9876500001L);
        profile.setUserName("Asha");
        profile.setEmailforcommunication("asha@example.com");
        SharedPreferencesHelper.storeUserProfile(app, profile);
        // This id, 9876500001, is the one the resumed session must report and the one sign-out
        // must empty to "".
        SharedPreferencesHelper.storeLoggedInUserId(app, "9876500001");
        SharedPreferencesHelper.storeLoggedInUserToken(app, "secret", "9876500001");
        SharedPreferencesHelper.storeLoggedInUserContactNo(app, "9876500001");
    }
}
