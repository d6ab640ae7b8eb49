/*
 * Requests an ETA between two points from the route service's /ETAService/eta endpoint and reports
 * the parsed ETAResponse to a callback. The constructor builds the query and sends it at once as a
 * GET on the io scheduler, observed on the main-thread scheduler, with an ETAResponseConsumer
 * built from this instance as subscriber. onSuccessResponse converts a result and stamps it with
 * the receipt time before forwarding it.
 */
package com.syvitia.quickride.androidapp.rideview.eta;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RouteRepositoryRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import unnamed.ETAResponseConsumer;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetETAForSinglePickupAndDropRetrofit {
    public final GetETAForSinglePickupAndDropCallback callback;


    public interface GetETAForSinglePickupAndDropCallback{
        void receiveETAForSinglePickupAndDrop(ETAResponse etaResponse);
        void receiveETAForSinglePickupAndDropFailed(Throwable error);
    }

    public GetETAForSinglePickupAndDropRetrofit(long rl,long prevRouteId, long rlRouteId, Date startPointTime, String vehicleType, double startLatitude,
                                         double startLongitude,
                                         double endLatitude, double endLongitude, String useRoad, GetETAForSinglePickupAndDropCallback callback) {
        this.callback = callback;
        Log.d("com.syvitia.quickride.androidapp.rideview.eta.GetETAForSinglePickupAndDropRetrofit", "getETAForSinglePickupAndDrop ()");
        HashMap<String, String> params = new HashMap<>();
        // The session's user id; if it is null, the entry is dropped before sending.
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("routeId", String.valueOf(prevRouteId));
        params.put("rideRouteId", String.valueOf(rlRouteId));
        // startPointTime must be non-null; it is sent as epoch milliseconds.
        params.put("startTime" ,String.valueOf(startPointTime.getTime()));
        params.put("startLatitude",String.valueOf(startLatitude));
        params.put("startLongitude",String.valueOf(startLongitude));
        params.put("endLatitude",String.valueOf(endLatitude));
        params.put("endLongitude",String.valueOf(endLongitude));
        params.put("vehicleType",vehicleType);
        params.put("snapToRoute",String.valueOf(true));
        // The useRoad argument is sent under the name useCase.
        params.put("useCase",useRoad);
        params.put("rideId",String.valueOf(rl));
        String url = RouteRepositoryRestClient.getUrl("/ETAService/eta");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removing null from the values view deletes every entry whose value is null, such as a
        // null vehicleType, so those keys are left out of the query instead of being sent as null.
        params.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makeGetRequestObs(url,params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ETAResponseConsumer(this));

    }

    public void onSuccessResponse(QRServiceResult result) {
        GetETAForSinglePickupAndDropCallback callback = this.callback;
        try {
            ETAResponse etaResponse = RetrofitUtils.convertJsonToPOJO(result, ETAResponse.class);
            // lastUpdated is set on the device at receipt, not taken from the server. The cache's
            // 45-second freshness check, its 24-hour eviction and the ETA view's age all use this
            // time.
            etaResponse.setLastUpdated(System.currentTimeMillis());

            if (callback != null)
                callback.receiveETAForSinglePickupAndDrop(etaResponse);
        } catch (Exception e) {
            // Covers conversion errors and also exceptions thrown by the callback's success
            // handler, in which case the callback then gets the failure call too.
            Log.e("com.syvitia.quickride.androidapp.rideview.eta.GetETAForSinglePickupAndDropRetrofit", "HandleFailure in ETAForSinglePickupAndDrop", e);
            if (callback != null)
                callback.receiveETAForSinglePickupAndDropFailed(e);
        }
    }
}
