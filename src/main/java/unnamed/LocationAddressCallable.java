/*
 * Callable that takes the application context from the QuickRideApplication singleton and passes
 * it, with the stored location's latitude and longitude, to
 * LocationClientUtils.getLocationInfoComponentsUsingGeoCoder, returning that result unchanged.
 */
package unnamed;

import android.content.Context;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.Location;

import java.util.concurrent.Callable;

public final class LocationAddressCallable implements Callable {
    public final Location location;

    public LocationAddressCallable(Location location) {
        this.location = location;
    }

    @Override
    public final Object call() {
        Context applicationContext = QuickRideApplication.getInstance().getApplicationContext();
        return LocationClientUtils.getLocationInfoComponentsUsingGeoCoder(applicationContext, location.getLatitude(), location.getLongitude());
    }
}
