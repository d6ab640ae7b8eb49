/*
 * Alarm receiver that starts the watchdog service under a wake lock, but only if the app was
 * opened in recent days and the session manager is not yet initialized; it logs any failure so
 * nothing is thrown out of onReceive.
 */
package com.syvitia.quickride.androidapp.watchdog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;

public class QuickRideBackgroundServiceMonitor extends WakefulBroadcastReceiver {

    private static final String TAG = QuickRideBackgroundServiceMonitor.class.getName();
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG,"Alarm is triggered");
        if(!QuickRideLifecycleHandler.isAppOpenedInRecentDays()){
            Log.w(TAG,"App is not opened in recent days; hence not starting QuickRideWatchdogService");
            return;
        }
        try {
            if(!SessionManagerController.getInstance().isSessionManagerInitialized()) {
                Intent serviceIntent = new Intent(context, QuickRideWatchdogService.class);
                // startWakefulService holds a wake lock until the service passes this intent to
                // completeWakefulIntent, which QuickRideWatchdogService does in its finally block.
                startWakefulService(context, serviceIntent);
            }
        }catch (Throwable throwable){
            Log.e(TAG,"Error while starting QuickRideWatchdogService : ",throwable);
        }
    }
}
