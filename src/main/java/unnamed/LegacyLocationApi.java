/*
 * Older location contract for reading the last known location and for starting or stopping
 * location updates through a connected Google API client.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

@Deprecated
public interface LegacyLocationApi {
    Location getLastLocation(GoogleApiClient googleApiClient);

    /**
     * To stop the updates, pass the same listener that was registered.
     */
    PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, FusedLocationListener locationChangeListener);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, FusedLocationListener locationChangeListener);
}
