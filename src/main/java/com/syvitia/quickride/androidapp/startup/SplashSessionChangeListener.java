/*
 * Ends the splash flow after a session change. Whether the change completes or fails, it clears
 * the pending wallet-type migration flag and opens the existing-user screen on the UI thread. The
 * failure path ignores its throwable.
 */
package com.syvitia.quickride.androidapp.startup;

import android.util.Log;

import com.syvitia.quickride.androidapp.startup.session.SessionChangeCompletionListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

public final class SplashSessionChangeListener implements SessionChangeCompletionListener {
    public final QRSplashActivity splashActivity;

    public SplashSessionChangeListener(QRSplashActivity activity) {
        splashActivity = activity;
    }

    @Override
    public final void sessionChangeOperationCompleted() {
        Log.d(splashActivity.logTag, "refreshUserData sessionChangeOperationCompleted : ");
        // On success the flag is written on the calling thread before the hop to the UI thread.
        // The failure path writes it inside the UI runnable instead.
        SharedPreferencesHelper.storeWalletTypeMigrationStatusPending(splashActivity.getApplicationContext(), false);
        // runOnUiThread runs the navigation immediately when already on the main thread and posts
        // it there otherwise.
        splashActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                splashActivity.navigateToExistingUserScreen(splashActivity.getApplicationContext());
            }
        });

    }

    @Override
    public final void sessionChangeOperationFailed(Throwable throwable) {
        splashActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Log.d(splashActivity.logTag, "refreshUserData sessionChangeOperationFailed : ");
                SharedPreferencesHelper.storeWalletTypeMigrationStatusPending(splashActivity.getApplicationContext(), false);
                splashActivity.navigateToExistingUserScreen(splashActivity.getApplicationContext());
            }
        });

    }

}
