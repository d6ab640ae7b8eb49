/*
 * Answers two device-feature questions from the PackageManager and caches each answer in a public
 * static Boolean, so the system is asked only while that field is still null. isCnGoogle calls
 * isWatch first, so a single call can fill both caches.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class DeviceFeatures {
    public static Boolean watchFeature;
    public static Boolean cnGoogleFeature;
    public static Boolean otherFeature;
    public static Boolean additionalFeature;

    @TargetApi(20)
    public static boolean isWatch(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        return watchFeature.booleanValue();
    }

    @TargetApi(26)
    public static boolean isCnGoogle(Context context) {
        // A watch below API 24 skips the lookup entirely and gets true.
        if (!isWatch(context) || Build.VERSION.SDK_INT >= 24) {
            if (cnGoogleFeature == null) {
                cnGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"));
            }
            // Even when the feature is present, the result is false while
            // AndroidVersions.isOreoOrLater() holds and the SDK is below 30; with the feature
            // present at API 30, this test fails and the method returns true.
            if (!cnGoogleFeature.booleanValue() || (AndroidVersions.isOreoOrLater() && Build.VERSION.SDK_INT < 30)) {
                return false;
            }
        }
        return true;
    }
}
