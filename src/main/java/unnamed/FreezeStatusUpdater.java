/*
 * Handles the result of a freeze-ride request from the upcoming-rides list. It makes this ride the
 * adapter's current rider ride and records the new freeze state on it. Rides of type "Rider", in
 * any letter case, are also written to the rides cache. The list is redrawn in every case.
 */
package unnamed;

import com.syvitia.quickride.androidapp.myrides.MyRideUpComingRVAdapter;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCachePersistenceHelper;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FreezeStatusUpdater implements FreezeRideRetrofit.FreezStatusListener {
    public final MyRideUpComingRVAdapter adapter;
    public final Ride ride;

    public FreezeStatusUpdater(MyRideUpComingRVAdapter myRideUpComingRVAdapter, Ride ride) {
        this.adapter = myRideUpComingRVAdapter;
        this.ride = ride;
    }

    @Override // com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit.FreezStatusListener
    public void freezStatusChage(boolean freeze) {
        // The cast throws ClassCastException if the ride given at construction is not a RiderRide.
        this.adapter.riderRide = (RiderRide) this.ride;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        Map<Long, RiderRide> riderRides = MyRidesCachePersistenceHelper.getInstance(this.adapter.activity).getAllRiderRides();
        MyRidesCachePersistenceHelper myRidesCachePersistenceHelper = MyRidesCachePersistenceHelper.getInstance(this.adapter.activity);
        if ("Rider".equalsIgnoreCase(this.adapter.riderRide.getRideType())) {
            long id = this.adapter.riderRide.getId();
            RiderRide riderRide = riderRides.get(id);
            this.adapter.riderRide.setFreezeRide(freeze);
            // The call depends on the cached map: an id not yet present is saved as new, and an id
            // already present is updated.
            if (riderRide == null) {
                riderRides.put(id, this.adapter.riderRide);
                myRidesCachePersistenceHelper.saveRiderRide(this.adapter.riderRide);
            } else {
                riderRides.put(id, this.adapter.riderRide);
                myRidesCachePersistenceHelper.updateRiderRide(this.adapter.riderRide);
            }
        }
        this.adapter.notifyDataSetChanged();
    }
}
