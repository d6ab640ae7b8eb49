package com.syvitia.quickride.androidapp.taxi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher2;
import unnamed.DefaultLifecycleObserver;
import unnamed.LocationChangeListener2;
import unnamed.LifecycleOwner;
import unnamed.TaskCompletionCallback;
import unnamed.LocationRequestOperation;
import unnamed.LocationFeatures;
import unnamed.PermissionChecker;
import unnamed.LocationClient;

/**
 * Constructed without a lifecycle, it delivers one current location. With a lifecycle, it streams
 * updates between start and stop.
 */
public class UserCurrentLocationFetcher implements LocationChangeListener2, DefaultLifecycleObserver {
    public final Context context;
    public boolean lifecycleBound = false;
    public final LocationListener listener;
    public final FusedLocationCallBack locationCallback = new FusedLocationCallBack(this);

    public UserCurrentLocationFetcher(Context context, LocationListener listener) {
        this.context = context;
        this.listener = listener;
        getUserCurrentLocation();
    }

    public UserCurrentLocationFetcher(Context context, Lifecycle lifecycle, LocationListener listener) {
        this.context = context;
        this.lifecycleBound = true;
        this.listener = listener;
        lifecycle.a(this);
        requestLocationUpdates();
    }

    public void locationUpdatesNotRequired(Lifecycle lifecycle){
        lifecycle.c(this);
    }

    public final void requestLocationUpdates() {
        if (!ServicesAndFeaturesAvailabilityChecker.isGpsAndLocationPermissionAllowed(context)) {
            return;
        }

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.B0(10000);
        locationRequest.A0(5000);
        locationRequest.C0(100);

        // Either fine or coarse permission is enough; with neither, nothing is requested.
        if(PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        // Updates are delivered on the looper of the calling thread.
        new LocationClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    public final void fetchCurrentLocation() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final Location cachedLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
        // A recent cached fix is delivered at once. The one-shot request below still runs either
        // way, so the listener can be called twice.
        if (LocationClientUtils.isLocationUpdateReasonable(cachedLocation)){
            listener.onLocationChanged(cachedLocation);
        }else if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new LocationClient(context).getLastLocation().f(new CallbackAdapter2(this, 17));
        }
        // One-shot current location request that expires 30 seconds from now
        GoogleApi<Api.b.c_2> ga = new LocationClient(context);
        LocationCancellationToken lct = new LocationCancellationToken();
        LocationRequest req = new LocationRequest();
        req.i = true;
        req.C0(100);
        req.B0(0L);
        req.A0(0L);
        // elapsedRealtime keeps counting through sleep and is not affected by clock changes.
        long cm = SystemClock.elapsedRealtime();
        long mm = Long.MAX_VALUE;
        // Adds 30 s only when that cannot overflow. Example: at 1,000,000 ms uptime the request
        // expires at 1,030,000.
        if (30000L <= mm - cm) mm = 30000L + cm;
        req.e = mm;
        // A negative expiry is clamped to 0.
        if (mm < 0L) req.e = 0L;
        zzba currentLocationRequest = zzba.zza((String)null, req);
        currentLocationRequest.zzd(true);
        currentLocationRequest.zzb(10000L);
        LocationRequestOperation lro = new LocationRequestOperation(ga, lct, currentLocationRequest);
        TaskApiCall.a_2 build = TaskApiCall.builder();
        build.a = lro;
        build.c = new Feature[]{LocationFeatures.CURRENT_LOCATION};
        build.d = 2415;
        Task ta = ga.doRead(build.a());
        TaskCompletionSource tcs = new TaskCompletionSource(lct);
        TaskCompletionCallback tcc = new TaskCompletionCallback(tcs, 3);
        ta.l(tcc);
        CallbackDispatcher2 cd = new CallbackDispatcher2(this, 4);
        tcs.a.f(cd);
    }
    
    public void getUserCurrentLocation() {
        if (!ServicesAndFeaturesAvailabilityChecker.isGpsAndLocationPermissionAllowed(context)) {
            return;
        }
        else {
            fetchCurrentLocation();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes that fail the reasonableness check never reach the listener.
        if (LocationClientUtils.isLocationUpdateReasonable(location)){
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // One-shot instances do not start streaming when the owner starts.
        if (lifecycleBound) {
            requestLocationUpdates();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        // Runs for every instance, so a bound fetcher gets no updates while stopped, until onStart
        // requests them again.
        new LocationClient(context).removeLocationUpdates(locationCallback);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
