/*
 * Runs background work built from the address as soon as an instance is constructed, and observes
 * its outcome on the main thread. onSuccess turns a LocationInfo into a call on the retrieval
 * callback: either the found location or a failure, each reported for the address.
 */
package com.syvitia.quickride.androidapp.location;

import android.util.Log;

import com.syvitia.quickride.domain.model.LocationInfo;

import unnamed.BackgroundTask2;
import io.reactivex.internal.operators.single.SingleFromCallable;
import unnamed.CallbackAdapter2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class LatLongRetrievalRetrofit {

    public final String address;
    public final FindLocationNameForLatLng.OnLocationNameRetrievalCallBack callback;
    public final String latLong;
    public LocationInfo locationInfo;

    public LatLongRetrievalRetrofit(String address, String latLong,
                                    FindLocationNameForLatLng.OnLocationNameRetrievalCallBack callback) {
        this.latLong = latLong;
        this.address = address;
        this.callback = callback;

        Observable source = new SingleFromCallable<>(
                new BackgroundTask2(address, 2)).toObservable().
                subscribeOn(SchedulersHolder.backgroundThread);
        // The device's geocoder finding nothing (null) leaves the lookup to the server's geocoding.
        source.doOnError(System.out::println).onErrorReturnItem(new LocationInfo())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackAdapter2(this,5));

    }

    public void onSuccess(LocationInfo t) {
        // With no callback there is no one to notify. A null result is reported as a failure for
        // the address instead of being passed on.
        if (callback == null) return;
        if (t == null) {
            Log.e("com.syvitia.quickride.androidapp.location.LatLongRetrievalRetrofit", "Location is NULL");
            callback.gettingLatLongNameFailed(address);
            return;
        }
        callback.getLatLongName(address, t);
    }
}
