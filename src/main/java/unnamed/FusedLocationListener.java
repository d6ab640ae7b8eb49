/*
 * Receives a Location each time an implementer's source reports a change.
 */
package unnamed;

import android.location.Location;

public interface FusedLocationListener {
    void onLocationChanged(Location location);
}
