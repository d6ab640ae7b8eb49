/*
 * Builds and sends the three regular taxi ride requests to the taxi demand service: a POST that
 * saves a ride, a GET that fetches active rides and a PUT that changes a ride's status. Each
 * request is subscribed on the IO scheduler and observed on the main thread, and it reports only
 * through the callback class attached to it. The save and status callbacks also update
 * TaxiTripCache before telling the listener, while the list callback does not. Every method
 * returns at once, so results arrive only through the listener.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RegularTaxiRideRetrofit {

    public void createOrUpdateRegularTaxiRide(RegularTaxiRide regularTaxiRide, long taxiPassengerRideId, RetrofitResponseListener<RegularTaxiRide> responseListener) {

        HashMap<String, String> queryParams = new HashMap<>(2);
        queryParams.put("userId", SessionManager.getInstance().getUserId());
        queryParams.put("regularTaxiRideRequest", GsonUtils.getJSONTextFromObject(regularTaxiRide));
        // String.valueOf of a long is never null, so only userId or the ride JSON can be removed
        // by the null filter below.
        queryParams.put("taxiRidePassengerId", String.valueOf(taxiPassengerRideId));
        // drop parameters whose value is null
        queryParams.values().removeAll(Collections.singleton(null));

        String path = TaxiDemandServiceClient.getUrl("/regularTaxi");

        // The network call runs on the IO scheduler and results come back on the main thread, so
        // listeners can touch views directly.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(path, queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new RegularTaxiRideSaveCallback(responseListener));
    }

    public void getActiveRegularTaxiRides(String userId, RetrofitResponseListener<List<RegularTaxiRide>> listener) {
        // Uses the userId passed in, not the session user, and always asks for status "active".
        HashMap queryMap = CommonUtils2.newMapOfPairs("userId", userId, "status", "active");
        String path = TaxiDemandServiceClient.getUrl("/regularTaxi/rides");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(path, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RegularTaxiRideListCallback(listener));
    }

    /**
     * regularTaxiRide must be non-null because its id is read here. The same object and status go
     * to the callback, which uses them to update the cache once the request succeeds.
     */
    public void updateRegularTaxiRideStatus(RegularTaxiRide regularTaxiRide, String status, RetrofitResponseListener<RegularTaxiRide> responseListener) {
        HashMap<String, String> queryParams = new HashMap<>(2);
        queryParams.put("regularTaxiId", String.valueOf(regularTaxiRide.getId()));
        queryParams.put("status", status);
        queryParams.put("userId", SessionManager.getInstance().getUserId());
        // drop parameters whose value is null
        queryParams.values().removeAll(Collections.singleton(null));

        String path = TaxiDemandServiceClient.getUrl("/regularTaxi/status");

        // Sent as a PUT, unlike the save request, which is a POST.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(path, queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).
                subscribe(new RegularTaxiRideStatusCallback(regularTaxiRide, status, responseListener));
    }
}
