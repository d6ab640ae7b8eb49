/*
 * Sticky service that, on each start command, submits a session-resume task to the shared thread
 * pool if the session manager is not initialized. It then releases any wake lock the alarm
 * receiver took. START_STICKY asks the system to recreate the service after it is killed.
 */
package com.syvitia.quickride.androidapp.watchdog;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.startup.session.SessionResumeAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;

public class QuickRideWatchdogService extends Service {

    private static final String TAG;
    static {
        TAG = QuickRideWatchdogService.class.getName();
    }

    @Override
    public void onCreate() {
        Log.d(TAG,"QuickRideWatchdogService.onCreate called");
    }

    @Override
    public void onDestroy() {
       Log.i(TAG,"QuickRideWatchdogService.onDestroy called");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG,"Entering QuickRideWatchdogService.onStartCommand");
        try {
            if (!SessionManagerController.getInstance().isSessionManagerInitialized()) {
                // The task runs on the pool, so onStartCommand returns without waiting for the
                // session to resume.
                new SessionResumeAsyncTask(null, getApplicationContext(), null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        } finally {
            // A sticky restart can deliver a null intent, so the guard skips it; finally releases
            // the wake lock even when the check or the submission throws.
            if (intent != null) {
                WakefulBroadcastReceiver.completeWakefulIntent(intent);
            }
        }
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
