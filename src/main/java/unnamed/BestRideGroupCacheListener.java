package unnamed;

import android.util.Log;
import android.util.Pair;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

import java.util.List;

/**
 * Receives the best matched taxi ride group for a passenger ride: caches it with the time it came
 * in, then hands it (or the failure) to every listener that waited for this ride and clears them.
 */
public final class BestRideGroupCacheListener implements RetrofitResponseListener<MatchedTaxiRideGroup> {
    public final MatchedTaxiPassengerCache cache;
    public final PassengerRide passengerRide;

    public BestRideGroupCacheListener(MatchedTaxiPassengerCache cache, PassengerRide passengerRide) {
        this.cache = cache;
        this.passengerRide = passengerRide;
    }

    @Override
    public final void success(MatchedTaxiRideGroup group) {
        cache.groupCache.put(passengerRide.getId(), new Pair<>(System.currentTimeMillis(), group));
        List listeners = (List) cache.pendingGroupListeners.remove(passengerRide.getId());
        if (listeners != null) {
            for (Object listener : listeners) {
                ((RetrofitResponseListener<MatchedTaxiRideGroup>) listener).success(group);
            }
        }
    }

    @Override
    public final void failed(Throwable error) {
        Log.e(MatchedTaxiPassengerCache.class.getName(), "getBestMatchedTaxiRideGroupDetails failed", error);
        List listeners = (List) cache.pendingGroupListeners.remove(passengerRide.getId());
        if (listeners != null) {
            for (Object listener : listeners) {
                ((RetrofitResponseListener<MatchedTaxiRideGroup>) listener).failed(error);
            }
        }
    }
}
