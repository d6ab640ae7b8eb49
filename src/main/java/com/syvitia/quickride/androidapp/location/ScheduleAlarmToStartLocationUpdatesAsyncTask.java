/*
 * Schedules one LocationUpdateWorker run through WorkManager, off the main thread, to start ten
 * minutes before startTime, with workerId as input "id" and a tag on the request. Any failure,
 * including WorkManager not being initialized, is logged and not thrown, and the task returns null
 * in every case.
 */
package com.syvitia.quickride.androidapp.location;

import android.os.AsyncTask;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.syvitia.quickride.androidapp.rideview.location.LocationUpdateWorker;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.ErrorLogger;

public class ScheduleAlarmToStartLocationUpdatesAsyncTask extends AsyncTask<Void, Void, Void> {
    public static final String LOG_TAG = ScheduleAlarmToStartLocationUpdatesAsyncTask.class.getName();
    public final Date startTime;
    /**
     * Passed to the worker as input under "id".
     */
    public final long workerId;

    public ScheduleAlarmToStartLocationUpdatesAsyncTask(Date startTime, long workerId) {
        this.startTime = startTime;
        this.workerId = workerId;
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            Date currentDate = new Date();
            // Whole minutes between startTime and now, as computed by DateUtils.
            int timeDifference = DateUtils.calculateTimeDifferenceBetweenDatesInMins(startTime,currentDate);

            Data.Builder data = new Data.Builder();
            data.putLong("id", workerId);

            // Start the worker ten minutes before the scheduled time
            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(LocationUpdateWorker.class)
                    .setInitialDelay((timeDifference-10), TimeUnit.MINUTES);
            Data inputData = data.build();
            requestBuilder.setInputData(inputData);
            // The tag lets WorkManager look up or cancel these requests together.
            requestBuilder.addTag("LocationUpdateWorker");
            OneTimeWorkRequest workRequest = requestBuilder.build();

            WorkManager workManager = WorkManager.getInstance();
            if (workManager == null) {
                // Thrown only to reach the catch below, which logs it.
                throw new IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.");
            }
            workManager.enqueue(workRequest);
            Log.d(LOG_TAG, "Created OneTimeWorkRequest");
        }catch(Throwable th) {
            ErrorLogger.logError("ScheduleAlarmToStartLocationUpdates failed", th, LOG_TAG);
        }
        return null;
    }
}
