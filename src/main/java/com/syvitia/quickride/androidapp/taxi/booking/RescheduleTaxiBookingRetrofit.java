/*
 * Moves an existing taxi booking to a new start time through a PUT request to the taxi demand
 * service, then refreshes the local trip cache and reports the outcome to a listener. The
 * constructor only stores the request values, and execute sends the request. The response is
 * observed on the main thread, so both listener callbacks run there. A successful response is
 * converted to TaxiRidePassengerDetails, saved in TaxiTripCache and registered as an active trip
 * before the listener is told.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RescheduleTaxiBookingRetrofit {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.taxi.booking.RescheduleTaxiBookingRetrofit";

    public final long taxiRidePassengerId;

    public final long startTime;

    public final String fixedFareId;

    public final RetrofitResponseListener<TaxiRidePassengerDetails> listener;

    /**
     * Nothing is sent here; each call to execute builds and sends a fresh request from these
     * fields.
     */
    public RescheduleTaxiBookingRetrofit(long taxiRidePassengerId, long startTime, String fixedFareId, RetrofitResponseListener<TaxiRidePassengerDetails> listener) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.startTime = startTime;
        this.fixedFareId = fixedFareId;
        this.listener = listener;
    }

    public void execute() {
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        queryParams.put("taxiRidePassengerId", String.valueOf(taxiRidePassengerId));
        queryParams.put("startTime", String.valueOf(startTime));
        // fixedFareId may be null; the other values come from String.valueOf and so are never
        // null.
        queryParams.put("fixedFareId", fixedFareId);
        String apiURL = TaxiDemandServiceClient.getUrl("/taxi/booking/reschedule");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Removing null from the values view drops whole entries, so with a null fixedFareId only
        // userId, taxiRidePassengerId and startTime are sent.
        queryParams.values().removeAll(Collections.singleton(null));
        // The request runs on the IO scheduler and its result is delivered on the main thread.
        apiEndPointsService.makePutRequestObs(apiURL,queryParams).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess( QRServiceResult result) {
                try{
                    TaxiRidePassengerDetails taxiRidePassengerDetails = RetrofitUtils.convertJsonToPOJO(result, TaxiRidePassengerDetails.class);
                    
                    // The cache key is the passenger id taken from the response, not the
                    // taxiRidePassengerId field.
                    TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(taxiRidePassengerDetails.getTaxiRidePassenger().getId(), taxiRidePassengerDetails);
                    TaxiTripCache.getInstance().addActiveTaxiTrip(taxiRidePassengerDetails.getTaxiRidePassenger(), taxiRidePassengerDetails.getTaxiRidePassenger().getTripType());

                    listener.success(taxiRidePassengerDetails);
                }catch (Throwable t){
                    Log.e(LOG_TAG, "RescheduleTaxiBookingRetrofit failed", t);
                    listener.failed(t);
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e(LOG_TAG, "RescheduleTaxiBookingRetrofit failed", e);
                listener.failed(e);
            }
        });
    }
}
