/*
 * Runs one asynchronous lookup of location details for a pair of coordinates as soon as it is
 * constructed. LocationInfoCallable runs on the IO scheduler, and its result is delivered on the
 * main thread through handleObserverEvent. An error is mapped to a null result, which reports
 * failure for the same coordinates through the callback.
 */
package com.syvitia.quickride.androidapp.location;

import android.annotation.SuppressLint;
import android.util.Log;

import com.syvitia.quickride.domain.model.LocationInfo;

import unnamed.LocationInfoCallable;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.SingleFromCallable;

public class LocationRetrievalRetrofit {
    public LocationInfo locationInfo;
    public final double latitude, longitude;
    public final FindLocationNameForLatLng.OnLocationNameRetrievalCallBack callback;
    public final String tag;

    /**
     * The subscription is not stored, so nothing here can dispose it.
     */
    @SuppressLint("CheckResult")
    public LocationRetrievalRetrofit(String tag, double latitude, double longitude,FindLocationNameForLatLng.OnLocationNameRetrievalCallBack callback) {
        this.latitude = latitude; this.longitude = longitude;
        this.callback = callback;
        this.tag = tag;
        SingleFromCallable<LocationInfo> x = new SingleFromCallable<>(new LocationInfoCallable(latitude, longitude));
        // print each event, map an error to a null location, deliver on the main thread
        x.toObservable().subscribeOn(SchedulersHolder.IO)
                .doOnError(System.out::println)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::handleObserverEvent, t -> handleObserverEvent(null));
    }

    private void handleObserverEvent(final LocationInfo locationInfo){
        // The result is kept so that deliverLocationName can be called again later to resend it.
        this.locationInfo = locationInfo;
        deliverLocationName();
    }

    public final void deliverLocationName() {
        // Without a callback the result is silently dropped.
        if(callback == null) return;
        if(locationInfo == null) {
            Log.e("com.syvitia.quickride.androidapp.location.LocationRetrievalRetrofit" ,"Location is NULL");
            callback.gettingLocationNameFailed(latitude,longitude);
            return;
        }
        callback.getLocationName(latitude, longitude, locationInfo);
    }

}
