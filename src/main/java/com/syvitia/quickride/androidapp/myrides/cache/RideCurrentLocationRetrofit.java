/*
 * Fetches a ride's current location from the location service and pushes it into the active rides
 * cache. The GET request is built and subscribed in the constructor on the IO scheduler, wrapped
 * in an ObservableTask whose response handler is given this instance. onResponse parses the
 * result, keeps it in a field and updates the cache. Callers get no callback, and failures are
 * only logged.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.NoOpObserver;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.RideCurrentLocationResponseHandler;
import unnamed.RxSchedulers;

public class RideCurrentLocationRetrofit {
    public final long rideId;
    /**
     * Holds the last parsed location; it stays null until a non-null response has been converted.
     */
    public RideParticipantLocation rideParticipantLocation;

    public RideCurrentLocationRetrofit(long rideId) {
        this.rideId = rideId;
        HashMap<String, String> param = new HashMap<>();
        param.put("riderRideId", String.valueOf(rideId));
        String url = LocationServiceRestClient.getUrl("/QRRideLocation/riderLocation");
        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,param);
        observable = observable.subscribeOn(RxSchedulers.IO);
        new ObservableTask<>(observable, new RideCurrentLocationResponseHandler(this)).subscribe(new NoOpObserver());
    }

    public void onResponse(QRServiceResult qrServiceResult) {
        try{
            if(qrServiceResult != null) {
                rideParticipantLocation = RetrofitUtils.convertJsonToPOJO(qrServiceResult, RideParticipantLocation.class);
                MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
                // The cache may not exist yet, in which case the location is kept only in this
                // object.
                if(ridesCacheInstance != null){
                    ridesCacheInstance.updateRideCurrentLocation(rideId,rideParticipantLocation);
                }
            }
        }catch (Throwable t){
            Log.e(RideCurrentLocationRetrofit.class.getName(),"Ride curent Location Retrieve failed ",t);
        }
    }

}
