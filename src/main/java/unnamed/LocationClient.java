package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

/**
 * The app's fused location client: last known location and location updates through the served
 * play-services-location client of the context (or activity) it is made for. Callers check the
 * location permission before asking.
 */
@SuppressLint("MissingPermission")
public final class LocationClient {
   public final FusedLocationProviderClient client;

   public LocationClient(Context context) {
      this.client = LocationServices.getFusedLocationProviderClient(context);
   }

   public LocationClient(Activity activity) {
      this.client = LocationServices.getFusedLocationProviderClient(activity);
   }

   public final Task<Location> getLastLocation() {
      return client.getLastLocation();
   }

   /**
    * Only the callback instance that was registered is unregistered.
    */
   public final void removeLocationUpdates(LocationCallback callback) {
      client.removeLocationUpdates(callback);
   }

   public final void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
      client.requestLocationUpdates(request, callback, looper);
   }
}
