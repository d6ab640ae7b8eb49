/*
 * Callback contract for consumers of the ride caches, covering regular ride matches, ride details,
 * active and closed ride maps, and retrieval failures. In MyClosedRidesCache only the closed-rides
 * and failure callbacks are invoked.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;
import java.util.Map;

public interface MyRidesCacheListener {

    public void receiveRegularRiderInfo(MatchedRegularRider ride);
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers);
    /**
     * MyClosedRidesCache calls this for each queued listener after a failed fetch, once the status
     * is -1.
     */
    public void onRetrievalFailure(RestClientException exception);
    /**
     * MyClosedRidesCache passes its own live maps, keyed by ride id, rather than copies.
     */
    void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides,
                            Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides);
    void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides);
    void receiveRideDetailInfo(RideDetailInfo rideDetailInfo);
}
