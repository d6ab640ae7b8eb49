/*
 * Static helpers for device, build and app-specific checks: permission lists, version and device
 * info, fare and distance handling for the app named Scoot2, and lookups of installed UPI apps and
 * running activities. The only shared state is upiAppPackages. isUpiAppInstalledOnDevice fills it
 * on first use through getUpiInstalledOnDevice and the Razorpay callback, and later calls read it
 * without refreshing. Several lookups catch Throwable and fall back to null, 0 or false instead of
 * throwing.
 */
package com.syvitia.quickride.androidapp.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.Bill;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;
import com.razorpay.ApplicationDetails;
import com.razorpay.BaseRazorpay;
import com.razorpay.RzpUpiSupportedAppsCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AppUtil {
    /**
     * Package names of UPI-capable apps, shared across calls; an empty or null list triggers a
     * fresh lookup.
     */
    public static ArrayList<String> upiAppPackages;

    /**
     * Returns FLAG_IMMUTABLE whatever the running version.
     */
    public static int getPendingIntentBasedOnAppVersion(){
        return (PendingIntent.FLAG_IMMUTABLE);
    }

    /** The permissions a location request asks for: fine and coarse location. */
    public static String[] getLocationPermission(){
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /**
     * True only below API level 21.
     */
    public static boolean isPriorToLollipop(){
        return Build.VERSION.SDK_INT <Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Finishes this activity and all activities below it in the task, with a cancelled result. If
     * that throws, it launches the home screen through an implicit intent and calls finishAffinity
     * again.
     */
    public static void closeApplication(AppCompatActivity activity){
        try {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finishAffinity();
        }catch (Throwable th){
            Intent intent = new Intent(Intent.ACTION_MAIN); //Calling an implicit intent to go to home screen
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finishAffinity();
        }
    }
    /**
     * For Scoot2, compared ignoring case, the fare is converted with Bill.getFareForKmsForFare and
     * rounded to two decimals. Any other app, including null, gets the fare back unchanged. The
     * display variant below does the same with Bill.getFareForMilesForFare.
     */
    public static float getFareBasedOnAppWhenSaving(float calculatedFare, String app){
        return "Scoot2".equalsIgnoreCase(app) ? (float) NumberUtils.round(Bill.getFareForKmsForFare(calculatedFare), 2) : calculatedFare;
    }
    public static float getFareBasedOnAppForDisplaying(float calculatedFare, String app){
        return "Scoot2".equalsIgnoreCase(app) ? (float) NumberUtils.round(Bill.getFareForMilesForFare(calculatedFare), 2) : calculatedFare;
    }

    /**
     * For Scoot2 the distance is converted to miles first. The result is then formatted with at
     * most one decimal and no trailing zero, so 12.34 becomes "12.3" and 5.0 becomes "5".
     */
    public static String getDistanceBasedOnApp(double distance, String app){
        double value = distance;
        if("Scoot2".equalsIgnoreCase(app))
            value = LocationUtils.getDistanceInMilesForGivenKms(value);

        DecimalFormat df = new DecimalFormat("#.#");
        return df.format(value);
    }

    /**
     * Reads versionName for this app's own package, returning null if the lookup throws.
     */
    public static String getCurrentAppVersionName(Context context){
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        }catch (Throwable th){
            Log.e(AppUtil.class.getName(),"getCurrentAppVersionName failed",th);
        }
        return version;
    }

    /**
     * Same lookup for the integer versionCode, returning 0 on failure.
     */
    public static int getCurrentAppVersionNumber(Context context){
        int version = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionCode;
        }catch (Throwable th){
            Log.e(AppUtil.class.getName(),"getCurrentAppVersionNumber failed",th);
        }
        return version;
    }

    /**
     * Produces text shaped like "MANUFACTURER MODEL, RELEASE, code:name". String concatenation
     * turns a null operator into the text null.
     */
    public static String getDeviceNameAndOSVersion(){
        return Build.MANUFACTURER+" "+Build.MODEL+", "+Build.VERSION.RELEASE+", "+getNetworkOperator();
    }

    /**
     * Uses the application context, so callers need not pass one. Returns the operator code and
     * name joined by a colon, or null when the service is missing or the call throws.
     */
    public static String getNetworkOperator() {
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        try{
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(manager != null) {
                String networkOp = manager.getNetworkOperator();
                String networkOpName = manager.getNetworkOperatorName();
                android.util.Log.d(AppUtil.class.getName(), "networkOp = " + networkOp + ", networkOpName = " + networkOpName);
                return networkOp+":"+networkOpName;
            }
        }catch(Throwable t){
            android.util.Log.e(AppUtil.class.getName(),"Error while fetching network operator details",t);
        }
        return null;
    }

     /**
      * If the cached list is empty, resets it and asks getUpiInstalledOnDevice to fill it, then
      * checks membership. The answer reflects only the packages already in the list when contains
      * runs, so it is false for any package the callback has not yet added.
      */
     public static boolean isUpiAppInstalledOnDevice(Context context, String appPackageName){
        boolean isUpiAppInstalled = false;
        try {
            if (CollectionUtils.isEmpty(upiAppPackages)) {
                upiAppPackages = new ArrayList<>();
                getUpiInstalledOnDevice(context);
            }
            isUpiAppInstalled = upiAppPackages.contains(appPackageName);
        } catch (Throwable e){
            Log.e(AppUtil.class.getName(), "isUpiAppInstalledOnDevice failed", e);
        }
        return isUpiAppInstalled;
    }

    /**
     * Asks Razorpay for apps that support UPI and, inside the callback, appends each package name
     * to upiAppPackages. The request is skipped when the list already has entries. A null or empty
     * reply leaves the list empty, so the next check asks again.
     */
    public static void getUpiInstalledOnDevice(Context context) {
        try {
            if (CollectionUtils.isEmpty(upiAppPackages)) {
                upiAppPackages = new ArrayList<>();
                BaseRazorpay.getAppsWhichSupportUpi(context, new RzpUpiSupportedAppsCallback() {
                    @Override
                    public void onReceiveUpiSupportedApps(List<ApplicationDetails> list) {
                        if (list != null && !list.isEmpty()) {
                            Log.d(AppUtil.class.getName(), "onReceiveUpiSupportedApps:" + list.toString());
                            for (ApplicationDetails app : list) {
                                upiAppPackages.add(app.getPackageName());
                            }
                        }
                    }
                });
            }
        } catch (Throwable e){
            Log.e(AppUtil.class.getName(), "getUpiInstalledOnDevice failed", e);
        }
    }

    /**
     * Looks at up to five running tasks and reports whether any has a base activity whose class
     * name matches targetClassName, ignoring case. A failure inside the loop is logged and gives
     * false.
     */
    public static boolean isActivityExists(AppCompatActivity context, String targetClassName){
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int taskCount = manager.getRunningTasks(5).size();
        try {
            for (int i = 0; i < taskCount; i++) {
                ComponentName componentInfo = manager.getRunningTasks(5).get(i).baseActivity;
                if (componentInfo != null) {
                    if (targetClassName.equalsIgnoreCase(componentInfo.getClassName())) {
                        return true;
                    }
                }
            }
        }catch (Throwable th){
            Log.e(AppUtil.class.getName(),"isActivityExists failed",th);
        }
        return false;
    }

    /**
     * isInPictureInPictureMode exists only from API 24, hence the version check. The result can be
     * true only for QuickRideHomeActivity.
     */
    public static boolean isInPictureInPictureMode(AppCompatActivity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return activity instanceof QuickRideHomeActivity && activity.isInPictureInPictureMode();
        return false;
    }
}
