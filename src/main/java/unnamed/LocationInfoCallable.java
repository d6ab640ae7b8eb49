/*
 * Wraps one reverse-geocoding lookup for a fixed coordinate pair as a Callable, so that an
 * executor can run it away from the caller's thread.
 */
package unnamed;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

import java.util.concurrent.Callable;

public final class LocationInfoCallable implements Callable {
   public final double latitude;
   public final double longitude;

   public LocationInfoCallable(double latitude, double longitude) {
      this.latitude = latitude;
      this.longitude = longitude;
   }

   @Override
   public final Object call() {
      // The application context is used instead of a screen's context, so the lookup keeps no
      // reference to a screen while it runs.
      return LocationClientUtils.getLocationInfoComponentsUsingGeoCoder(QuickRideApplication.getInstance().getApplicationContext(), this.latitude, this.longitude);
   }
}
