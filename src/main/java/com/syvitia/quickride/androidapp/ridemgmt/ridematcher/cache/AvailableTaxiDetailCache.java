/*
 * Holds one shared cache of taxi fare estimates, keyed by ride id. A request is answered from the
 * cache when the stored fare is no older than 45 seconds. Otherwise it joins a request already
 * running for the same ride, or becomes the first waiter and starts a network query for available
 * taxis and fares. The response goes to a TaxiFareResponseListener built with this cache and the
 * ride, giving it access to fareCache and pendingListeners.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache;

import android.util.Log;
import android.util.Pair;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.booking.AvailableTaxiAndFareRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingUtils;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.NullSafeCollections;
import unnamed.TaxiFareResponseListener;

public class AvailableTaxiDetailCache {
    private static final String TAG = AvailableTaxiDetailCache.class.getCanonicalName();

    /**
     * Lifetime of a cached fare in milliseconds, 45000 ms being 45 seconds.
     */
    private static final long VALIDITY_DURATION = 45000;

    /**
     * Pair.first is the time in milliseconds that fresh entries are compared against, and
     * Pair.second is the fare. The cache is created with size 16.
     */
    public final LRUCache<Long, Pair<Long, DetailedEstimatedFare>> fareCache = new LRUCache<>(16);

    /**
     * Listeners waiting on a request in flight, per ride id. A non-empty list means a request for
     * that ride is already running.
     */
    public final HashMap<Long, List<RetrofitResponseListener<DetailedEstimatedFare>>> pendingListeners = new HashMap<>();

    public static AvailableTaxiDetailCache instance;

    public static AvailableTaxiDetailCache getInstance() {
        if(instance == null){
            instance = new AvailableTaxiDetailCache();
        }
        return instance;
    }

    public void getAvailableTaxiDetails(PassengerRide inActiveRide, RetrofitResponseListener<DetailedEstimatedFare> responseListener){
        Pair<Long, DetailedEstimatedFare> detailedEstimatedFare = fareCache.get(inActiveRide.getId());
        // Example: an entry stamped 100000 is served at time 140000 because the cut-off is 95000.
        // At time 150000 the cut-off is 105000, so the fare is fetched again.
        if(detailedEstimatedFare != null && detailedEstimatedFare.first >= (System.currentTimeMillis() - VALIDITY_DURATION)){
            responseListener.success(detailedEstimatedFare.second);
            return;
        }
        List<RetrofitResponseListener<DetailedEstimatedFare>> requests = pendingListeners.get(inActiveRide.getId());
        // Joining the existing list avoids a second network call for the same ride.
        if(!NullSafeCollections.isNullOrEmpty(requests)){
            requests.add(responseListener);
            return;
        }
        requests = new ArrayList<>();
        requests.add(responseListener);
        pendingListeners.put(inActiveRide.getId(), requests);

        Log.d(TAG, "getAvailableTaxiDetails cache key : " + inActiveRide.getId());

        // A ride distance above 50, in whatever unit getDistance returns, is treated as
        // outstation.
        boolean isOutStation = inActiveRide.getDistance() > 50;
        Date reqEstPickupTime = TaxiBookingUtils.getMinPickupTimeAcceptedForOutstationTaxi(new Location(inActiveRide.getStartLatitude(),
                inActiveRide.getStartLongitude(), inActiveRide.getStartAddress()));

        // The ride's own start time is used unless the ride is outstation and the earliest
        // accepted outstation pickup is later than that start. In that case the later time is
        // sent.
        if(!isOutStation || !reqEstPickupTime.after(inActiveRide.getStartTime())){
            reqEstPickupTime = inActiveRide.getStartTime();
        }
        AvailableTaxiAndFareRetrofit retrofit = new AvailableTaxiAndFareRetrofit(reqEstPickupTime, null,
                inActiveRide.getStartAddress(), inActiveRide.getEndAddress(), inActiveRide.getStartLatitude(),
                inActiveRide.getStartLongitude(), inActiveRide.getEndLatitude(), inActiveRide.getEndLongitude(), isOutStation ? "OneWay" : null, String.valueOf(inActiveRide.getRouteId()),
                new TaxiFareResponseListener(this, inActiveRide));
        retrofit.execute();
    }

    /**
     * The argument is used directly as the fareCache key, and entries are stored and read by ride
     * id.
     */
    public void removeDetailedEstimatedFareForPassengerId(long passengerId){
        this.fareCache.remove(passengerId);
    }
}
