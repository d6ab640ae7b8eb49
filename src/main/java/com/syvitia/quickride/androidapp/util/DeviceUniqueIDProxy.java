/*
 * Returns an identifier for the device, trying in order: the in-memory cache, the value saved in
 * shared preferences under "FETCHED", Settings.Secure.ANDROID_ID, and, with READ_PHONE_STATE
 * granted, the IMEI or telephony device ID. A newly read ANDROID_ID or IMEI is saved to
 * preferences so later calls return it from there. Any failure is logged and yields null. A second
 * method reads the advertising ID from Play services.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import androidx.core.content.ContextCompat;

public class DeviceUniqueIDProxy {
    private static final String TAG = DeviceUniqueIDProxy.class.getCanonicalName();
    /**
     * Set only on the IMEI path, so values from the other paths are read from preferences again on
     * each call.
     */
    public static String cachedDeviceId;

    public static String getDeviceUniqueId(Context context) {

        try {
            if(StringUtils.isNotBlank(cachedDeviceId)) {
                return cachedDeviceId;
            }
            Map<String, String> uniqueDeviceIdMap = SharedPreferencesHelper.getUniqueDeviceId(context);
            // Only a map containing the "FETCHED" key counts as a stored ID.
            if (uniqueDeviceIdMap != null && uniqueDeviceIdMap.size() != 0 && uniqueDeviceIdMap.containsKey("FETCHED")) {
                return uniqueDeviceIdMap.get("FETCHED");
            } else {
                @SuppressLint("HardwareIds") String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

                // A non-null ANDROID_ID is stored and returned without any permission check.
                if (deviceId != null) {
                    Map<String, String> deviceIdMap = new HashMap<>();
                    deviceIdMap.put("FETCHED", deviceId);
                    SharedPreferencesHelper.storeUniqueDeviceId(context, deviceIdMap);
                    return deviceId;
                }

                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    @SuppressLint("HardwareIds") String imei;
                    // getImei is used from API 26 on and getDeviceId below it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        imei = telephonyManager.getImei();
                    } else {
                        imei = telephonyManager.getDeviceId();
                    }
                    if (imei != null) {
                        cachedDeviceId = imei;
                        Map<String, String> deviceIdMap = new HashMap<>();
                        deviceIdMap.put("FETCHED", imei);
                        SharedPreferencesHelper.storeUniqueDeviceId(context, deviceIdMap);
                    }
                }
                // Returns the IMEI just read, or null when the permission is missing or no value
                // was read.
                return cachedDeviceId;
            }
        }catch (Throwable th){
           // Any Throwable from the lookups is reported through ErrorLogger, and null is returned
           // below.
           ErrorLogger.logError("getDeviceUniqueId failed",th,TAG);
        }
        return null;
    }
    public static String getGoogleAdvertisingId() {
        String adId = null;
        try {
            // This library call blocks and throws when made on the main thread. Such failures are
            // caught below and produce null.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(QuickRideApplication.getInstance().getApplicationContext());
            if (adInfo != null) {
                adId = adInfo.getId();
            }
            return adId;
        } catch (Throwable th) {
            Log.e(TAG, "Failed to get AdvertisingIdInfo", th);
        }
        return null;
    }
}
