package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public final class LocationServicesApi {
    @Deprecated
    public static final zzz FUSED_LOCATION_API;

    @Deprecated
    public static final zzbi GEOFENCING_API;
    /**
     * Declared before LOCATION_SERVICES_API, so the key is already set when the Api is built;
     * swapping the two would pass null.
     */
    public static final Api.ClientKey<zzaz> CLIENT_KEY = new Api.ClientKey<>();
    public static final Api<Api.b.c_2> LOCATION_SERVICES_API = new Api<>("LocationServices.API", new LocationClientBuilder(), CLIENT_KEY);

    static {
        FUSED_LOCATION_API = new zzz();
        new zzaf();
        GEOFENCING_API = new zzbi();
    }

    /**
     * Returns the location client registered under CLIENT_KEY. It fails if googleApiClient is null
     * or LocationServices.API was never added to it.
     */
    public static zzaz fromClient(GoogleApiClient googleApiClient) {
        ConditionChecks.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        zzaz locationClient = (zzaz) googleApiClient.i(CLIENT_KEY);
        ConditionChecks.checkState(locationClient != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass thisinto GoogleApiClient.Builder#addApi() to use this feature.");
        return locationClient;
    }
}
