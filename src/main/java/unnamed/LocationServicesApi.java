package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.GeofencingApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsApi;

/**
 * The location services the app adds to its GoogleApiClient and calls through it: the served
 * play-services-location API and its fused-location, geofencing and settings entry points.
 */
public final class LocationServicesApi {
    public static final Api<Api.ApiOptions.NoOptions> LOCATION_SERVICES_API = LocationServices.API;

    @Deprecated
    public static final FusedLocationProviderApi FUSED_LOCATION_API = LocationServices.FusedLocationApi;

    @Deprecated
    public static final GeofencingApi GEOFENCING_API = LocationServices.GeofencingApi;

    @Deprecated
    public static final SettingsApi settingsApi = LocationServices.SettingsApi;

    private LocationServicesApi() {
    }
}
