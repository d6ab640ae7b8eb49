package com.syvitia.quickride.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.UserSession;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

/** Set-up shared by the app's job tests. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Lets the background start-up of the Application (session resume, analytics) finish, so that
     * it doesn't replace the session or caches a test sets up afterwards.
     */
    public static void awaitAppStart() {
        QuickRideThreadPoolExecutor pool = QuickRideThreadPoolExecutor.getInstance();
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A signed-in user session for userId, as the app holds it (and has stored it) after sign-in. */
    public static void signIn(Context context, String userId) {
        awaitAppStart();
        SharedPreferencesHelper.storeLoggedInUserId(context, userId);
        SharedPreferencesHelper.storeLoggedInUserContactNo(context, "9000000001");
        SessionManager.createNewSessionManager(context).currentSession = new UserSession(userId, "token", "User", "9000000001");
    }

    /**
     * Starts the Facebook SDK, which the app itself starts on a background thread, once the app's
     * start-up has finished.
     */
    public static void startRestClient(Context context) {
        awaitAppStart();
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0");
            FacebookSdk.setClientToken("0");
            FacebookSdk.sdkInitialize(context.getApplicationContext());
        }
    }
}
