/*
 * Copies each location update into the state object: the Location goes into x and a "latitude,
 * longitude" string into A. For 12.97 and 77.59 that string is "12.97, 77.59". A null update is
 * replaced by the last known location from LocationProvider, taken for the activity reached
 * through the state's e.
 */
package unnamed;

import android.location.Location;

public final class HypersnapLocationListener implements LocationUpdateListener {

    public final co.belrabex.hypersnapsdk.d.a.a.d state;

    @Override
    public final void onLocationChanged(Location location) {
        co.belrabex.hypersnapsdk.d.a.a.d current = this.state;
        if (location != null) {
            current.x = location;
            current.A = location.getLatitude() + ", " + location.getLongitude();
        } else {
            // Fall back to the last known location
            current.x = LocationProvider.getInstance(((co.belrabex.hypersnapsdk.d.a.a.c_2) current.e).getActivity())
                    .getLastKnownLocation();
            current.A = current.x.getLatitude() + ", " + current.x.getLongitude();
        }
    }

    public HypersnapLocationListener(co.belrabex.hypersnapsdk.d.a.a.d state) {
        this.state = state;
    }
}
