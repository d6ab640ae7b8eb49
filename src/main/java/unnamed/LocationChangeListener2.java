package unnamed;

import android.location.Location;

public interface LocationChangeListener2 {
    /**
     * Receives each new Location given to this listener.
     */
    void onLocationChanged(Location location);
}
