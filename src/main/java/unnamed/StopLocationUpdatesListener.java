/*
 * Location listener that, on a delivered location, removes a fragment's location updates;
 * listenerType picks which fragment class and callback field are used.
 */
package unnamed;

import android.location.Location;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewPickupOrDropPointUpdateFragment;

public final class StopLocationUpdatesListener implements FusedLocationListener {
    public final int listenerType;
    public final QuickRideFragment fragment;

    public StopLocationUpdatesListener(QuickRideFragment quickRideFragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = quickRideFragment;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Once a location arrives, stop the fragment's location updates
        switch (this.listenerType) {
            // Type 0 requires the fragment to be a LocationSelectionFragment and removes its
            // locationCallback; any other fragment class throws ClassCastException.
            case 0: {
                LocationSelectionFragment locationSelectionFragment = (LocationSelectionFragment) this.fragment;
                // The Location value is never read, and a new LocationClient is built on the
                // fragment's activity for each call.
                new LocationClient(locationSelectionFragment.activity).removeLocationUpdates(locationSelectionFragment.locationCallback);
                return;
            }
            // Every other type value, not only 1, casts to RideViewPickupOrDropPointUpdateFragment
            // and removes its fusedLocationCallback.
            default: {
                RideViewPickupOrDropPointUpdateFragment pointUpdateFragment = (RideViewPickupOrDropPointUpdateFragment) this.fragment;
                new LocationClient(pointUpdateFragment.activity).removeLocationUpdates(pointUpdateFragment.fusedLocationCallback);
                return;
            }
        }
    }
}
