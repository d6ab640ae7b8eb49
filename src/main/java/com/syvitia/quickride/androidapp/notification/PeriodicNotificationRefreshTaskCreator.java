/*
 * A WorkManager worker whose only job is to ask NotificationStore to schedule its update workers,
 * which refresh notifications from the server.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PeriodicNotificationRefreshTaskCreator extends Worker {

    public final Context context;

    public PeriodicNotificationRefreshTaskCreator(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(PeriodicNotificationRefreshTaskCreator.class.getName(), "doWork is triggered; will create PeriodicWorkRequest to run regularly to refresh pending notifications");
        NotificationStore.getInstance(context).scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
        // Success is returned as soon as the scheduling request is made, without waiting for any
        // refresh to finish.
        return new Result.Success();
    }
}
