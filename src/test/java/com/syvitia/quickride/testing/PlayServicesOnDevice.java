package com.syvitia.quickride.testing;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's Google Play services (Robolectric's device has none; set in
 * robolectric.properties): the availability check answers SUCCESS. Their location service still
 * can't be bound here, so the splash meets the API client's failure (API_UNAVAILABLE) and goes on
 * through its own error dialog.
 */
@Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
public class PlayServicesOnDevice {
    @Implementation
    protected int isGooglePlayServicesAvailable(android.content.Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }
}
