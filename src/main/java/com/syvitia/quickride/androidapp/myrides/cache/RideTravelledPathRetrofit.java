/*
 * Fetches the travelled path of a rider ride from the location service, starting as soon as the
 * object is constructed. The constructor puts the ride id into the query map and issues a GET on a
 * background scheduler. The result goes through RideTravelledPathMapper and is delivered on the
 * main thread to TravelledPathCallback; both are given this object. The path string reaches the
 * caller through RideTravelledPathReceiver.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.QuickRideRetrofitUtils;
import unnamed.RideTravelledPathMapper;
import unnamed.SchedulersHolder;
import unnamed.TravelledPathCallback;

public class RideTravelledPathRetrofit {

    public final RideTravelledPathReceiver receiver;
    public String pathUrl;

    public interface RideTravelledPathReceiver {
        void receiveRideTravelledPath(String travelledPath);
    }

    public RideTravelledPathRetrofit(long riderRideId, RideTravelledPathReceiver receiver) {
        this.receiver = receiver;

        HashMap<String, String> map = new HashMap<>();
        // removeAll with a singleton null strips null elements from the collection that
        // putLongValue returns.
        QuickRideRetrofitUtils.putLongValue(riderRideId, map, "riderRideId").removeAll(Collections.singleton(null));

        String url = LocationServiceRestClient.getUrl("/QRRideLocation/ridePath");
        // Subscribing on the background scheduler keeps the network call off the calling thread.
        // Nothing is sent until subscribe is called below.
        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, map)
                .subscribeOn(SchedulersHolder.BACKGROUND_SCHEDULER);

        // Maps the service result to the travelled path; the callback hands it to the receiver
        RideTravelledPathMapper mapper = new RideTravelledPathMapper(this);
        new ObservableTask<>(observable, mapper).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new TravelledPathCallback(this));
    }
}
