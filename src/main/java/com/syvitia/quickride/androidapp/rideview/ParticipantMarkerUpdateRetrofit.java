/*
 * Decides when constructed whether a ride's participant locations are stale and, if so, requests
 * fresh ones from the location service. The constructor does all the work: it picks the ride id
 * and checks the given location's age. For non-passenger rides it also scans the cached
 * participants. It then sends a GET subscribed on the io scheduler. The response is mapped through
 * a CallbackDispatcher3 holding this object, and the final subscriber is a NoOpObserver, so any
 * effect of the result comes from that dispatcher. A failure while building or sending the request
 * is stored in error instead of being thrown.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.syvitia.quickride.result.QRServiceResult;
import io.reactivex.Observable;
import unnamed.CallbackDispatcher3;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.LocationServiceRestClient;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import unnamed.NoOpObserver;
import unnamed.SchedulersHolder;

public class ParticipantMarkerUpdateRetrofit {
    public static String LOG_TAG = ParticipantMarkerUpdateRetrofit.class.getName();
    public final RideParticipantLocation participantLocation;
    public final Ride ride;
    public final long rideId;
    public Throwable error;


    public ParticipantMarkerUpdateRetrofit(RideParticipantLocation participantLocation, Ride ride) {
        this.participantLocation = participantLocation;
        this.ride = ride;
        // This runs before the try, so a null ride, or a Passenger ride that is not a
        // PassengerRide, throws from the constructor instead of being stored in error.
        if("Passenger".equalsIgnoreCase(ride.getRideType())) {
            this.rideId = ((PassengerRide) ride).getRideId();
        } else {
            this.rideId = ride.getId();
        }
        try {
            Log.d(LOG_TAG, "ParticipantMarkerUpdateAsyncTask triggered: " + new Date() + " : " + ride);
            if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
                // Passenger rides refresh only when the given location is missing or older than
                // ten seconds, using the riderLocation endpoint.
                if (participantLocation == null || isOutdated(participantLocation.getLastUpdateTime())) {
                    String url = LocationServiceRestClient.getUrl("/QRRideLocation/riderLocation");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("riderRideId", String.valueOf(rideId));
                    params.values().removeAll(Collections.singleton(null));
                    sendGetRequest(url, params);
                }
            } else {
                // Other ride types also refresh when needsLocationUpdate finds a waiting
                // participant whose location is stale or missing.
                if (participantLocation == null || isOutdated(participantLocation.getLastUpdateTime()) || needsLocationUpdate()) {
                    String url = LocationServiceRestClient.getUrl("/QRRideLocation/location");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("riderRideId", String.valueOf(rideId));
                    params.values().removeAll(Collections.singleton(null));
                    sendGetRequest(url, params);
                }
            }
        } catch (Throwable th) {
            error = th;
            Log.e(LOG_TAG, "Location update retrieval from server is failed: ", th);
        }
    }

    /**
     * A null time counts as outdated; otherwise the age must exceed 10,000 ms, so an update
     * exactly 10 s old is still current and one 10.001 s old is not.
     */
    public static boolean isOutdated(Date lastUpdateTime) {
        return lastUpdateTime == null
                || (System.currentTimeMillis() - lastUpdateTime.getTime()) > 10000L;
    }

    public final boolean needsLocationUpdate() {
        // No cached detail for the ride means no extra refresh.
        RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(rideId);
        if (rideDetailInfo == null)
            return false;

        if (rideDetailInfo.getRideParticipants() != null && !rideDetailInfo.getRideParticipants().isEmpty()) {
            for (RideParticipant participant : rideDetailInfo.getRideParticipants()) {
                // Participants whose status is Started or Completed, in any letter case, are
                // skipped; the first other participant with a missing or outdated location
                // triggers a refresh.
                if (!"Started".equalsIgnoreCase(participant.getStatus()) && !"Completed".equalsIgnoreCase(participant.getStatus())) {
                    RideParticipantLocation rideParticipantLocation = rideDetailInfo.getRideParticipantLocation(participant.getUserId());
                    if (rideParticipantLocation == null || (isOutdated(rideParticipantLocation.getLastUpdateTime()))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void sendGetRequest(String url, HashMap<String, String> params) {
        // Unlike the other request classes here, no observeOn to the main thread is applied, so
        // the mapped callback is not moved to the main thread.
        Observable<QRServiceResult> getOrders = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs( url,params)
                .subscribeOn(SchedulersHolder.ioScheduler);
        // The dispatcher is given this object and the value 22, and the response passes through
        // its apply.
        CallbackDispatcher3 callbackDispatcher = new CallbackDispatcher3(this,22);
        getOrders.map(callbackDispatcher::apply).subscribe(new NoOpObserver());
    }
}
