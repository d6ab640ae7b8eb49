/*
 * Inspects settings, ROM and manufacturer to build AlertInfo warnings about conditions that affect
 * running in the background, or to prompt the user directly. The two check methods each return a
 * list of alerts. Notification and don't-keep-activities alerts are reported whenever they are
 * detected. CyanogenMod, battery optimization and background restriction alerts are skipped when
 * UserDataCache returns true for their alert id. Two further entry points show a
 * manufacturer-specific auto-start dialog or launch the system request to ignore battery
 * optimizations, and each checks a UserDataCache status first.
 */
package com.syvitia.quickride.androidapp.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.alert.AlertInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AsusAutoStartDialogListener;
import unnamed.AutoStartActionListener;
import unnamed.AutoStartPermissionListener;
import unnamed.HuaweiAutoStartDialogListener;
import unnamed.NotificationPermissionChecker;
import unnamed.VivoAutoStartDialogListener;
import unnamed.XiaomiAutoStartDialogListener;

public class MobileEnvironmentVerifier {

    private static final String TAG = MobileEnvironmentVerifier.class.getName();
    /**
     * Request code passed to startActivityForResult by displayBatteryOptimisationPermission, so
     * the calling activity can match the returned result to this request.
     */
    public static final int BATTERY_OPTIMISATION_DISABLE_REQUEST_CODE = 1234;
    public static final int AUTO_START_ENABLE_REQUEST_CODE = 1235;

    /**
     * True whenever getNotificationAlert returns null. That includes the case where the
     * notification check throws and is only logged.
     */
    public static boolean isNotificationSettingsEnabled(Context context) {
        return getNotificationAlert(context) == null;
    }
    /**
     * Checks device settings and returns alerts for the ones that need the user's attention
     */
    public static List<AlertInfo> checkDeviceSettingsAndGenerateWarnings(Context context) {
        List<AlertInfo> alertInfos = new ArrayList<>(4);

        // When present, the notification alert is placed first in the returned list.
        AlertInfo notificationAlert = getNotificationAlert(context);
        if (notificationAlert != null) alertInfos.add(notificationAlert);

        //Check for don't keep activities setting
        int keepActivitiesEnable;
        try {
            ContentResolver cr = context.getApplicationContext().getContentResolver();
            // Reads the global setting with 0 as the default when it is absent. Any nonzero value
            // is then reduced to 1, so only zero and nonzero matter below.
            keepActivitiesEnable = Settings.Global.getInt(cr, "always_finish_activities", 0);
            if (keepActivitiesEnable !=0)
                keepActivitiesEnable = 1;
        }catch(Throwable e){
            // Any failure while reading the setting is treated as the setting being off, so no
            // alert is raised.
            Log.e(TAG, "Error while checking if don't keep activities flag is enabled; assuming to be disabled", e);
            keepActivitiesEnable = 0;
        }
        AlertInfo keepActivityAlert = null;
        if(keepActivitiesEnable != 0){
            Log.d(TAG, "Don't keep activities flag is enabled! Alerting the user to disable");
            // Alert 324 is not checked against UserDataCache here, so it is returned on every call
            // while the setting stays on.
            keepActivityAlert = new AlertInfo(324,
                    context.getResources().getString(R.string.dont_keep_activities_enabled_title),
                    null, context.getResources().getString(R.string.dont_keep_activities_enabled_impact),
                    context.getResources().getString(R.string.dont_keep_activities_enabled_correction), null, false);
        }
        if(keepActivityAlert != null) alertInfos.add(keepActivityAlert);

        return alertInfos;
    }

    /**
     * Returns alerts for known device specific issues (CyanogenMod, battery optimization,
     * background restriction) that the user has not dismissed yet
     */
    public static List<AlertInfo> checkDeviceBrandOrModelAndGenerateStaticWarnings(final Context context) {
        // These Build values are only logged; the detection below does not use them.
        String MANUFACTURER_DETAILS = Build.MANUFACTURER;
        String DEVICE_BRAND = Build.BRAND;
        String DEVICE_PRODUCT_DETAILS = Build.PRODUCT;
        String DEVICE_MODEL = Build.MODEL;
        Log.d(TAG, "Device Info : Manufacturer[" + MANUFACTURER_DETAILS + "], Brand[" + DEVICE_BRAND + "], Product[" + DEVICE_PRODUCT_DETAILS 
                + "], Model[" + DEVICE_MODEL + "]");

        List<AlertInfo> alertInfos = new ArrayList<AlertInfo>(4);

        // This is the kernel version string. If it were null, contains would throw, and the catch
        // below would leave cyanogenRunning false until the class probe.
        String version = System.getProperty("os.version");

        //Check if cyanogen is running
        boolean cyanogenRunning = false;
        BufferedReader reader = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            // Both checks are case-sensitive, so only the lowercase marker matches.
            if(version.contains("cyanogenmod") || packageManager.hasSystemFeature("com.cyanogenmod.android"))
                cyanogenRunning = true;
            else{
                // Otherwise only the first line of /proc/version is read, one char at a time.
                // Reading stops at the first CR or LF or at end of file, with a 256-char buffer.
                reader = new BufferedReader(new FileReader("/proc/version"), 256);
                StringBuilder info = new StringBuilder();
                for(int c; (c = reader.read()) != -1;){
                    if((char)c == '\n' || (char)c == '\r'){
                        break;
                    }
                    info.append((char)c);
                }

                cyanogenRunning = info.toString().contains("cyanogenmod");
            }
        }catch(Throwable t){
            Log.w(TAG, "Error while checking if CyanogenMod is running : ", t);
        }finally{
            // Close errors are ignored because the detection result is already settled at this
            // point.
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

        // Last fallback: if the cyanogenmod.os.Build class can be loaded, the ROM is treated as
        // running. A ClassNotFoundException leaves the flag false.
        if(!cyanogenRunning){
            try {
                Class.forName("cyanogenmod.os.Build");
                cyanogenRunning = true;
            } catch (Exception e) {
                cyanogenRunning = false;
            }
        }

        AlertInfo cyanogenRunningAlertInfo = null;
        if(cyanogenRunning){
            Log.w(TAG, "CyanogenMod running in the device! Hexo theme might have been used");
            // Alert 322 is skipped when UserDataCache returns true for that id. The three alerts
            // filtered this way pass true as the last argument, while the notification and
            // don't-keep-activities alerts pass false.
            if(!UserDataCache.getAlertInfoStatus(322,context)) {
                cyanogenRunningAlertInfo = new AlertInfo(322, context.getResources()
                        .getString(R.string.cyanogenmod_alert), context.getResources().getString(R.string.cyanogenmod_background),
                        null, context.getResources().getString(R.string.cyanogenmod_correction),
                        context.getResources().getString(R.string.cyanogenmod_link), true);
            }
        }
        // Alerts are appended in a fixed order: CyanogenMod, then battery optimization, then
        // background restriction.
        if(cyanogenRunningAlertInfo != null) alertInfos.add(cyanogenRunningAlertInfo);

        //also check for the battery optimization
        boolean isBatteryOptimizationEnabled = true;
        // The flag starts as true before this block, so any failure here, such as a null
        // PowerManager, produces no alert.
        try{
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The flag actually holds whether the app is already exempt from battery optimization.
            // The alert below is built only when the app is not exempt.
            isBatteryOptimizationEnabled = powerManager.isIgnoringBatteryOptimizations(context.getApplicationContext().getPackageName());
        }catch (Throwable t){
            Log.e(TAG, "Error while checking the battery optimization is enabled or not", t);
        }

        AlertInfo keepActivityAlert = null;
        if(!isBatteryOptimizationEnabled){
            Log.d(TAG, "Don't keep activities flag is enabled! Alerting the user to disable");
            // Alert 325 is also blocked by a true status for id 325. The same id gates
            // displayBatteryOptimisationPermission, so both paths are suppressed together.
            if(!UserDataCache.getAlertInfoStatus(325,context)) {
                keepActivityAlert = new AlertInfo(325,
                        context.getResources().getString(R.string.disable_battery_optimization_title),
                        null, context.getResources().getString(R.string.disable_battery_optimization_impact),
                        context.getResources().getString(R.string.disable_battery_optimization_correction), null, true);
            }
        }
        if(keepActivityAlert != null) alertInfos.add(keepActivityAlert);

        //check for the background restriction
        AlertInfo backgroundRestrictionAlert = null;
        // Background restriction can only be detected on Android P and later. On older versions
        // the check returns false and alert 329 is never built.
        if(verifyBackgroundRestrictionAppSettings(context)){
            Log.w(TAG, "Background Restriction is enabled");
            if(!UserDataCache.getAlertInfoStatus(329,context)) {
                backgroundRestrictionAlert = new AlertInfo(329,
                        context.getResources().getString(R.string.background_restriction_title),null,
                        context.getResources().getString(R.string.background_restriction_impact),
                        context.getResources().getString(R.string.background_restriction_correction), null, true);
            }
        }
        if(backgroundRestrictionAlert != null) alertInfos.add(backgroundRestrictionAlert);

        return alertInfos;
    }

    /**
     * Builds alert 323 when the checker reports notifications off. It returns null both when
     * notifications are on and when the check throws, so callers cannot tell a failed check from
     * enabled notifications.
     */
    public static AlertInfo getNotificationAlert(Context context) {
        try {
            NotificationPermissionChecker notificationPermissionChecker = new NotificationPermissionChecker(context);
            if(!notificationPermissionChecker.isNotificationsEnabled()) {
                Log.w(TAG, "Notifications are disabled for Quick Ride");
                return new AlertInfo(323,
                        context.getResources().getString(R.string.notification_disabled),
                        context.getResources().getString(R.string.notifications_disabled_background), null,
                        context.getResources().getString(R.string.notifications_disabled_correction), null, false);
            }
        }catch (Throwable t){
            Log.e(TAG, "Error while checking if notifications are enabled or disabled : ", t);
        }
        return null;
    }



    /**
     * Shows at most one auto-start dialog, chosen by the lowercased manufacturer name, and returns
     * true only when a dialog was shown. Five brands skip the dialog on a true status for 328,
     * while lemobile uses 321. Any other manufacturer matches no case and gets false. Example: a
     * device reporting "Xiaomi" becomes "xiaomi" and gets the dialog with
     * XiaomiAutoStartDialogListener, unless status 328 is true.
     */
    public static boolean checkMobileDeviceAndAskForRequiredPermissions(AppCompatActivity appCompatActivity) {
        boolean permissionAsked = false;
        final String deviceBrand = Build.MANUFACTURER.toLowerCase();
        switch (deviceBrand){
            case "xiaomi":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForXIOMI");
                // A true status leaves the switch through break, so permissionAsked stays false.
                if(UserDataCache.getAlertInfoStatus(328,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new XiaomiAutoStartDialogListener(appCompatActivity));
                break;
            case "asus":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForASUS");
                if(UserDataCache.getAlertInfoStatus(328,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new AsusAutoStartDialogListener(appCompatActivity));
                break;
            case "letv":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForLETV");
                if(UserDataCache.getAlertInfoStatus(328,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new AutoStartPermissionListener(appCompatActivity));
                break;
            // Honor devices get the same texts as the other brands but are handled by
            // HuaweiAutoStartDialogListener.
            case "honor":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForLETV");
                if(UserDataCache.getAlertInfoStatus(328,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new HuaweiAutoStartDialogListener(appCompatActivity));
                break;
            case "vivo":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForVIVO");
                if(UserDataCache.getAlertInfoStatus(328,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new VivoAutoStartDialogListener(appCompatActivity));
                break;
            case "lemobile":
                Log.w(TAG, "checkAndGenerateAutoStartAlertForLEMOBILE");
                // Unlike every other brand in this switch, lemobile is gated by id 321 instead of
                // 328.
                if(UserDataCache.getAlertInfoStatus(321,appCompatActivity)){
                    break;
                }
                permissionAsked = true;
                QuickRideModalDialog.displayDialog(appCompatActivity,
                        appCompatActivity.getResources().getString(R.string.mi_missing_permission_title),
                        appCompatActivity.getResources().getString(R.string.description_autostart_permission),
                        appCompatActivity.getResources().getString(R.string.enable),
                        appCompatActivity.getResources().getString(R.string.later),
                        appCompatActivity.getResources().getString(R.string.dontShowThisAgain),
                        new AutoStartActionListener(appCompatActivity));
                break;
        }


        return permissionAsked;
    }

    /**
     * True only on Android P or later when ActivityManager reports the app as background
     * restricted. A missing service or an older version gives false.
     */
    public static boolean verifyBackgroundRestrictionAppSettings(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null && activityManager.isBackgroundRestricted()) {
               return true;
            } else {
                return false;
            }
        } else {
                return false;
        }
    }

    /**
     * Opens the system prompt to exempt the app from battery optimization and returns true only if
     * that activity was started. It returns false without prompting when status 325 is true, below
     * Android O, when PowerManager is null, when the app is already exempt, or when starting the
     * activity throws.
     */
    public static boolean displayBatteryOptimisationPermission(final Activity context) {
        if(UserDataCache.getAlertInfoStatus(325,context)) return false;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return false;
        }

        // Checking if already permission is granted by user or not
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        String packageName = context.getApplicationContext().getPackageName();
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            // The request's data URI names com.syvitia.quickride directly. Its result returns to
            // the activity with BATTERY_OPTIMISATION_DISABLE_REQUEST_CODE.
            final Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:com.syvitia.quickride"));
            try {
                context.startActivityForResult(intent, BATTERY_OPTIMISATION_DISABLE_REQUEST_CODE);
                return true;
            } catch (Throwable t) {
                Log.e(TAG, "failed to navigate battery optmisation");
                return false;
            }
        } else {
            return false;
        }
    }
}
