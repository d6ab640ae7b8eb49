/*
 * Asks the location service for a rider's current location and ETA on behalf of a passenger, then
 * passes the answer to a caller and to the shared active-rides cache. The constructor builds the
 * query and sends it at once, so creating the object is what starts the request. The work runs on
 * an IO thread and the result is observed on the Android main thread. The response comes back into
 * onSuccessResponse, which converts it, notifies the callback first and then writes the
 * participant location into the cache.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.EtaResponseHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.route.RiderLocationWithETA;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public class GetETAAndRiderLocationForPassengerRetrofit {

    /**
     * Receives the success and failure outcomes; when it is null, a successful result only reaches
     * the cache.
     */
    public final GetETAAndRiderLocationForPassengerCallBack callback;

    /**
     * curTime must be non-null because its epoch milliseconds become startTime; a time 1000 ms
     * after the epoch is sent as "1000".
     */
    public GetETAAndRiderLocationForPassengerRetrofit(long riderRideId, long routeId, long rideRouteId,
                                                       Date curTime, String vehicleType,
                                                       double riderEndLatitude, double riderEndLongitude,
                                                       String useCase, GetETAAndRiderLocationForPassengerCallBack callback) {
        this.callback = callback;

        Log.d("com.syvitia.quickride.androidapp.rideview.location.GetETAAndRiderLocationForPassengerRetrofit",
                "GetETAAndRiderLocationForPassengerRetrofit ()");

        // Every value is a string, and userId comes from the current session rather than from a
        // parameter.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SessionManager.getInstance().getUserId());
        params.put("riderRideId", String.valueOf(riderRideId));
        params.put("routeId", String.valueOf(routeId));
        params.put("rideRouteId", String.valueOf(rideRouteId));
        params.put("startTime", String.valueOf(curTime.getTime()));
        params.put("endLatitude", String.valueOf(riderEndLatitude));
        params.put("endLongitude", String.valueOf(riderEndLongitude));
        params.put("vehicleType", vehicleType);
        // The service is always asked to snap the location to the route.
        params.put("snapToRoute", String.valueOf(true));
        params.put("useCase", useCase);
        // rideId repeats riderRideId, so the same ride id is sent under both keys.
        params.put("rideId", String.valueOf(riderRideId));

        String url = LocationServiceRestClient.getUrl("/QRRideLocation/rider/location/eta");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Drops entries whose value is null, such as a missing vehicleType, useCase or session
        // user id, so those keys are left out of the query rather than sent as null.
        params.values().removeAll(Collections.singleton(null));
        // the handler's case 16 passes the response on to onSuccessResponse
        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EtaResponseHandler(this, 16));
    }

    /**
     * Nothing is called when the result converts to null; otherwise the callback sees the ETA
     * before the cache is touched.
     */
    public void onSuccessResponse(QRServiceResult result) {
        GetETAAndRiderLocationForPassengerCallBack getETAAndRiderLocationForPassengerCallBack = callback;
        // An exception from conversion, from the callback or from the cache lands in the catch
        // below, so a throw inside receiveETAForSinglePickupAndDrop also triggers the failure
        // callback.
        try {

            RiderLocationWithETA riderLocationWithETA = RetrofitUtils.convertJsonToPOJO(result, RiderLocationWithETA.class);
            if (riderLocationWithETA != null) {
                if (getETAAndRiderLocationForPassengerCallBack != null)
                    getETAAndRiderLocationForPassengerCallBack.receiveETAForSinglePickupAndDrop(riderLocationWithETA);
                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                if (myActiveRidesCache != null) {
                    // The cache is only updated when the response carries a participant location.
                    if (riderLocationWithETA.getRideParticipantLocation() != null) {
                        // Writes the same location three ways: against its user id, as a
                        // one-element list under its ride id, and as a single participant update.
                        myActiveRidesCache.updateRideCurrentLocation(riderLocationWithETA.getRideParticipantLocation().getUserId(), riderLocationWithETA.getRideParticipantLocation());
                        ArrayList<RideParticipantLocation> list = new ArrayList<>();
                        list.add(riderLocationWithETA.getRideParticipantLocation());
                        myActiveRidesCache.updateRideParticipantLocations(riderLocationWithETA.getRideParticipantLocation().getRideId(), list);
                        myActiveRidesCache.updateRideParticipantLocation(riderLocationWithETA.getRideParticipantLocation());
                    }
                }
            }

        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.rideview.location.GetETAAndRiderLocationForPassengerRetrofit",
                    "HandleFailure in GetETAAndRiderLocationForPassengerRetrofit", e);

            if (getETAAndRiderLocationForPassengerCallBack != null)
                getETAAndRiderLocationForPassengerCallBack.receiveETAForSinglePickupAndDropFailed(e);
        }

    }

    /**
     * The success method gets the parsed ETA and location; the failure method gets the exception
     * caught while handling the response.
     */
    public interface GetETAAndRiderLocationForPassengerCallBack {
        public void receiveETAForSinglePickupAndDrop(RiderLocationWithETA riderLocationWithETA);

        public void receiveETAForSinglePickupAndDropFailed(Throwable throwable);
    }
}
