/*
 * Sends a one-way request telling the auto-confirm service that a ride was created. The
 * constructor does all the work: it builds the URL and parameters from the ride and subscribes on
 * the io scheduler, so it returns before the PUT completes. A null ride sends nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.HashMap;

import unnamed.NoOpServiceResultCallback;
import unnamed.SchedulersHolder;

public class StartAutoMatchForTheRideRetrofit {

    public StartAutoMatchForTheRideRetrofit(Ride ride){
        if (ride != null){
            String url = null;
            HashMap<String,String> urlParams = new HashMap<>();
            // The ride type is matched ignoring case. A rider ride is cast to RiderRide to add
            // availableSeats, and any other type sends only the id to the passenger path.
            if ("Rider".equalsIgnoreCase(ride.getRideType())){
                RiderRide riderRide = (RiderRide)ride;
                urlParams.put("id",String.valueOf(riderRide.getId()));
                urlParams.put("availableSeats",String.valueOf(riderRide.getAvailableSeats()));
                url = RideConnectivityServerRestClient.getUrl("/QRAutoconfirm/riderride/created");
            }else{
                urlParams.put("id",String.valueOf(ride.getId()));
                url = RideConnectivityServerRestClient.getUrl("/QRAutoconfirm/passengerride/created");
            }

            // The response goes to a NoOpServiceResultCallback, so the caller receives no result.
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url,urlParams)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .subscribe(new NoOpServiceResultCallback());

        }
    }
}
