/*
 * Runs off the main thread to tag crash reports with the given user id and, when a name is
 * supplied, a "userName" custom key, but only while AppConfiguration.ENABLE_CRASHALYTICS is set.
 * Any failure, including a missing Crashlytics component, is handed to ErrorLogger instead of
 * propagating.
 */
package com.syvitia.quickride.androidapp.startup.session;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AppConfiguration;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.ErrorLogger;

public class SetUserIdIdentifierToFirebaseCrashalyticsAsyncTask extends AsyncTask<Void, Void, Void> {
    public final String userId;
    public final String userName;

    public static final String LOG_TAG = SetUserIdIdentifierToFirebaseCrashalyticsAsyncTask.class.getName();

    public SetUserIdIdentifierToFirebaseCrashalyticsAsyncTask(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            // When the flag is off nothing is set, yet the debug log below still runs.
            if (AppConfiguration.ENABLE_CRASHALYTICS) {
                FirebaseApp firebaseApp = FirebaseApp.getInstance();
                FirebaseCrashlytics fb = firebaseApp.get(FirebaseCrashlytics.class);
                // A null component is turned into an exception so the catch below reports it like
                // any other failure.
                if (fb == null) {
                    throw new NullPointerException("FirebaseCrashlytics component is not present.");
                }
                // Store the user id in the crashlytics user metadata (Crashlytics persists it on its
                // own background worker rather than on this task's thread).
                fb.setUserId(userId);
                // No custom key is written for a null name; the user id is still set.
                if (userName != null) {
                    fb.setCustomKey("userName", userName);
                }
            }

            Log.d(LOG_TAG, "UserId set to Fabric");
        } catch (Throwable t) {
            ErrorLogger.logError("SetUserIdIdentifierToFabric failed", t, LOG_TAG);
        }

        return null;
    }
}
