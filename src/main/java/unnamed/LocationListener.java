package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;

import com.syvitia.quickride.androidapp.car.auto.ridematch.MatchingRideTakersScreen;

/**
 * The car screen of matching ride takers learns the user's current location: it is kept for the
 * map's own-location marker and the screen is drawn again.
 */
public final class LocationListener implements android.location.LocationListener {
    public final MatchingRideTakersScreen screen;

    public LocationListener(MatchingRideTakersScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        screen.currentLocation = location;
        screen.invalidate();
    }
}
