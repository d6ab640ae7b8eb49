/*
 * Contract for a closed-rides fetch: one method receives the merged ride list and the other
 * receives the failure.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;

public interface ClosedRidesInfoReceiver {
    void receiveClosedRides(List<Ride> rides);
    void closedRidesRetrievalFailed(RestClientException e);
}
