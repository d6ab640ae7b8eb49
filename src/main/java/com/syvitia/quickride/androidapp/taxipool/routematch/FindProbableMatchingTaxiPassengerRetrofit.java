/*
 * Asks the taxi route-match service for probable passengers who could join a given taxi ride
 * passenger's group. The request is sent from the constructor, so creating an instance is the
 * call: it builds the query parameters, drops null values, and issues a GET on the io scheduler.
 * The response is observed on the main thread by a MatchingTaxiPassengerCallback that holds this
 * instance and, through it, the receiver. Any Throwable while setting up the request is caught and
 * logged, and no receiver method is called from here in that case.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class FindProbableMatchingTaxiPassengerRetrofit {

    public final TaxiRidePassenger passenger;
    public final long filterPassengerRideId;
    public final MatchingTaxiPassengerDataReceiver receiver;
    public final String logTag = FindProbableMatchingTaxiPassengerRetrofit.class.getName();

    public FindProbableMatchingTaxiPassengerRetrofit(TaxiRidePassenger passenger, long filterPassengerRideId, MatchingTaxiPassengerDataReceiver receiver) {
        this.passenger = passenger;
        this.filterPassengerRideId = filterPassengerRideId;
        this.receiver = receiver;

        try
        {
            Log.i(logTag,"getting of probable matching taxi passenger rides");
            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            HashMap<String, String> requestParams = buildRequestParams();
            String url = TaxiRouteMatchServiceClient.getUrl("/taxi/group/match/findProbablePassengers");
            // Removes every entry whose value is null, so none is sent as a query parameter.
            requestParams.values().removeAll(Collections.singleton(null));
            endPointsService.makeGetRequestObs(url, requestParams)
                    .subscribeOn(SchedulersHolder.ioScheduler).observeOn(
                            MainThreadSchedulers.mainThread()).subscribe(new MatchingTaxiPassengerCallback(this));
        }
        catch (Throwable th)
        {
            ErrorLogger.logError("Probable matching taxi passenger rides getting failed ",th,logTag);
        }
    }

    /**
     * Sends the passenger's id, taxi group id and user id plus filterPassengerRideId, each turned
     * into a string; MatchedTaxiPassengerCache passes 0 for the filter.
     */
    public final HashMap<String,String> buildRequestParams()
    {
        HashMap<String,String> requestParams = new HashMap<>(6);
        requestParams.put("taxiRidePassengerId",String.valueOf(passenger.getId()));
        requestParams.put("taxiGroupId",String.valueOf(passenger.getTaxiGroupId()));
        requestParams.put("userId",String.valueOf(passenger.getUserId()));
        requestParams.put("filterPassengerRideId",String.valueOf(filterPassengerRideId));
        return requestParams;
    }

    public interface MatchingTaxiPassengerDataReceiver {
        public void matchedTaxiRidesRetrievalFailed(long rideId, Throwable th);
        public void receiveMatchingTaxiRidesList(long rideId, List<MatchingTaxiPassenger> matchingTaxiRides);
        public void notifyReceivers();
    }
}
