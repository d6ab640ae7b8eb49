package com.syvitia.quickride.androidapp.location;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

/**
 * Sends the user where location can be switched on: the app's own settings page (for a denied
 * permission) or the device's turn-on-location dialog.
 */
public final class GPSUtil {
    private static final String LOG_TAG = GPSUtil.class.getName();

    private GPSUtil() {
    }

    /** Opens this app's details page in the system settings, in its own task. */
    public static void showAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "showAppSettings failed", t);
        }
    }

    /**
     * Asks the device to turn location on with high accuracy; the answer comes back to the
     * activity under requestCode. The client only tells that Google Play services are connected.
     */
    public static void switchOnDeviceLocation(GoogleApiClient googleApiClient, Activity activity, int requestCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Log.d(LOG_TAG, "switchOnDeviceLocation, client connected: " + (googleApiClient != null && googleApiClient.isConnected()));
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        ServicesAndFeaturesAvailabilityChecker.displayLocationServicesEnableDialog(locationRequest, activity, requestCode);
    }
}
