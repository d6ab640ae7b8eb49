package com.syvitia.quickride.androidapp.watchdog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;

public class QuickRideWorkScheduler extends Worker {

    private static final String TAG = QuickRideWorkScheduler.class.getName();
    /**
     * WorkManager's default factory creates workers through this (Context, WorkerParameters)
     * signature, so it must stay public.
     */
    public QuickRideWorkScheduler(Context appContext, WorkerParameters params)
    {
        super(appContext, params);
    }
    // The Worker base class requires that we implement the doWork method.
    // This is where the task is executed.  Its called on a background thread.
    // doWork() MUST be synchronous and return Result when it is finished,
    // even if exceptions are thrown.
    @Override
    public ListenableWorker.Result doWork() {
        Log.d(TAG,"doWork");
        if(!QuickRideLifecycleHandler.isAppOpenedInRecentDays()){
            Log.w(TAG,"App is not opened in recent days; hence not starting QuickRideWatchdogService");
            // Success is returned even when the work is skipped, so WorkManager never retries or
            // backs off.
            return Result.success();
        }
        try {
            Log.d(TAG,"doWork QuickRideWorkScheduler");
            if(!SessionManagerController.getInstance().isSessionManagerInitialized()) {
                Intent serviceIntent = new Intent(getApplicationContext(), QuickRideWatchdogService.class);
                // Any exception from startService is caught below and only logged.
                getApplicationContext().startService(serviceIntent);
            }
        }catch (Throwable throwable){
            Log.e(TAG,"Error while starting QuickRideWorkScheduler : ",throwable);
        }
        // Failures also report success, so a failed start is never retried by WorkManager.
        return Result.success();
    }

    @Override
    public void onStopped(){
        super.onStopped();
    }

}
