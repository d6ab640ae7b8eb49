package com.lansaro.android.fingerprint.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import com.lansaro.android.fingerprint.commons.utils.JSONUtils;
import com.lansaro.android.fingerprint.commons.utils.VersionUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

/**
 * Collects the data necessary for {@link DeviceInfo}
 */
@SuppressLint("MissingPermission")
public class DeviceInfoCollector {

    /**
     * Get the Memory Info available in MB
     *
     * @param context context to get the necessary services
     * @return memory available in MB
     */
    private String getAvailableMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);
        // availMem is in bytes and 0x100000 is 1,048,576, so the result is whole MiB, rounded
        // down. For example, 3,221,225,472 bytes gives "3072MB".
        return String.valueOf(memoryInfo.availMem / 0x100000L) + "MB";
    }

    /**
     * Get the {@link DeviceInfo} as a list
     * Although this is a list, it would always contain one value
     *
     * @param context Context to read data
     * @return A list holding the single {@link DeviceInfo}
     */
    private ArrayList<DeviceInfo> getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.deviceUpTime = String.valueOf(SystemClock.elapsedRealtime() * 1000000L) + "ns";
        deviceInfo.appVersion = VersionUtil.getSdkVersion();
        deviceInfo.availableMemory = getAvailableMemory(context);
        deviceInfo.ipAddress = getIpAddress();
        deviceInfo.deviceManufacturer = Build.MANUFACTURER;
        deviceInfo.deviceModel = Build.MODEL;
        ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
        deviceInfos.add(deviceInfo);
        return deviceInfos;
    }

    /**
     * Get the formatted IP addresses of all network interfaces
     *
     * @return the IP addresses, each followed by a ' '
     */
    private String getIpAddress() {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Every address of every interface is included, loopback and IPv6 as well, so the
            // result always ends with a space unless it is empty.
            for (Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface.getNetworkInterfaces(); networkInterfaceEnumeration.hasMoreElements(); ) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                for (Enumeration<InetAddress> inetAddressEnumeration = networkInterface.getInetAddresses(); inetAddressEnumeration.hasMoreElements(); ) {
                    String ipAddress = inetAddressEnumeration.nextElement().getHostAddress();
                    stringBuilder.append(ipAddress).append(" ");
                }
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * Get the Permission gated Data
     *
     * @param permission Permission Gating this data
     * @param context    context to read the data
     * @param name       not used
     * @param sku        not used
     * @param features   not used
     * @return the JSONArray in string format, or an empty string for other permissions
     */
    public String getPermissionData(String permission, Context context, String name, String sku, String[] features) {
        // Only READ_PHONE_STATE produces data, and any other permission gives "". The name, sku
        // and features arguments are never read. A null permission throws, because a switch on a
        // String dereferences it.
        switch (permission) {
            case Manifest.permission.READ_PHONE_STATE:
                return JSONUtils.getJSONArrayFromJsonable(getDeviceInfo(context)).toString();
            default:
                return "";
        }
    }
}
