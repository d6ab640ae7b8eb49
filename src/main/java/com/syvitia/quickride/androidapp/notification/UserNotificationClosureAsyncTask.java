/*
 * Deletes notifications from the notification store by id on a background thread, and logs each
 * failure.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.List;

public class UserNotificationClosureAsyncTask extends AsyncTask<Void, Void, Void> {

    public final List<Integer> notificationIds;

    public final Context context;

    public UserNotificationClosureAsyncTask(List<Integer> notificationIds, Context context) {
        this.notificationIds = notificationIds;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            Log.i(UserNotificationClosureAsyncTask.class.getName(), "UserNotificationClosureAsyncTask");
            deleteNotifications(notificationIds);
        } catch (Throwable t) {
            Log.e(UserNotificationClosureAsyncTask.class.getName(), "UserNotificationClosureAsyncTask failed", t);
        }
        return null;
    }

    public final void deleteNotifications(List<Integer> notificationIds){
        // Each id is deleted inside its own try, so a failed id is logged and the remaining ids
        // are still deleted. A null entry fails when it is unboxed to int, before that try, and
        // the catch in doInBackground then ends the loop.
        for(int id : notificationIds){
            try{
                NotificationStore.getInstance(context).deleteNotification(id);
            }catch (Throwable t) {
                Log.e(UserNotificationClosureAsyncTask.class.getName(), "updateStatusOfUserNotificationsToClosure failed for id "+id, t);
            }
        }
    }
}
