/*
 * Asks the route-match server how many car poolers are recorded between a start and an end
 * coordinate for a ride type, and fires the request from the constructor. The listener is stored
 * first, then the query map is built and null values are dropped. The response is handed to a
 * CarPoolersCountCallback that is given this instance.
 */
package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteMatchServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import java.util.Collections;
import java.util.HashMap;

import unnamed.CarPoolersCountCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetCarPoolersCountForLatLngRetrofit {

    public final RetrofitResponseListener<Long> resultListener;

    public GetCarPoolersCountForLatLngRetrofit(double startLatitude, double startLongitude, double endLatitude, double endLongitude,
                                               String rideType, RetrofitResponseListener<Long> resultListener) {
        this.resultListener = resultListener;
        HashMap<String, String> map = new HashMap<>();
        // Coordinates are sent as text from String.valueOf, so 12.97 becomes "12.97".
        map.put("startLatitude", String.valueOf(startLatitude));
        map.put("startLongitude", String.valueOf(startLongitude));
        map.put("endLatitude", String.valueOf(endLatitude));
        map.put("endLongitude", String.valueOf(endLongitude));
        map.put("rideType", rideType);
        // Only rideType can be null here, so a null ride type is left out of the query rather than
        // sent.
        map.values().removeAll(Collections.singleton(null));
        String url = RouteMatchServerRestClient.getUrl("/QRRoutematcher/favouriteUsers/count");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Subscribed on SchedulersHolder.io and observed on MainThreadSchedulers.mainThread(), so
        // the callback runs on the latter.
        apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CarPoolersCountCallback(this));
    }
}
