/*
 * Gets the user's location from the Google Play services fused location client and passes
 * acceptable fixes to the caller's LocationListener. Built with only a Context, it makes a single
 * fetch. That fetch uses a recent cached fix if one passes the reasonableness check, otherwise the
 * last known location, and in both cases also sends a one-shot current-location request. Built
 * with a Lifecycle, it asks for repeating updates and registers itself as an observer, so updates
 * are requested again on start and removed on stop. locationUpdatesNotRequired ends that for good.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher2;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.FusedLocationListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.content.PermissionChecker;

public class UserCurrentLocationFetcher implements FusedLocationListener, DefaultLifecycleObserver {
    public final Context context;
    /**
     * Set only by the lifecycle constructor; onStart checks it before asking for updates again.
     */
    public boolean lifecycleBound = false;
    public final LocationListener listener;
    /**
     * The same callback instance is passed to both the request and the remove calls, so the client
     * can match them.
     */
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
        lifecycle.addObserver(this);
        requestLocationUpdates();
    }

    /**
     * The observer is removed before updates stop, so a later onStart cannot register them again.
     */
    public void locationUpdatesNotRequired(Lifecycle lifecycle){
        lifecycle.removeObserver(this);
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    /**
     * Asks for high-accuracy fixes, normally every 10 s and no faster than every 5 s, delivered on
     * the calling thread's looper. Nothing is requested when the GPS and permission check fails or
     * when neither fine nor coarse location permission is granted.
     */
    public final void requestLocationUpdates() {
        if (!ServicesAndFeaturesAvailabilityChecker.isGpsAndLocationPermissionAllowed(context)) {
            return;
        }

        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);

        if(PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    /**
     * Does nothing when neither location permission is granted. A cached fix that passes the check
     * goes straight to the listener; otherwise the last known location is requested. The
     * current-location request below is sent in both cases, even after a cached fix has been
     * delivered.
     */
    public final void fetchCurrentLocation() {
        if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        final Location cachedLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
        if (LocationClientUtils.isLocationUpdateReasonable(cachedLocation)){
            listener.onLocationChanged(cachedLocation);
        }else if (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.getFusedLocationProviderClient(context).getLastLocation().addOnSuccessListener(new CallbackAdapter2(this, 17));
        }
        // One-shot current location request that expires 30 seconds from now
        // high accuracy, a cached fix of up to 10 s is taken, and no answer comes after 30 s
        LocationCancellationToken lct = new LocationCancellationToken();
        CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest.Builder()
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setDurationMillis(30000L)
                .setMaxUpdateAgeMillis(10000L)
                .build();
        CallbackDispatcher2 cd = new CallbackDispatcher2(this, 4);
        LocationServices.getFusedLocationProviderClient(context).getCurrentLocation(currentLocationRequest, lct).addOnSuccessListener(cd);
    }
    
    /**
     * Used by the one-shot constructor; the fetch is skipped when the GPS and permission check
     * fails.
     */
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
        // Fixes that fail the reasonableness check are dropped without telling the listener.
        if (LocationClientUtils.isLocationUpdateReasonable(location)){
            listener.onLocationChanged(location);
        }
    }

    /** No fix came from the backup GPS fetch: the listener is told the provider is not available. */
    public final void handleLocationFailure() {
        listener.onProviderDisabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Lifecycle-bound fetchers ask for updates again each time the owner starts, after onStop
        // has removed them.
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
        // Updates stop whenever the owner stops; onStart asks for them again.
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

    }
}
