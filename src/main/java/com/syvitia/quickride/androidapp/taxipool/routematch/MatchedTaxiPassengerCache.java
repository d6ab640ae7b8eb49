/*
 * Keeps short-lived, in-memory taxi matching results behind one shared instance: the probable
 * passengers for each taxi ride, the best matched group for each passenger ride, and lists of
 * active matching passengers per taxi group. A lookup first tries a cached entry no older than 45
 * seconds. Otherwise the caller joins the waiters already queued for the same key, or becomes the
 * first waiter and starts a network request whose reply goes to a TaxiPassengerMatchReceiver or
 * BestRideGroupCacheListener. Cached passenger lists can later be trimmed as invite statuses
 * change.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import com.syvitia.quickride.androidapp.common.LRUCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.taxishare.routematch.MatchingTaxiPassenger;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.BestRideGroupCacheListener;
import unnamed.NullSafeCollections;

public class MatchedTaxiPassengerCache {
    public static final MatchedTaxiPassengerCache instance = new MatchedTaxiPassengerCache();

    /**
     * Maps a taxi ride id to its matched passengers and the time they were stored; the LRUCache is
     * created with a size of 16.
     */
    public final LRUCache<Long, CacheEntry> passengersByRideId = new LRUCache<>(16);

    /**
     * Maps a taxi ride id to the receivers waiting on a passenger fetch; while an entry exists,
     * later callers for that ride join its list instead of sending another request.
     */
    public final HashMap pendingReceivers = new HashMap();
    public final HashMap activePassengers = new HashMap();

    public static MatchedTaxiPassengerCache getInstance()
    {
        return instance;
    }

    public final LRUCache<Long, Pair<Long,MatchedTaxiRideGroup>> groupCache = new LRUCache<Long, Pair<Long,MatchedTaxiRideGroup>>(16);
    public final HashMap pendingGroupListeners = new HashMap();

    public void addActiveMatchingTaxiPassengers(long taxiGroupId,List<MatchingTaxiPassenger> matchingTaxiPassengerList)
    {
        activePassengers.put(taxiGroupId,matchingTaxiPassengerList);
    }

    public List<MatchingTaxiPassenger> getActiveMatchingTaxiPassengers(long taxiGroupId)
    {
        return (List<MatchingTaxiPassenger>) activePassengers.get(taxiGroupId);
    }

    /**
     * Returns true when the ride has a cached passenger list whose computed age is at most 45
     * seconds, and delivers that list to the receiver if one is given. An age of 45 still counts
     * as fresh; 46 does not. If a wait list exists for the ride, the receiver is also added to it.
     */
    public final boolean tryServeFromCache(MatchedTaxiPassengerDataReceiver receiver, long taxiRideId)
    {
        CacheEntry entry = passengersByRideId.get(taxiRideId);
        if (entry == null)
        {
            return false;
        }
        long secondsElapsed = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(Calendar.getInstance().getTime(), entry.timestamp);
        if (secondsElapsed > 45)
        {
            return false;
        }
        Log.d(MatchedTaxiPassengerCache.class.getName(), "Cache contains some query result that is still valid!!!");

        List listOfReceivers = (List) pendingReceivers.get(taxiRideId);
        if (listOfReceivers != null) {
            listOfReceivers.add(receiver);
        }
        if (receiver != null)
        {
            receiver.receiveMatchedTaxiPassengerList(entry.passengers);
        }
        return true;
    }

    public void getAllMatchedTaxiPassengers(TaxiRidePassenger taxiRidePassenger, MatchedTaxiPassengerDataReceiver receiver)
    {
        Log.d(MatchedTaxiPassengerCache.class.getName(), "getAllMatchedTaxiPassengers taxiRideId : " + taxiRidePassenger.getId());
        // The cache check and the wait-list update happen under one lock, so two callers for the
        // same ride cannot both become first waiter. The network request is started after the lock
        // is released.
        synchronized (this)
        {
            if (tryServeFromCache(receiver, taxiRidePassenger.getId()))
            {
                return;
            }
            List arrayList = (List) pendingReceivers.get(taxiRidePassenger.getId());
            if (arrayList != null) {
                Log.d(MatchedTaxiPassengerCache.class.getName(), "Matched Taxi Passengers retrieval is already in progress!");
                arrayList.add(receiver);
                return;
            }
            ArrayList arrayList1 = new ArrayList();
            arrayList1.add(receiver);
            pendingReceivers.put(taxiRidePassenger.getId(), arrayList1);
        }
        new FindProbableMatchingTaxiPassengerRetrofit(taxiRidePassenger, 0, new TaxiPassengerMatchReceiver(this, taxiRidePassenger));
    }
	
    /**
     * Serves a group stored no more than 45 seconds ago straight to the listener. For example, a
     * group stored at 100000 ms and requested at 145000 ms passes the check, because 100000 >=
     * 100000, but a request at 145001 ms does not. Otherwise the listener joins a non-empty wait
     * list for the ride, or a new list is started and the request is sent. The listener must be
     * non-null on a cache hit, as it is called without a check.
     */
    public void getBestMatchedTaxiRideGroupDetails(PassengerRide passengerRide, RetrofitResponseListener<MatchedTaxiRideGroup> listener)
    {
        Long taxiGroupId = passengerRide.getId();
        Pair<Long,MatchedTaxiRideGroup> cachedEntry = groupCache.get(taxiGroupId);
        if(cachedEntry != null && cachedEntry.first >= (System.currentTimeMillis() - 45000)){ //If queried within 45 seconds, cached data is used
            listener.success(cachedEntry.second);
            return;
        }
        HashMap hashMap = this.pendingGroupListeners;
        List arrayList = (List) hashMap.get(passengerRide.getId());
        if (!NullSafeCollections.isNullOrEmpty(arrayList)) {
            arrayList.add(listener);
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(listener);
        hashMap.put(passengerRide.getId(), arrayList2);
        Log.d(MatchedTaxiPassengerCache.class.getName(), "getBestMatchedTaxiRideGroupDetailsFromServer cache key : " + passengerRide.getId());
        new GetBestMatchedTaxiRideGroupRetrofit(passengerRide, new BestRideGroupCacheListener(this, passengerRide));

    }

    /**
     * Returns the first cached passenger whose ride id equals passengerRideId. It returns null if
     * the ride has no entry, has an empty list, or has no match. The entry's age is not checked
     * here.
     */
    public MatchingTaxiPassenger getRequiredMatchedTaxiPassenger(long taxiRideId, long passengerRideId)
    {
        CacheEntry entry = passengersByRideId.get(taxiRideId);
        if (entry == null)
        {
            return null;
        }
        if (CollectionUtils.isEmpty(entry.passengers))
        {
            return null;
        }

        for(MatchingTaxiPassenger mtp:entry.passengers)
        {
            if (mtp.getRideid() == passengerRideId)
            {
                return mtp;
            }
        }
        return null;
    }

    /**
     * Builds a new list that leaves out the invited passenger when TaxiInviteCache says the invite
     * status calls for removal, and swaps it into the entry. The timestamp is kept, so the entry's
     * 45-second window does not restart. Nothing happens if the ride has no entry or an empty
     * list.
     */
    public void updateMatchedTaxiPassengerStatus(long taxiRideId,TaxiRideInvite taxiRideInvite)
    {
        CacheEntry entry = passengersByRideId.get(taxiRideId);
        if (entry == null)
        {
            return ;
        }

        if (CollectionUtils.isEmpty(entry.passengers))
        {
            return ;
        }

        List<MatchingTaxiPassenger> passengers = new ArrayList<>();
        for(MatchingTaxiPassenger mtp:entry.passengers)
        {
            if (mtp.getRideid() == taxiRideInvite.getInvitedRideId() && TaxiInviteCache.removeMatchedTaxiPassengerBasedOnTheStatus(taxiRideInvite.getStatus()))
            {
                continue;
            }else
            {
                passengers.add(mtp);
            }
        }
        entry.passengers = passengers;
    }

    /**
     * Fills in the invitation status from TaxiInviteCache for passengers from index 15 onward; the
     * first 15 are left as they are. With 20 passengers it checks indices 15 to 19, and with 15 or
     * fewer it does nothing. Passengers with no invite keep their current status.
     */
    public static final class PassengerInvitationStatusTask extends AsyncTask<Void,Void,Void> {
        public final int startIndex = 15;
        public final long taxiRideId;
        public final List<MatchingTaxiPassenger> passengers;
        public PassengerInvitationStatusTask(List<MatchingTaxiPassenger> passengers, long taxiRideId)
        {
            this.taxiRideId = taxiRideId;
            this.passengers = passengers;
        }
        @Override
        public final Void doInBackground(Void... voidArr) {

            for(int i=startIndex;i<passengers.size();i++){
                MatchingTaxiPassenger passenger = passengers.get(i);
                TaxiRideInvite invite = TaxiInviteCache.getInstance(QuickRideApplication.getInstance().getApplicationContext()).getTaxiInvitationPresentBetweenRides(taxiRideId,passenger.getRideid(),passenger.getUserid());
                if(invite != null)
                    passenger.setInvitationStatus(invite.getStatus());
            }
            return null;
        }
    }


    public static final class CacheEntry {
        public final Date timestamp;
        public List<MatchingTaxiPassenger> passengers;

        public CacheEntry(Date timestamp, List<MatchingTaxiPassenger> passengers) {
            this.timestamp = timestamp;
            this.passengers = passengers;
        }
    }

}
