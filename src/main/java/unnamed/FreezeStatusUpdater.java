package unnamed;

import com.syvitia.quickride.androidapp.myrides.MyRideUpComingRVAdapter;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCachePersistenceHelper;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Applies a freeze change to the selected ride, stores it in the ride cache and refreshes the
 * list.
 */
public final class FreezeStatusUpdater implements FreezeRideRetrofit.FreezStatusListener {
    public final MyRideUpComingRVAdapter adapter;
    public final Ride ride;

    public FreezeStatusUpdater(MyRideUpComingRVAdapter myRideUpComingRVAdapter, Ride ride) {
        this.adapter = myRideUpComingRVAdapter;
        this.ride = ride;
    }

    @Override // com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit.FreezStatusListener
    public void freezStatusChage(boolean freeze) {
        // The ride must be a RiderRide. The cast throws otherwise.
        this.adapter.selectedRide = (RiderRide) this.ride;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Map<Long, RiderRide> riderRides = MyRidesCachePersistenceHelper.getInstance(this.adapter.context).getAllRiderRides();
        MyRidesCachePersistenceHelper myRidesCachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(this.adapter.context);
        // Only rides whose type is Rider, in any letter case, are changed and stored. The list is
        // refreshed either way.
        if ("Rider".equalsIgnoreCase(this.adapter.selectedRide.getRideType())) {
            long id = this.adapter.selectedRide.getId();
            RiderRide riderRide = riderRides.get(id);
            this.adapter.selectedRide.setFreezeRide(freeze);
            // A ride not yet in the cache is saved. One already there is updated.
            if (riderRide == null) {
                riderRides.put(id, this.adapter.selectedRide);
                myRidesCachePersistenceHelper.saveRiderRide(this.adapter.selectedRide);
            } else {
                riderRides.put(id, this.adapter.selectedRide);
                myRidesCachePersistenceHelper.updateRiderRide(this.adapter.selectedRide);
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
