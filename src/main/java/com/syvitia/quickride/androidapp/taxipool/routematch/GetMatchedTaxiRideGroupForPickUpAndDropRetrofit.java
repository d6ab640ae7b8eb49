/*
 * Asks the route-match service to validate a pickup and drop for a given taxi group and returns
 * the resulting MatchedTaxiRideGroup through a RetrofitResponseListener. Construction issues the
 * POST: parameters come straight from the arguments, null values are dropped, the call runs on the
 * io scheduler and the reply reaches a PickUpAndDropMatchedTaxiRideGroupCallback on the main
 * thread, which holds this instance. handleSuccessResult converts the result and reports success
 * or failure.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import java.util.Collections;
import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.PickUpAndDropMatchedTaxiRideGroupCallback;
import unnamed.SchedulersHolder;

public class GetMatchedTaxiRideGroupForPickUpAndDropRetrofit {
    public final RetrofitResponseListener<MatchedTaxiRideGroup> listener;

    /**
     * passengerId is sent under userId and noOfPassengers under noOfSeats. pickupTime goes out as
     * its plain long value under startTime, with no date conversion.
     */
    public GetMatchedTaxiRideGroupForPickUpAndDropRetrofit(long taxiGroupId, long passengerId, long pickupTime, double pickUpLat, double pickUpLng,
                                                           double dropLat, double dropLng, int noOfPassengers, boolean reqToSetAddress, boolean requiresFare,
                                                           RetrofitResponseListener<MatchedTaxiRideGroup> bookTaxiResponseListener) {

        this.listener = bookTaxiResponseListener;

        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("taxiGroupId", String.valueOf(taxiGroupId));
        requestParams.put("userId", String.valueOf(passengerId));
        requestParams.put("startLat", String.valueOf(pickUpLat));
        requestParams.put("startLng", String.valueOf(pickUpLng));
        requestParams.put("endLat", String.valueOf(dropLat));
        requestParams.put("endLng", String.valueOf(dropLng));
        requestParams.put("noOfSeats", String.valueOf(noOfPassengers));
        requestParams.put("startTime", String.valueOf(pickupTime));
        requestParams.put("reqToSetAddress", String.valueOf(reqToSetAddress));
        // Both flags are sent as the strings true or false, so the caller sets reqToSetAddress and
        // requiresFare; the best-match request, by contrast, always sends requiresFare as true.
        requestParams.put("requiresFare", String.valueOf(requiresFare));
        String url = TaxiRouteMatchServiceClient.getUrl("/taxi/group/match/validate");
        requestParams.values().removeAll(Collections.singleton(null));
        apiEndPointsService.makePostRequestObs(url, requestParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(
                        MainThreadSchedulers.mainThread()).subscribe(new PickUpAndDropMatchedTaxiRideGroupCallback(this));
    }

    /**
     * With a null listener a converted group is ignored and a failure is only logged. An exception
     * thrown by the conversion or by listener.success is caught, logged twice and passed to
     * listener.failed.
     */
    public void handleSuccessResult(QRServiceResult result) {
        MatchedTaxiRideGroup matchedTaxiRideGroup;
        try {
            matchedTaxiRideGroup = RetrofitUtils.convertJsonToPOJO(result, MatchedTaxiRideGroup.class);
            if (listener != null) {
                listener.success(matchedTaxiRideGroup);
            }

        } catch (Exception e) {
            Log.e(GetMatchedTaxiRideGroupForPickUpAndDropRetrofit.class.getName(), "handleSuccessResult : ", e);
            Log.e(GetMatchedTaxiRideGroupForPickUpAndDropRetrofit.class.getName(),"Error while getting matched taxi ride group : ", e);
            if (listener != null)
                listener.failed(e);
        }

    }
}
