/*
 * Answers yes/no questions about the device: the data connection and its quality, Play services,
 * maps, camera, telephony, location and location permission. Each check runs synchronously on
 * every call, and nothing is kept besides constants. When something is off, it can show a dialog
 * that opens the wireless settings. It can also use the Play services settings client to ask the
 * user to turn on location, and that answer reaches the activity's result callback under the given
 * request code.
 */
package com.syvitia.quickride.androidapp.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.syvitia.quickride.R;

/**
 * Checks whether the device services that the app depends on (data connection, location, Google
 * Play services, maps, camera, telephony) are there, and asks the user to turn them on.
 */
public class ServicesAndFeaturesAvailabilityChecker {

    public static final String LOG_TAG = ServicesAndFeaturesAvailabilityChecker.class.getName();

    public static final int GOOGLE_PLAY_SERVICES_REQUEST_CODE = 9000;
    /** Request code of the ask made by checkGPSEnableIfNotAskToEnable; the home page handles its result. */
    public static final int GPS_ENABLE_REQUEST_CODE = 9145;
    /** Downstream bandwidth below this is treated as a poor connection. */
    public static final int GOOD_NETWORK_MIN_KBPS = 150;

    /**
     * A null context or a missing connectivity service counts as no connection rather than an
     * error.
     */
    public static boolean isDataConnectionAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        android.net.NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isNetworkConnectionGood(Context context) {
        if (!isDataConnectionAvailable(context)) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
        if (capabilities == null) {
            // Connected, but the platform reports no capabilities to judge by.
            return true;
        }
        // A reported bandwidth of 0 counts as good, and so does anything at or above 150 kbps; 100
        // kbps gives false and 150 gives true.
        return capabilities.getLinkDownstreamBandwidthKbps() == 0 || capabilities.getLinkDownstreamBandwidthKbps() >= GOOD_NETWORK_MIN_KBPS;
    }

    public static void showNetworkEnableAlertDialog(Context context) {
        // Nothing is shown for a null context or a finishing activity; an exception while building
        // or showing the dialog is caught and logged below.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.network_is_unavailable)
                    .setMessage(R.string.network_setting_required)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        // Starting an activity from a context that is not an activity needs
                        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    })
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "showNetworkEnableAlertDialog failed", throwable);
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isMapsInitialized(Context context) {
        try {
            // Any throwable from initialization is logged and reported as false, so callers only
            // ever get a yes or no.
            return MapsInitializer.initialize(context) == ConnectionResult.SUCCESS;
        } catch (Throwable throwable) {
            Log.e(LOG_TAG, "Maps initialization failed", throwable);
            return false;
        }
    }

    public static boolean isCameraAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isTelephonyFeatureAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * True when any location provider is on, not just GPS; isGPSEnable below checks the GPS
     * provider alone.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public static boolean isGPSEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Either the fine or the coarse permission is enough.
     */
    public static boolean isLocationPermissionAllowed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Needs location turned on through any provider plus one of the two permissions; the GPS
     * provider itself is not required.
     */
    public static boolean isGpsAndLocationPermissionAllowed(Context context) {
        return isLocationEnabled(context) && isLocationPermissionAllowed(context);
    }

    /**
     * Returns whether GPS is on; when it is off, asks the user to turn it on (the answer comes back
     * to the activity under GPS_ENABLE_REQUEST_CODE).
     */
    public static boolean checkGPSEnableIfNotAskToEnable(Activity activity) {
        if (isGPSEnable(activity)) {
            return true;
        }
        // High accuracy with a 10000 ms interval; this request receives no locations here and only
        // tells the settings check which location level is needed.
        LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        displayLocationServicesEnableDialog(locationRequest, activity, GPS_ENABLE_REQUEST_CODE);
        // Returns false at once, before the user answers; the answer comes later through the
        // activity result.
        return false;
    }

    public static void displayLocationServicesEnableDialog(LocationRequest locationRequest, Activity activity, int requestCode) {
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
        // Only failure is handled: when the settings already meet the request, nothing happens and
        // no callback fires. A resolvable failure on a live activity opens the system dialog,
        // while other failures, or a finishing activity, are only logged.
        LocationServices.getSettingsClient(activity).checkLocationSettings(settingsRequest).addOnFailureListener(exception -> {
            if (exception instanceof ResolvableApiException && !activity.isFinishing()) {
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(activity, requestCode);
                } catch (IntentSender.SendIntentException sendIntentException) {
                    Log.e(LOG_TAG, "displayLocationServicesEnableDialog failed", sendIntentException);
                }
            } else {
                Log.e(LOG_TAG, "Location settings can't be resolved", exception);
            }
        });
    }

    public static void displayLocationServicesEnable(LocationRequest locationRequest, Context context, OnCompleteListener<LocationSettingsResponse> resultCallback) {
        // Unlike the dialog variant, this one neither resolves nor shows anything. The caller's
        // listener gets the completed task, whether it succeeded or failed, and must deal with a
        // ResolvableApiException itself.
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
        LocationServices.getSettingsClient(context).checkLocationSettings(settingsRequest).addOnCompleteListener(resultCallback);
    }
}
