/*
 * A WorkManager worker: each time it runs, it asks a new ServiceNotificationHandler to refresh the
 * service notification using the worker's context. It reports success whenever the handler
 * returns, so this method never asks for a retry.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class ServiceNotificationRefreshTaskCreator extends Worker {

    private static final String TAG = ServiceNotificationRefreshTaskCreator.class.getName();
    public final Context context;

    public ServiceNotificationRefreshTaskCreator(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG,"doWork is triggered; will refresh service notification");
        new ServiceNotificationHandler().handleServiceNotificationDisplay(context);
        return Result.success();
    }
}
