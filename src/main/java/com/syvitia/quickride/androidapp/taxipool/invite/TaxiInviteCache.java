/*
 * Keeps the user's taxi ride invites in an in-memory map keyed by invite id, mirrored in storage
 * through TaxiInviteCachePersistenceHelper. Every write updates storage and the map together, and
 * single or bulk saves announce the change with a TAXI_RIDE_INVITE_ACTION broadcast carrying an
 * invite. On session resume the map is reloaded from storage and then refreshed from the server.
 * syncAllTaxiInvitations gathers the ids of active taxi rides and active passenger rides,
 * fetchInvitesByRideIds asks for their invites, and the reply is saved in bulk. Every method that
 * touches the map holds the instance lock, so network callbacks and UI callers share one lock.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class TaxiInviteCache {

    /**
     * Action and extra key of the broadcast sent after saves; receivers read the changed invite
     * from the FLD_TAXI_RIDE_INVITE extra.
     */
    public static final String TAXI_RIDE_INVITE_ACTION = "TAXI_RIDE_INVITE_ACTION";
    public static final String FLD_TAXI_RIDE_INVITE = "FLD_TAXI_RIDE_INVITE";

    /**
     * Replaced wholesale by resumeBasicUserSession, so a reference to this map taken earlier no
     * longer reflects the cache.
     */
    public Map<String, TaxiRideInvite> invitesById = new HashMap<>();

    /**
     * Created lazily by getInstance.
     */
    public static TaxiInviteCache instance;

    public final TaxiInviteCachePersistenceHelper persistenceHelper;

    public TaxiInviteCache(Context context) {
        this.persistenceHelper = new TaxiInviteCachePersistenceHelper(context);
    }

    public synchronized void clearUserSession() {
        Log.i(TaxiInviteCache.class.getName(), "clear User Session");
        // Storage is cleared before memory, so a later resumeBasicUserSession cannot reload the
        // removed invites.
        persistenceHelper.clearAllTaxiInvitations();
        invitesById.clear();
    }

    public synchronized void saveOrUpdateTaxiRideInvitation(TaxiRideInvite taxiRideInvite) {
        Log.i(TaxiInviteCache.class.getName(), "save or update TaxiInvitation");
        // An id absent from memory is treated as new and inserted into storage, while an id
        // already cached is updated there. Either way the map then holds this object, replacing
        // any earlier invite with the same id.
        if (invitesById.get(taxiRideInvite.getId()) == null) {
            persistenceHelper.saveTaxiRideInvite(taxiRideInvite);
        } else {
            persistenceHelper.updateTaxiRideInvite(taxiRideInvite);
        }

        invitesById.put(taxiRideInvite.getId(), taxiRideInvite);

        Intent invitationStatusChangeIntent = new Intent();
        invitationStatusChangeIntent.setAction(TAXI_RIDE_INVITE_ACTION);
        invitationStatusChangeIntent.putExtra(FLD_TAXI_RIDE_INVITE, taxiRideInvite);
        // The broadcast is sent under the lock, after storage and map both hold the new invite.
        QuickRideApplication.getInstance().sendBroadcast(invitationStatusChangeIntent);
    }

    public synchronized void saveOrUpdateTaxiRideInvitesInBulk(List<TaxiRideInvite> taxiRideInvites) {
        // A null or empty list returns before anything is saved or broadcast, which also keeps
        // get(0) below from failing.
        if (CollectionUtils.isEmpty(taxiRideInvites)) {
            return;
        }
        for (TaxiRideInvite taxiRideInvite : taxiRideInvites) {
            if (invitesById.get(taxiRideInvite.getId()) == null) {
                persistenceHelper.saveTaxiRideInvite(taxiRideInvite);
            } else {
                persistenceHelper.updateTaxiRideInvite(taxiRideInvite);
            }

            invitesById.put(taxiRideInvite.getId(), taxiRideInvite);
        }
        // Only the first invite of the batch is broadcast
        TaxiRideInvite taxiRideInvite = taxiRideInvites.get(0);
        Intent invitationStatusChangeIntent = new Intent();
        invitationStatusChangeIntent.setAction(TAXI_RIDE_INVITE_ACTION);
        invitationStatusChangeIntent.putExtra(FLD_TAXI_RIDE_INVITE, taxiRideInvite);
        QuickRideApplication.getInstance().sendBroadcast(invitationStatusChangeIntent);
    }

    public synchronized List<TaxiRideInvite> getActiveTaxiInvitationsForRide(long rideId) {
        List<TaxiRideInvite> taxiRideInvites = new ArrayList<>();
        if (!invitesById.isEmpty()) {
            for (TaxiRideInvite taxiRideInvite : invitesById.values()) {
                // Invites in a finished status are skipped before the ride is compared.
                if (!isInvitationValid(taxiRideInvite.getStatus())) {
                    continue;
                }
                // The ride may be on either side of the invite, so both its sent and received
                // invites are returned. The list is new, and empty when nothing matches.
                if (taxiRideInvite.getInvitingRideId() == rideId || taxiRideInvite.getInvitedRideId() == rideId) {
                    taxiRideInvites.add(taxiRideInvite);
                }
            }
        }
        return taxiRideInvites;
    }

    /*
     * return the invitation from the inviting ride to the invited ride or user if one is present with a valid status
     * */
    public synchronized TaxiRideInvite getTaxiInvitationPresentBetweenRides(long invitingId, long invitedRideId, long invitedUserId) {
        if (!invitesById.isEmpty()) {
            for (TaxiRideInvite taxiRideInvite : invitesById.values()) {
                // When several invites match, the first one in HashMap iteration order is
                // returned, and that order is unspecified.
                if (!isInvitationValid(taxiRideInvite.getStatus()) || taxiRideInvite.getInvitingRideId() != invitingId) {
                    continue;
                }

                if (taxiRideInvite.getInvitedRideId() == invitedRideId
                        || taxiRideInvite.getInvitedUserId() == invitedUserId) {
                    return taxiRideInvite;
                }
            }
        }
        return null;
    }

    public static boolean isInvitationValid(String inviteStatus) {
        // Status is compared ignoring case, and any other value, including null, counts as valid.
        // For example "Rejected" gives false, while "READ" or null gives true.
        return !"CANCELLED".equalsIgnoreCase(inviteStatus) && !"ACCEPTED".equalsIgnoreCase(inviteStatus)
                && !"REJECTED".equalsIgnoreCase(inviteStatus) && !"JOINED_OTHER".equalsIgnoreCase(inviteStatus)
                && !"JOINED_SAME".equalsIgnoreCase(inviteStatus);
    }

    /*
     * Def :- Whether the matched passenger should be removed for the given invite status
     *
     * Status
     * ACCEPTED
     * REJECTED
     * JOINED_OTHER
     * JOINED_SAME
     *
     * */
    public static boolean removeMatchedTaxiPassengerBasedOnTheStatus(String inviteStatus) {
        // Unlike isInvitationValid, CANCELLED is not listed here, so a cancelled invite is neither
        // valid nor a reason to remove the passenger.
        return "ACCEPTED".equalsIgnoreCase(inviteStatus) || "REJECTED".equalsIgnoreCase(inviteStatus)
                        || "JOINED_OTHER".equalsIgnoreCase(inviteStatus) || "JOINED_SAME".equalsIgnoreCase(inviteStatus);
    }

    public synchronized void updateStatusOfTaxiInvitation(String inviteId, String inviteStatus) {
        if (!invitesById.isEmpty()) {
            TaxiRideInvite taxiRideInvite = invitesById.get(inviteId);
            // Unknown ids are ignored. The cached object is changed in place, so anyone holding it
            // sees the new status, and no broadcast is sent for this change.
            if (taxiRideInvite != null) {
                taxiRideInvite.setStatus(inviteStatus);
                persistenceHelper.updateStatusOfTaxiInvitation(taxiRideInvite.getId(), inviteStatus);
            }
        }
    }

    public synchronized void deleteTaxiInvitationsOfRide(long rideId) {
        // Matches are gathered first and removed afterwards, because removing from invitesById
        // while iterating its values would throw ConcurrentModificationException.
        Map<String, TaxiRideInvite> matchingTaxiInvites = new HashMap<>();
        if (!invitesById.isEmpty()) {
            for (TaxiRideInvite taxiRideInvite : invitesById.values()) {
                if (rideId == taxiRideInvite.getInvitingRideId() || rideId == taxiRideInvite.getInvitedRideId()) {
                    matchingTaxiInvites.put(taxiRideInvite.getId(), taxiRideInvite);
                }
            }
        }
        if(matchingTaxiInvites.isEmpty()){
            return;
        }
        for (TaxiRideInvite taxiRideInvite : matchingTaxiInvites.values()) {
            String inviteId = taxiRideInvite.getId();
            persistenceHelper.deleteTaxiInvitation(inviteId);
            invitesById.remove(taxiRideInvite.getId());
        }
    }

    public static TaxiInviteCache getInstance(Context context) {
        // The first context passed creates the instance; contexts passed later are ignored.
        if (instance == null) {
            instance = new TaxiInviteCache(context);
        }
        return instance;
    }

    public void resumeBasicUserSession() {
        // The stored invites replace the map under the lock, while the network sync below runs
        // outside it.
        synchronized (this) {
            this.invitesById = persistenceHelper.getAllTaxiInvitations();
        }
        syncAllTaxiInvitations();
    }

    public void refreshDataOnAppReopen() {
        syncAllTaxiInvitations();
    }

    public final void syncAllTaxiInvitations() {

        List<TaxiRidePassenger> taxiRidePassengers = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
        StringBuilder taxiRideIds = new StringBuilder();
        if (!CollectionUtils.isEmpty(taxiRidePassengers)) {
            taxiRideIds = new StringBuilder();
            int rideIndex = 0;
            for (TaxiRidePassenger taxiRide : taxiRidePassengers) {
                taxiRideIds.append(taxiRide.getId());
                // ++rideIndex equals the size only at the last element, so ids 11 and 12 give
                // "11,12" with no trailing comma.
                if (++rideIndex != taxiRidePassengers.size()) taxiRideIds.append(",");
            }
        }
        StringBuilder passengerRideIds = new StringBuilder();
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Passenger ride ids are listed only when the rides cache exists.
        if (myActiveRidesCache != null) {
            Collection<PassengerRide> activePassengerRides = myActiveRidesCache.getActivePassengerRides().values();
            if (!CollectionUtils.isEmpty(activePassengerRides)) {
                int rideIndex = 0;
                for (PassengerRide passengerRide : activePassengerRides) {
                    passengerRideIds.append(passengerRide.getId());
                    if (++rideIndex != activePassengerRides.size()) passengerRideIds.append(",");
                }
            }
        }

        // A request is made when at least one list is non-empty; with no active rides nothing is
        // sent.
        if (StringUtils.isNotBlank(taxiRideIds.toString())
                || StringUtils.isNotBlank(passengerRideIds.toString())) {
            try {
                fetchInvitesByRideIds(taxiRideIds.toString(), passengerRideIds.toString());
            } catch (Throwable e) {
                Log.e(TaxiInviteCache.class.getName(), "syncAllInvitationsOfTaxiRide failed : ", e);
            }
        }
    }

    public final void fetchInvitesByRideIds( String taxiRideIds, String matchingRideIds) {

        // Taxi ride ids go out as srcRideIds and the other list as destRideIds; either may be an
        // empty string.
        HashMap<String, String> param = MiscHelpers.createMapOfTwo(2, "srcRideIds", taxiRideIds,
                "destRideIds", matchingRideIds);
        param.put("userId", SessionManager.getInstance().getUserId());
        String url = TaxiDemandServiceClient.getUrl("/taxiride/invite/rideIds");
        // The request is subscribed on the IO scheduler with no observeOn, so the callback is not
        // moved to the main thread. The synchronized bulk save orders its write against other
        // callers.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url, param)
                .subscribeOn(SchedulersHolder.IO).subscribe(new CallbackWrapperRx<QRServiceResult>() {

            @Override
            public final void onErrorRes(Throwable e) {
                // A failed fetch is only logged, and the cache keeps its current invites.
                Log.e(TaxiInviteCache.class.getName(), "getActiveTaxiRidesFailed", e);
            }

            @Override
            public final void onSuccess(QRServiceResult qrServiceResult) {
                try {
                    List<TaxiRideInvite> ridesAsUserInviting = RetrofitUtils.convertJsonToPOJOList(qrServiceResult, TaxiRideInvite.class);
                    // Each returned invite is persisted and one broadcast follows; an empty reply
                    // changes nothing.
                    saveOrUpdateTaxiRideInvitesInBulk(ridesAsUserInviting);
                } catch (Throwable e) {
                    Log.e(TaxiInviteCache.class.getName(), "getActiveTaxiRidesFailed", e);
                }
            }
        });
    }

    public synchronized TaxiRideInvite getTaxiRideInvite(String inviteId){
        return invitesById.get(inviteId);
    }
}
