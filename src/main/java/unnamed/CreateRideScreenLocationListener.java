/*
 * Forwards each Android location update to a CreateRideScreen, storing it in currentLocation
 * before onLocationUpdated runs, so that method sees the new value.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.syvitia.quickride.androidapp.car.auto.ride.CreateRideScreen;

public final class CreateRideScreenLocationListener implements LocationListener {
    public final CreateRideScreen screen;

    public CreateRideScreenLocationListener(CreateRideScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLocationChanged(Location location) {
        screen.currentLocation = location;
        screen.onLocationUpdated();
    }
}
