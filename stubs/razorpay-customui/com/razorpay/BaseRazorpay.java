/*
 * Stand-in for com.razorpay.BaseRazorpay of the Razorpay Custom UI SDK (com.razorpay:customui),
 * which no registry serves. Written from the app's callers: lists the installed apps that handle
 * a "upi://pay" intent, asking the device's package manager.
 */
package com.razorpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class BaseRazorpay {

    public static void getAppsWhichSupportUpi(Context context, RzpUpiSupportedAppsCallback callback) {
        PackageManager packageManager = context.getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ApplicationDetails> apps = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(upiIntent, 0)) {
            String packageName = info.activityInfo.packageName;
            apps.add(new ApplicationDetails(String.valueOf(info.loadLabel(packageManager)), packageName));
        }
        callback.onReceiveUpiSupportedApps(apps);
    }
}
