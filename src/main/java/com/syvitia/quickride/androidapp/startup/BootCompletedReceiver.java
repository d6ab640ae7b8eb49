/*
 * Responds to a received broadcast by starting QuickRideWatchdogService while holding a partial
 * wake lock, but only on Android versions below API 26.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import com.syvitia.quickride.androidapp.watchdog.QuickRideWatchdogService;

public class BootCompletedReceiver extends BroadcastReceiver {

    private static final String TAG = BootCompletedReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Log.i(TAG,"Entering onReceive with Intent : " + intent);
            // On API 26 and later the receiver only logs and returns, so the service is not
            // started from here.
            if(Build.VERSION.SDK_INT >=26) {
                return;
            }
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.syvitia.quickride.androidapp.startup.BootCompletedReceiver");
            // The 10-minute timeout frees the lock by itself if the release below is never
            // reached.
            wakeLock.acquire(10*60*1000L /*10 minutes*/);
            Intent serviceIntent = new Intent(context, QuickRideWatchdogService.class);
            context.startService(serviceIntent);
            wakeLock.release();
        } catch (Throwable throwable) {
            // Any Throwable is logged and swallowed, so onReceive never throws.
            Log.e(TAG,"onReceive of BootCompletedReceiver failed",throwable);
        }
    }
}
