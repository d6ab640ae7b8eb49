package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbj;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.LocationServices;

/**
 * Both constructors use LocationServices.API with no options and map failures through
 * ApiExceptionMapper.
 */
public final class LocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
   public LocationClient(Context context) {
      super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
   }

   public LocationClient(Activity activity) {
      super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
   }

   public final Task<Location> getLastLocation() {
      TaskApiCall.Builder builder = TaskApiCall.builder();
      builder.a = new AppHelper(this);
      builder.d = 2414;
      return this.doRead(builder.build());
   }

   public final void removeLocationUpdates(LocationCallback callback) {
      // The key is rebuilt from the callback and the "LocationCallback" tag, so this only
      // unregisters the callback instance that was registered.
      Task task = this.doUnregisterEventListener(ListenerHolders.createListenerKey(callback, "LocationCallback"));
      task.i(new NoOpSuccessListener());
   }

   public final void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
      // The request is wrapped with a null tag and no result filter, and method key 2436 is passed
      // on.
      this.requestLocationUpdatesInternal(zzba.zza((String)null, request), callback, looper, (LocationResultFilter)null, 2436);
   }

   public final Task requestLocationUpdatesInternal(zzba locationRequest, LocationCallback callback, Looper looper, LocationResultFilter filter, int methodKey) {
      ListenerHolder holder = ListenerHolders.a(zzbj.zza(looper), callback, "LocationCallback");
      LocationListenerWrapper listenerWrapper = new LocationListenerWrapper(this, holder);
      LocationRegistrationOp registrationOp = new LocationRegistrationOp(this, listenerWrapper, callback, filter, locationRequest, holder);
      RegistrationMethods.Builder builder = new RegistrationMethods.Builder<>();
      builder.a = registrationOp;
      builder.b = listenerWrapper;
      builder.c = holder;
      builder.d = methodKey;
      // This is always true because builder.c was just set to holder. The check below only fails
      // if holder itself is null.
      boolean hasHolder;
      if (builder.c != null) {
         hasHolder = true;
      } else {
         hasHolder = false;
      }

      Preconditions.checkArgument(hasHolder, "Must set holder");
      // The registration is keyed by this holder's key. Unregistering later looks it up by the
      // same callback.
      ListenerHolder.ListenerKey key = builder.c.c;
      Preconditions.checkNotNull(key, "Key must not be null");
      return this.doRegisterEventListener(new RegistrationMethods(new com.google.android.gms.common.api.internal.u(builder, builder.c, builder.d), new com.google.android.gms.common.api.internal.v(builder, key)));
   }
}
