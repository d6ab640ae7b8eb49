/*
 * Callback for passenger lookups: a receiver gets either the matched passenger list or the
 * Throwable that stopped the retrieval.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;

import java.util.List;

public interface MatchedTaxiPassengerDataReceiver {
    public void matchedTaxiPassengerRetrievalFailed(Throwable th);
    public void receiveMatchedTaxiPassengerList(List<MatchingTaxiPassenger> matchedTaxiPassengers);
}
