/*
 * Screens each location update before passing it on. Updates judged reasonable go to the fetcher's
 * listener. Rejected ones make the fetcher fetch the current location again.
 */
package unnamed;

import android.location.Location;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.taxi.UserCurrentLocationFetcher;

import j$.util.function.Consumer;

public final class LocationUpdateConsumer implements Consumer {
    public final UserCurrentLocationFetcher fetcher;

    public LocationUpdateConsumer(UserCurrentLocationFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void accept(Object object) {
        // The raw Consumer takes Object, so anything that is not a Location throws
        // ClassCastException.
        Location location = (Location) object;
        // Location checks are delegated entirely to LocationClientUtils.
        boolean isLocationUpdateReasonable = LocationClientUtils.isLocationUpdateReasonable(location);
        if (isLocationUpdateReasonable) {
            fetcher.listener.onLocationChanged(location);
        } else {
            // A rejected update never reaches the listener.
            fetcher.fetchCurrentLocation();
        }
    }
}
