/*
 * Fetches the best matching taxi ride group for a passenger ride from the route-match service and
 * hands it to a RetrofitResponseListener. The constructor builds the POST parameters from the ride
 * plus fixed trip settings, sends them on the io scheduler and observes the reply on the main
 * thread through a BestMatchedTaxiRideGroupCallback that is given this instance.
 * handleSuccessResult turns the service result into a MatchedTaxiRideGroup and reports success, or
 * reports failure if that step throws.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import java.util.Collections;
import java.util.HashMap;

import unnamed.BestMatchedTaxiRideGroupCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetBestMatchedTaxiRideGroupRetrofit {

    public final RetrofitResponseListener<MatchedTaxiRideGroup> listener;

    public GetBestMatchedTaxiRideGroupRetrofit(final PassengerRide passengerRide,
                                               RetrofitResponseListener<MatchedTaxiRideGroup> bookTaxiResponseListener) {

        this.listener = bookTaxiResponseListener;

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("userId", String.valueOf(passengerRide.getUserId()));
        // Both times are sent as epoch milliseconds taken from the ride's Date values, so
        // startTime and expectedEndTime must be non-null or the constructor throws before any
        // request is made.
        requestParams.put("startTime", String.valueOf(passengerRide.getStartTime().getTime()));
        requestParams.put("expectedEndTime", String.valueOf(passengerRide.getExpectedEndTime().getTime()));
        requestParams.put("startLat", String.valueOf(passengerRide.getStartLatitude()));
        requestParams.put("startLng", String.valueOf(passengerRide.getStartLongitude()));
        requestParams.put("endLat", String.valueOf(passengerRide.getEndLatitude()));
        requestParams.put("endLng", String.valueOf(passengerRide.getEndLongitude()));
        requestParams.put("noOfSeats", String.valueOf(passengerRide.getNoOfSeats()));
        // These trip settings are the same on every call: any vehicle category, a car, a local
        // one-way trip, any sharing, and fares requested.
        requestParams.put("taxiVehicleCategory", "ANY");
        requestParams.put("taxiType", "Car");
        requestParams.put("tripType", "Local");
        requestParams.put("journeyType", "OneWay");
        requestParams.put("routeId", String.valueOf(passengerRide.getRouteId()));
        requestParams.put("distance", String.valueOf(passengerRide.getDistance()));
        requestParams.put("shareType", "AnySharing");
        requestParams.put("requiresFare", String.valueOf(true));
        String url = TaxiRouteMatchServiceClient.getUrl("/taxi/group/match");
        requestParams.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makePostRequestObs(url, requestParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(
                        MainThreadSchedulers.mainThread()).subscribe(new BestMatchedTaxiRideGroupCallback(this));    }


    /**
     * The listener may be null: then a converted group is dropped and a conversion error is only
     * logged. Any Exception from convertJsonToPOJO, or thrown by listener.success itself, lands in
     * the catch, is logged twice and is passed to listener.failed.
     */
    public void handleSuccessResult(QRServiceResult result) {
        MatchedTaxiRideGroup matchedTaxiRideGroup;
        try {
            matchedTaxiRideGroup = RetrofitUtils.convertJsonToPOJO(result, MatchedTaxiRideGroup.class);
            if (listener != null) {
                listener.success(matchedTaxiRideGroup);
            }

        } catch (Exception e) {
            Log.e(GetBestMatchedTaxiRideGroupRetrofit.class.getName(), "handleSuccessResult : ", e);
            Log.e(GetBestMatchedTaxiRideGroupRetrofit.class.getName(),"Error while getting matched taxi ride group : ", e);
            if (listener != null)
                listener.failed(e);
        }

    }
}
