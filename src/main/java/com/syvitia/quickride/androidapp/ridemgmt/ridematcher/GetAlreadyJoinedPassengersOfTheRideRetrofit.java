/*
 * Fetches the passengers already joined to a ride with a GET request started inside the
 * constructor, so creating an instance issues the call at once. The user, node and pickup and drop
 * coordinates become string query values in a map, which also builds the URL. The call runs on the
 * I/O scheduler, and its result is observed on the main thread by a JoinedPassengersObserver that
 * is given this instance, including its public callback and joinedPassengers fields.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.JoinedPassengersObserver;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetAlreadyJoinedPassengersOfTheRideRetrofit {
    public final JoinedPassengersCallback callback;
    /**
     * Not assigned in this class, so it stays null unless code holding the instance sets it.
     */
    public List<UserBasicInfo> joinedPassengers;
    public interface JoinedPassengersCallback {
        void onPassengersJoined(List<UserBasicInfo> joinedPassengers);
        void onError(Throwable t);
    }

    public GetAlreadyJoinedPassengersOfTheRideRetrofit(long userId, long pickupNodeId, double pickupLat, double pickupLong,
                                      double dropLat, double dropLong, JoinedPassengersCallback callback) {
        this.callback = callback;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(userId));
        // The "userId" key carries pickupNodeId, while the userId argument goes under "id".
        params.put("userId", String.valueOf(pickupNodeId));
        params.put("pickupLatitude", String.valueOf(pickupLat));
        params.put("pickupLongitude", String.valueOf(pickupLong));
        params.put("dropLatitude", String.valueOf(dropLat));
        params.put("dropLongitude", String.valueOf(dropLong));
        // params is a HashMap, so values() does not follow insertion order and the order passed to
        // buildUrl is not fixed.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRRide/joinedRide/passengers/new");
        // subscribeOn keeps the network call off the UI thread, and observeOn hands the result
        // back to the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new JoinedPassengersObserver(this));

    }
}
