/*
 * Stand-in for com.firebase.jobdispatcher.SimpleJobService of firebase-jobdispatcher
 * (com.firebase:firebase-jobdispatcher), which no registry serves. Written from the app's subclass:
 * a service whose job runs onRunJob on a background thread. No dispatcher schedules jobs here;
 * onStartJob runs one when it is called.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class SimpleJobService extends Service {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL_RETRY = 1;
    public static final int RESULT_FAIL_NORETRY = 2;

    public abstract int onRunJob(JobParameters job);

    /** Runs the job on a background thread; true, as the job goes on after this returns. */
    public boolean onStartJob(final JobParameters job) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int result = onRunJob(job);
                jobFinished(job, result == RESULT_FAIL_RETRY);
            }
        }, "SimpleJobService").start();
        return true;
    }

    /** The job is stopped before it ends: false, as it is not to be run again. */
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    public void jobFinished(JobParameters job, boolean needsReschedule) {
        Log.d(getClass().getName(), "job " + job.getTag() + " finished, reschedule: " + needsReschedule);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
