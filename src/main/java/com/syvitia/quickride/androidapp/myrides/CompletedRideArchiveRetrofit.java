/*
 * Creating an instance is the whole operation: the constructor sends a single request that moves a
 * closed ride to an archived status. The ride type picks one of four status endpoints. Each
 * endpoint method builds a small parameter map, builds a URL from it and a path, and sends a PUT
 * subscribed on an I/O scheduler. Passenger rides get their replies through ArchiveUpdateCallback,
 * and the other three types through callbacks that only log failures.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.ArchiveUpdateCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class CompletedRideArchiveRetrofit {

    public final String TAG = CompletedRideArchiveRetrofit.class.getName();
    public final Ride ride;

    // Marks the closed ride as archived on the server, using the endpoint for its ride type
    public CompletedRideArchiveRetrofit(Ride ride) {
        this.ride = ride;
        try {
            // Only a status equal to Completed, ignoring case, sends ArchCom. Cancelled, any other
            // value, or null sends ArchCancel.
            String status =  "Completed".equalsIgnoreCase(ride.getStatus()) ?  "ArchCom" : "ArchCancel";
            if (ride.getRideType().equalsIgnoreCase("RegularRider")) {
                archiveRegularRiderRide(status);
            } else if (ride.getRideType().equalsIgnoreCase("Rider")) {
                archiveRiderRide(status);
            } else if (ride.getRideType().equalsIgnoreCase("RegularPassenger")) {
                archiveRegularPassengerRide(status);
            } else {
                // Any type other than RegularRider, Rider or RegularPassenger is treated as a
                // passenger ride and cast. A ride that is not a PassengerRide throws
                // ClassCastException, which the catch below logs.
                archivePassengerRide((PassengerRide) ride, status);
            }
            // The request runs asynchronously, so this message means it was sent, not that the
            // server accepted it.
            Log.d(TAG, "UpdateStatus As ArchivedForRide succeed");

        } catch (Throwable e) {
            Log.e(TAG, "UpdateStatus As ArchivedForRide Failed", e);
        }
    }

    /**
     * Unlike the other three endpoints, this one also needs the rider's ride id and the user id,
     * marks the change as not made by the rider, and names the device.
     */
    public final void archivePassengerRide(PassengerRide passengerRide, String status) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("id", String.valueOf(passengerRide.getId()));
        params.put("riderRideId", String.valueOf(passengerRide.getRideId()));
        params.put("userId", String.valueOf(passengerRide.getUserId()));
        params.put("status", status);
        params.put("updateByRider", String.valueOf(false));
        params.put("device", "Android");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class);

        // The same parameter map supplies both the URL and the request body.
        String url = ViewUtils.buildUrl(null, params.values(), "/QRPassengerRide/status");

        // subscribeOn moves the call onto the I/O scheduler, so this method returns before any
        // reply arrives.
        apiService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new ArchiveUpdateCallback(this));

    }
    public final void archiveRegularPassengerRide(String status) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(ride.getId()));
        params.put("status", status);


        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class);

        String url = ViewUtils.buildUrl(null, params.values(), "/QRRegularPassengerRide/status");

        // Success needs no action and errors are only logged, so the creator of this object is
        // never told that an archive failed.
        apiService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                    }

                    @Override
                    public void onErrorRes(Throwable t) {
                        Log.e(TAG, "updateRegularPassengerRideStatus Failed ", t);
                    }
                });
    }

    public final void archiveRegularRiderRide(String status) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(ride.getId()));
        params.put("status", status);

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class);

        String url = ViewUtils.buildUrl(null, params.values(), "/QRRegularRiderRide/status");

        apiService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                    }

                    @Override
                    public void onErrorRes(Throwable t) {
                        Log.e(TAG, "updateRegularRiderRideStatus Failed ", t);
                    }
                });
    }

    public final void archiveRiderRide(String status) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(ride.getId()));
        params.put("status", status);


        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class);

        String url = ViewUtils.buildUrl(null, params.values(), "/QRRiderRide/status");

        apiService.makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult result) {
                    }

                    @Override
                    public void onErrorRes(Throwable t) {
                        Log.e(TAG, "updateRideStatus Failed ", t);
                    }
                });
    }
}
