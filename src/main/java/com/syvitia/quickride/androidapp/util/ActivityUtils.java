/*
 * Static helpers for Android activity and app state. They resolve login classes by name, check
 * whether this app or a given package is in the foreground or background, check whether an
 * activity or fragment is still usable, and check whether the screen is on or needs to be woken.
 * The methods share no state; each reads only the system service or object it is given.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

public class ActivityUtils {

    public static final String LOG_TAG = ActivityUtils.class.getName();

    /**
     * Returns null instead of throwing when the class is not on the classpath, so callers must
     * check the result.
     */
    public static Class getClassForName(String activityClassName) {
        try {
            return Class.forName(activityClassName);
        }catch (ClassNotFoundException ex){
            Log.e(LOG_TAG, "getClassForString failed ", ex);
            return null;
        }
    }

    /**
     * Names are matched ignoring case, e.g. "g-ride" gives LoginActivity; a null or unknown name
     * falls through to QRHomeScreenActivity, and any lookup may still return null.
     */
    public static Class getSignUpClass(String applicationName) {
        if("WeRide".equalsIgnoreCase(applicationName)){
            return  ActivityUtils.getClassForName("com.syvitia.weride.androidapp.startup.UserLoginActivity");
        } else if("G-Ride".equalsIgnoreCase(applicationName)){
            return ActivityUtils.getClassForName("com.syvitia.quickride.androidapp.usermgmt.register.LoginActivity");
        } else if("Scoot2".equalsIgnoreCase(applicationName)){
            return ActivityUtils.getClassForName("com.syvitia.scoot.androidapp.startup.ScootLoginActivity");
        } else if("MyRide".equalsIgnoreCase(applicationName)){
            return ActivityUtils.getClassForName("com.syvitia.quickride.androidapp.usermgmt.register.LoginActivity");
        }
        return ActivityUtils.getClassForName("com.syvitia.quickride.androidapp.startup.QRHomeScreenActivity");
    }

    public static boolean isAppOnForeground() {
        try {
            // getMyMemoryState fills in this process's own importance; only IMPORTANCE_FOREGROUND
            // counts, and any error reads as not in the foreground.
            ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(appProcessInfo);
            return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }catch (Throwable t){
            Log.e(LOG_TAG, "isAppOnForeground failed ", t);
            return false;
        }
    }

    /**
     * Method to check if the app is running foreground or background
     */
    public static boolean isAppRunningInForegroundOrBackground(Context context, final String packageName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        // The system may return no list; that reads as not running.
        if (procInfos == null)
        {
            return false;
        }
        // Only foreground-service and cached processes are matched, so a process with that name at
        // IMPORTANCE_FOREGROUND or visible importance yields false.
        for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
            //If the app is running a foreground service or is cached in background
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE
                    || processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED){
                if (processInfo.processName.equals(packageName))
                    return true;
            }
        }
        return false;
    }
    public static boolean isActivityValid(AppCompatActivity appCompatActivity){
        if (appCompatActivity == null){
            return false;
        }else {
            return !appCompatActivity.isDestroyed() && !appCompatActivity.isFinishing();
        }
    }

    /**
     * All five checks must hold; the fragment itself must not be null.
     */
    public static boolean isFragmentAlive(Fragment fragment){
        return !fragment.isRemoving() && fragment.getActivity() != null
                && !fragment.isDetached() && fragment.isAdded() && fragment.getView() != null;
    }

    public static boolean isFragmentResumed(Fragment fragment){
        if (!isFragmentAlive(fragment))
            return false;
        return fragment.isResumed();
    }

    public static boolean isScreenOn(Context context) {
        boolean screenOn = false;
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = dm.getDisplays();
        // Any display not in STATE_OFF counts as on, including doze or unknown states; with no
        // displays the result is false.
        for (Display display : displays) {
            if (display.getState() != Display.STATE_OFF) {
                screenOn = true;
            }
        }
        return screenOn;
    }

    @SuppressLint("WakelockTimeout")
    public static void turnOnScreen(Context context) {

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Nothing happens while the device is already interactive.
        if( !pm.isInteractive()) {
            // Neither lock is kept, so neither can be released early; each releases itself after
            // 10000 ms, and ON_AFTER_RELEASE keeps the screen lit briefly after that.
            pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP|
                    PowerManager.ON_AFTER_RELEASE|
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK, LOG_TAG).acquire(10000);

            pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,LOG_TAG).acquire(10000);
        }

    }

}
