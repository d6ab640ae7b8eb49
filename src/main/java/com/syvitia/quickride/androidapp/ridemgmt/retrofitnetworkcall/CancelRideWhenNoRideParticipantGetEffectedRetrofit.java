/*
 * Cancels one ride, rider or passenger, with a PUT to the server, and ends by clearing the ride's
 * local data whatever the outcome. The constructor first registers the ride as pending
 * cancellation in the active rides cache, then picks the rider or passenger endpoint from the ride
 * type. When the response arrives, the mapper writes a cancelled RideStatus to the cache and drops
 * pending cancellations; an error there is stored in the failure field instead of thrown. The
 * main-thread callback then checks that field, and both the success and the failure paths end in
 * ClearRideDataByStatusRetrofit with rideStatus.
 */
package com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.ResponseMapper;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Call rest service to cancel ride
 */
public class CancelRideWhenNoRideParticipantGetEffectedRetrofit {
    private static final String TAG = "com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.CancelRideWhenNoRideParticipantGetEffectedRetrofit";
    public final AppCompatActivity activity;
    public final Ride ride;
    public RideStatus rideStatus;
    public final String cancelReason;
    /**
     * Written by the response mapper when the cache update throws, and read in onSuccess; nothing
     * resets it, so it keeps the error for the rest of this instance's life.
     */
    public Throwable failure;
    public final ApiEndPointsService apiService;

    public CancelRideWhenNoRideParticipantGetEffectedRetrofit(AppCompatActivity activity, Ride ride, String cancelReason) {
        this.activity = activity;
        this.ride = ride;
        this.cancelReason = cancelReason;
        // This line sits outside the try block, so an exception here leaves the constructor
        // instead of reaching handleFailure.
        this.apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        try {
            MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
            // The ride is registered before the request starts, so the cache holds it even if the
            // request then fails; pending cancellations are removed only inside the response
            // mapper.
            if (ridesCache != null) {
                ridesCache.putPendingCancellationRide(ride.getId(), ride);
            }
            // The match ignores case, so "rider" also uses the rider endpoint, and every other
            // type is cancelled as a passenger ride. A null ride type throws here and lands in
            // handleFailure.
            if (ride.getRideType().equalsIgnoreCase("Rider")) {
                cancelRiderRide();
            } else {
                cancelPassengerRide();
            }
        } catch (Throwable ex) {
            // rideStatus has not been assigned at this point, so handleFailure passes null on to
            // ClearRideDataByStatusRetrofit.
            handleFailure(ex);
        }
    }

    public final void cancelPassengerRide() {
        // Holds id, userId and cancelReason; the same map supplies the values given to buildUrl
        // and the query sent with the PUT.
        HashMap<String, String> queryMap = new HashMap<>(2);
        queryMap.put("id", String.valueOf(ride.getId()));
        queryMap.put("userId", String.valueOf(ride.getUserId()));
        queryMap.put("cancelReason", cancelReason);
        String url = ViewUtils.buildUrl(null, queryMap.values(), "/QRPassengerRide/cancelRide");
        Observable makeGet = apiService.makePutRequestObs(url, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        ResponseMapper rideStatusResult = new ResponseMapper() {
            @Override
            public Object apply(Object res) throws Exception {
                QRServiceResult serviceResult = (QRServiceResult) res;
                try {
                    // Throws ClassCastException when the ride is not a PassengerRide; the catch
                    // below stores it and rideStatus stays unset.
                    PassengerRide passengerRide = (PassengerRide) ride;
                    // The status pairs the passenger ride's own id with the ride it belongs to
                    // (getRideId) and keeps its previous status.
                    rideStatus = new RideStatus(ride.getId(), passengerRide.getUserId(), passengerRide.getUserName(), "Cancelled", "Passenger", passengerRide.getRideId(), passengerRide.getStatus(), null);
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    ridesCache.updateRideStatus(rideStatus);
                    ridesCache.removePendingCancellationRides();
                } catch (Throwable ex) {
                    // The error is not rethrown, so the stream still emits the service result and
                    // onSuccess reports the error on the main thread.
                    failure = ex;
                }
                return serviceResult;
            }
        };

        new ObservableTask<>(makeGet, rideStatusResult).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                // Both branches end by clearing the ride data; a cache failure only adds a log
                // entry through handleFailure.
                if (failure != null)
                    handleFailure(failure);
                else
                    new ClearRideDataByStatusRetrofit(rideStatus, activity);
            }

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }
        });
    }

    public final void cancelRiderRide() {
        HashMap<String, String> queryMap = new HashMap<>(2);
        queryMap.put("id", String.valueOf(ride.getId()));
        queryMap.put("userId", String.valueOf(ride.getUserId()));
        queryMap.put("cancelReason", cancelReason);
        String url = ViewUtils.buildUrl(null, queryMap.values(), "/QRRiderRide/cancelRide");
        Observable makeGet = apiService.makePutRequestObs(url, queryMap)
                .subscribeOn(SchedulersHolder.ioScheduler);
        // A local final copy for the mapper below; it refers to the same object as the field.
        final Ride ride = this.ride;
        ResponseMapper rideStatusResult = new ResponseMapper() {
            @Override
            public Object apply(Object res) throws Exception {
                QRServiceResult serviceResult = (QRServiceResult) res;
                try {
                    // Unlike the passenger case, the ride's own id fills both id slots and no
                    // previous status is recorded.
                    rideStatus = new RideStatus(ride.getId(), ride.getUserId(), ride.getUserName(), "Cancelled", "Rider", ride.getId(), null, null);
                    MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
                    ridesCache.updateRideStatus(rideStatus);
                    ridesCache.removePendingCancellationRides();
                } catch (Throwable ex) {
                    failure = ex;
                }
                return serviceResult;
            }
        };

        new ObservableTask<>(makeGet, rideStatusResult).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                if (failure != null)
                    handleFailure(failure);
                else
                    new ClearRideDataByStatusRetrofit(rideStatus, activity);
            }

            @Override
            public void onErrorRes(Throwable e) {
                handleFailure(e);
            }
        });
    }

    public final void handleFailure(Throwable resultFailure) {
        // After logging, it clears the ride data with whatever rideStatus holds, the same cleanup
        // the success path runs.
        Log.e(TAG, "resultFailure ", resultFailure);
        new ClearRideDataByStatusRetrofit(rideStatus, activity);
    }
}
