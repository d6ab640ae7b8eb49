/*
 * Job entry point that runs the same recent-use and session checks as the alarm receiver, but
 * starts the watchdog service with plain startService and no wake lock. Any error while starting
 * is logged and not rethrown.
 */
package com.syvitia.quickride.androidapp.watchdog;

import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.firebase.jobdispatcher.SimpleJobService;

import com.firebase.jobdispatcher.JobParameters;

public class QuickRideJobScheduler extends SimpleJobService {

    private static final String TAG = QuickRideJobScheduler.class.getName();
    @Override
    public int onRunJob(JobParameters job) {
        Log.d(TAG,"onStartJob");
        if(!QuickRideLifecycleHandler.isAppOpenedInRecentDays()){
            Log.w(TAG,"App is not opened in recent days; hence not starting QuickRideWatchdogService");
            // Leaving early skips the session check, so the service is not started for an app that
            // has gone unused.
            return 0;
        }
        try {
            Log.d(TAG, "onStartJob QuickRideWatchdogService");
            if (!SessionManagerController.getInstance().isSessionManagerInitialized()) {
                Intent serviceIntent = new Intent(getApplicationContext(), QuickRideWatchdogService.class);
                startService(serviceIntent);
            }
        }catch (Throwable throwable){
            Log.e(TAG,"Error while starting QuickRideWatchdogService : ",throwable);
        }
        // The same result code, 0, is returned on every path, including the early exit and a
        // caught failure.
        return 0;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        super.onStopJob(job);
        // False tells the dispatcher not to reschedule the job when it is stopped early.
        return false;
    }
}
