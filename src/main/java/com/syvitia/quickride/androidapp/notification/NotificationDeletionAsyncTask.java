/*
 * Deletes one notification by id from NotificationStore on an AsyncTask background thread.
 * Failures are logged and not rethrown, and the task returns no result.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class NotificationDeletionAsyncTask extends AsyncTask<Void, Void, Void> {

    public final int notificationId;
    public final Context context;

    public NotificationDeletionAsyncTask(int notificationId, Context context) {
        this.notificationId = notificationId;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            Log.i(NotificationDeletionAsyncTask.class.getName(), "NotificationDeletionAsyncTask");

            // The store is looked up with the constructor's context each time the task runs.
            NotificationStore.getInstance(context).deleteNotification(notificationId);
        } catch (Throwable e) {
            Log.e(NotificationDeletionAsyncTask.class.getName(), "NotificationDeletionAsyncTask failed", e);
        }
        return null;
    }


}
