/*
 * Sends a user's FCM token to the server on a background thread and reports the outcome to an
 * optional listener on the main thread.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;

public class FCMTokenRegistrationAsyncTask extends AsyncTask<Void, Void, Throwable> {

    private static final String TAG = "com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationAsyncTask";

    public final String userId;

    public final String fcmToken;

    public final FCMTokenRegistrationStatusListener statusListener ;

    public FCMTokenRegistrationAsyncTask(String token, String userId, FCMTokenRegistrationStatusListener listener) {
        this.fcmToken = token;
        this.userId = userId;
        this.statusListener = listener;
    }

    /**
     * Returns null on success and the caught Throwable on failure, so onPostExecute can tell the
     * two outcomes apart from the result alone.
     */
    @Override
    public Throwable doInBackground(Void... voids) {
        String token = fcmToken;
        try {
            Log.d(TAG, "Updating client device id to server");
            UserRestServiceClient.updateClientDeviceId(userId, token);
            return null;
        } catch (Throwable exp) {
            Log.e(TAG, "Error while updating FCM registration token to server; User may not get FCM notifications");
            return exp;
        }
    }

    /**
     * Runs on the main thread after doInBackground. With a null listener the outcome is dropped;
     * otherwise exactly one of the two callbacks runs.
     */
    @Override
    public void onPostExecute(Throwable exception) {
        if (statusListener != null) {
            if (exception == null) {
                statusListener.onTokenRegistrationSuccess();
            } else {
                statusListener.onTokenRegistrationFailure(exception);
            }
        }
    }
}
