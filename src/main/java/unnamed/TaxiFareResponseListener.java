/*
 * Completes one fare-estimate request for a passenger ride on behalf of AvailableTaxiDetailCache.
 * On success, the fare is stored in fareCache under the ride id together with the current time,
 * and then every listener queued for that id in pendingListeners gets the fare. On failure, the
 * queued listeners get the error instead. In both cases the ride's pendingListeners entry is
 * removed after notifying, so the waiting listeners are called once and the queue for that id is
 * cleared.
 */
package unnamed;

import android.util.Pair;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.AvailableTaxiDetailCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.util.HashMap;
import java.util.List;

public final class TaxiFareResponseListener implements RetrofitResponseListener<DetailedEstimatedFare> {
    public final AvailableTaxiDetailCache cache;
    public final PassengerRide ride;

    public TaxiFareResponseListener(AvailableTaxiDetailCache availableTaxiDetailCache, PassengerRide passengerRide) {
        this.cache = availableTaxiDetailCache;
        this.ride = passengerRide;
    }

    @Override
    public final void failed(Throwable throwable) {
        AvailableTaxiDetailCache availableTaxiDetailCache = this.cache;
        HashMap pendingListeners = availableTaxiDetailCache.pendingListeners;
        Ride ride = this.ride;
        List<RetrofitResponseListener> responseListeners = (List) pendingListeners.get(ride.getId());
        if (!NullSafeCollections.isEmpty(responseListeners)) {
            for (RetrofitResponseListener listener : responseListeners) {
                listener.failed(throwable);
            }
        }
        // Removal runs after the loop, so every queued listener is notified before the entry
        // disappears. It also runs when no listeners were queued.
        availableTaxiDetailCache.pendingListeners.remove(Long.valueOf(ride.getId()));
    }

    @Override
    public final void success(DetailedEstimatedFare detailedEstimatedFare) {
        DetailedEstimatedFare fare = detailedEstimatedFare;
        AvailableTaxiDetailCache availableTaxiDetailCache = this.cache;
        LRUCache fareCache = availableTaxiDetailCache.fareCache;
        Ride ride = this.ride;
        // The pair holds the arrival time in epoch milliseconds next to the fare. It is cached
        // before listeners run, so a listener that reads the cache already finds it.
        fareCache.put(ride.getId(), Pair.create(Long.valueOf(System.currentTimeMillis()), fare));
        HashMap pendingListeners = availableTaxiDetailCache.pendingListeners;
        List<RetrofitResponseListener> responseListeners = (List) pendingListeners.get(ride.getId());
        if (!NullSafeCollections.isEmpty(responseListeners)) {
            for (RetrofitResponseListener listener : responseListeners) {
                listener.success(fare);
            }
        }
        // The same cleanup as in failed. The pending entry goes away only once every waiting
        // listener has received the fare.
        pendingListeners.remove(Long.valueOf(ride.getId()));
    }
}
