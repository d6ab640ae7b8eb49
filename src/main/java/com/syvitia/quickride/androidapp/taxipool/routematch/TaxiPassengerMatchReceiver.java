/*
 * Stores the matching passengers found for one taxi ride in a shared MatchedTaxiPassengerCache and
 * tells listeners that registered for that ride. receiveMatchingTaxiRidesList writes a timestamped
 * entry and copies any existing invitation status onto the matches. notifyReceivers then hands
 * that entry to every pending receiver for the ride, while matchedTaxiRidesRetrievalFailed passes
 * an error to them instead. Both paths hold the cache's monitor while they read and clear its
 * pending-receiver map, and both remove the ride's pending list once it has been used, so each
 * waiting receiver is called once per result.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiPassengerMatchReceiver implements FindProbableMatchingTaxiPassengerRetrofit.MatchingTaxiPassengerDataReceiver {

    /**
     * Shared with other code that registers pending receivers; this class locks on it when it
     * notifies them.
     */
    public final MatchedTaxiPassengerCache cache;
    /**
     * Only this passenger's id is used by notifyReceivers, whatever ride id the earlier receive
     * call was given.
     */
    public final TaxiRidePassenger passenger;

    @Override
    public final void receiveMatchingTaxiRidesList(long passengerRideId, List<MatchingTaxiPassenger> list) {
        Date cachedTime = Calendar.getInstance().getTime();

        MatchedTaxiPassengerCache.CacheEntry passengersEntry = new MatchedTaxiPassengerCache.CacheEntry(cachedTime, list);
        // An entry is written even for a null or empty list, so a lookup later finds an empty
        // result rather than nothing.
        cache.passengersByRideId.put(passengerRideId, passengersEntry);

        if (!CollectionUtils.isEmpty(list)) {
            int i = 0;
            int size = list.size();
            // Only the first 15 matches get their invitation status here. For a list of 40,
            // indexes 0 to 14 are handled in this loop; a list of 15 or fewer is handled
            // completely.
            if (size > 15) {
                size = 15;
            }
            for (; i < size; i++) {
                MatchingTaxiPassenger matchingPassenger = list.get(i);

                //apply the status of any invitation already present between the rides
                TaxiInviteCache taxiInviteCache = TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext());
                TaxiRideInvite taxiInvitation = taxiInviteCache.getTaxiInvitationPresentBetweenRides(passengerRideId,
                        matchingPassenger.getRideid(), matchingPassenger.getUserid());

                if (taxiInvitation != null) {
                    matchingPassenger.setInvitationStatus(taxiInvitation.getStatus());
                }
            }

            // Uses the full list size, not the capped one. With 40 matches a
            // PassengerInvitationStatusTask receives the whole list on the shared thread pool,
            // while a list of exactly 15 starts no task.
            if (list.size() > 15) {
                new MatchedTaxiPassengerCache.PassengerInvitationStatusTask(list, passengerRideId).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        }

    }

    @Override
    public final void notifyReceivers() {
        long passengerRideId = passenger.getId();

        Log.d("com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache",
                "Notifying receivers about matched taxi passenger");

        synchronized (cache) {
            List<MatchedTaxiPassengerDataReceiver> toBeNotifiedReceivers = (List<MatchedTaxiPassengerDataReceiver>) cache.pendingReceivers.get(passengerRideId);
            // Nobody is waiting for this ride, so there is nothing to do.
            if (toBeNotifiedReceivers == null) return;

            MatchedTaxiPassengerCache.CacheEntry cacheEntry = cache.passengersByRideId.get(passengerRideId);
            // If no entry is cached, the pending receivers are left in place so a later call can
            // still reach them.
            if (cacheEntry == null) return;

            for (MatchedTaxiPassengerDataReceiver receiver : toBeNotifiedReceivers) {
                receiver.receiveMatchedTaxiPassengerList(cacheEntry.passengers);
            }

            // Removed only after every receiver has been called, so a receiver added during the
            // loop would have to wait for the monitor.
            cache.pendingReceivers.remove(passengerRideId);
        }

        Log.d("com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache",
                "Notified receivers about matched taxi passengers");
    }

    @Override
    public final void matchedTaxiRidesRetrievalFailed(long passengerRideId, Throwable t) {

        MatchedTaxiPassengerCache cache = this.cache;
        synchronized (cache) {
            Log.e("com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache",
                    "Error while retrieving matched taxi passenger from server for " + passengerRideId, t);

            List<MatchedTaxiPassengerDataReceiver> toBeNotifiedReceivers = (List<MatchedTaxiPassengerDataReceiver>) cache.pendingReceivers.get(passengerRideId);
            // Without pending receivers the failure is only logged.
            if (toBeNotifiedReceivers == null) return;

            for (MatchedTaxiPassengerDataReceiver receiver : toBeNotifiedReceivers) {
                receiver.matchedTaxiPassengerRetrievalFailed(t);
            }

            // Clearing the list means a later successful fetch for this ride has nobody from this
            // round left to notify.
            cache.pendingReceivers.remove(passengerRideId);
        }
    }

    public TaxiPassengerMatchReceiver(MatchedTaxiPassengerCache cacheInstance, TaxiRidePassenger ridePassenger) {
        this.cache = cacheInstance;
        this.passenger = ridePassenger;
    }
}
