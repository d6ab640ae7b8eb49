/*
 * Keeps the signed-in user's ride invitations, and basic info about the users behind them, in two
 * in-memory maps keyed by id. Both maps are mirrored into a local store through
 * RideInvitePersistenceHelper, and the class answers lookups by ride, role and status. The session
 * methods create, reload or replace the shared static instance; resumeUserSession fills both maps
 * from the store and then starts a server sync for the active rides. Incoming invites and status
 * changes go through saveNewInvitation, updateOrSaveRideInvites and updateRideInviteStatus, which
 * write the store before memory and then notify registered listeners on background tasks. Statuses
 * are compared as strings, ignoring case, against nine closed values that most queries skip and
 * four pending values.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.groupchat.contextual.ChatContextualUtil;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.RideInVitationNotifyAsyncTask;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.UserBasicInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ViewUtils;
import unnamed.SyncInvitationsTask;
import unnamed.UserBasicInfoCallback;
import unnamed.InviteSavedNotifyTask;

/**
 * Callers reach the shared object through the static accessors; the session methods swap in a
 * fresh object instead of clearing the current one, except clearUserSession, which empties the
 * current one in place.
 */
public class RideInviteCache {

    private static final String TAG = RideInviteCache.class.getName();

    /**
     * Null until getInstance, resumeUserSession or a session initialiser runs, and replaced
     * wholesale by initialiseSession, so a reference held across a session change keeps pointing
     * at the old object.
     */
    public static RideInviteCache instance;
    /**
     * A HashSet, so registering the same listener twice keeps one entry; it belongs to the
     * instance, so a freshly created session instance starts with no listeners.
     */
    public final HashSet <RideInvitationUpdateListener> listeners = new HashSet <> ();
    /**
     * Invites keyed by invite id, in the ascending key order LongSparseArray keeps, so "first
     * match" in the scans below means the lowest invite id; every scan also skips null values.
     */
    public LongSparseArray<RideInvite> invites = new LongSparseArray <> ();
    /**
     * Basic info keyed by user id; removeInvitation drops an entry once no cached invite names
     * that user as rider or passenger.
     */
    public LongSparseArray<UserBasicInfo> userBasicInfos = new LongSparseArray <> ();
    /**
     * Local store behind both maps; the writing methods call it before changing memory, and insert
     * versus update is chosen by whether the id is already in memory, so memory and store must
     * hold the same ids.
     */
    public RideInvitePersistenceHelper persistenceHelper;

    /**
     * Comparison ignores case and a null argument yields false, so a missing or unknown status is
     * never pending.
     */
    public static boolean isPendingInvitationStatus(String invitationStatus){
        return "New".equalsIgnoreCase(invitationStatus)
                || "Received".equalsIgnoreCase(invitationStatus)
                || "Read".equalsIgnoreCase(invitationStatus)
                || "AcceptedAndPaymentPending".equalsIgnoreCase(invitationStatus);
    }

    /**
     * Same effect as initialiseSession: a fresh, empty instance, with the store left untouched.
     */
    public static void newUserSession(Context applicationContext){
        initialiseSession(applicationContext);
    }

    /**
     * Replaces the shared instance with an empty one without reading the store (unlike
     * resumeUserSession) and without deleting from it (unlike clearUserSession); listeners
     * registered on the previous instance stay with that object and get nothing further from this
     * cache.
     */
    public static void initialiseSession(Context applicationContext) {
        instance = new RideInviteCache(applicationContext);
        instance.invites = new LongSparseArray <> ();
        instance.userBasicInfos = new LongSparseArray <> ();
        instance.persistenceHelper = new RideInvitePersistenceHelper(applicationContext);
    }

    /**
     * Same effect as newUserSession: a fresh empty instance, stored rows kept.
     */
    public static void reInitialiseUserSession(Context applicationContext){
        initialiseSession(applicationContext);
    }

    /**
     * Wipes both stored tables and both maps of the existing instance while keeping the object and
     * its listeners; it dereferences instance directly, so a session must exist before this is
     * called. The helper is created on demand because both deletes below need it.
     */
    public static synchronized void clearUserSession(Context context){
        Log.i(TAG, "clear User Session");
        if(instance.persistenceHelper == null){
            instance.persistenceHelper = new RideInvitePersistenceHelper(context);
        }
        instance.persistenceHelper.clearAllInvitations();
        instance.persistenceHelper.clearAllUserBasicInfos();
        instance.invites.clear();
        instance.userBasicInfos.clear();
    }
    
    /**
     * Each instance gets its own helper for the given context; the maps start empty from their
     * field initialisers.
     */
    public RideInviteCache(Context context){
        persistenceHelper = new RideInvitePersistenceHelper(context);
    }
    
    /**
     * Lazily creates the shared instance without loading stored invites; resumeUserSession is the
     * call that fills the maps from the store.
     */
    public static synchronized RideInviteCache getInstance(Context applicationContext) {
        if(instance == null){
            instance = new RideInviteCache(applicationContext);
        }
        return instance;
    }

    /**
     * Returns null when no session has created the instance, so callers can skip work instead of
     * creating one as a side effect.
     */
    public static synchronized RideInviteCache getInstanceIfExists(){
        return instance;
    }

    /**
     * Reloads both maps from the store, replacing whatever was in memory, and then starts a server
     * sync for the active rides. The helper is created if missing because both loads depend on it.
     */
    public static synchronized void resumeUserSession(Context applicationContext) {
        if (instance == null) {
            instance = new RideInviteCache(applicationContext);
        }
        if (instance.persistenceHelper == null) {
            instance.persistenceHelper = new RideInvitePersistenceHelper(applicationContext);
        }
        instance.invites = instance.persistenceHelper.getAllInvitations();
        instance.userBasicInfos = instance.persistenceHelper.getAllUserBasicInfos();

        // Runs last, after both maps hold the stored rows.
        syncAllInvitationsOfRide(applicationContext);

    }

    /**
     * Groups the ids of the active rides by role and hands them to SyncInvitationsTask. Rides of
     * any other type are left out, a role with no rides gets no key, and nothing starts when the
     * rides cache is missing or holds no Passenger or Rider ride. Example: rides 11 Passenger, 12
     * Rider and 13 Rider give {Passenger: ["11"], Rider: ["12", "13"]}; ids are sent as strings.
     */
    public static void syncAllInvitationsOfRide(Context applicationContext) {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if( myActiveRidesCache != null){
            List<Ride> activeRides = myActiveRidesCache.getActiveRides();
            if(CollectionUtils.isNotEmpty(activeRides)){
                List<String> remoteRideIds = new ArrayList <> ();
                List<String> passengeRideIds = new ArrayList <> ();
                for (Ride ride : activeRides) {
                    if("Passenger".equalsIgnoreCase(ride.getRideType())){
                        passengeRideIds.add(String.valueOf(ride.getId()));
                    }else if("Rider".equalsIgnoreCase(ride.getRideType())){
                        remoteRideIds.add(String.valueOf(ride.getId()));
                    }
                }
                ConcurrentHashMap <String, List<String>>  rideIdsMap= new ConcurrentHashMap <> ();
                if(CollectionUtils.isNotEmpty(passengeRideIds))
                    rideIdsMap.put("Passenger", passengeRideIds);
                if(CollectionUtils.isNotEmpty(remoteRideIds))
                    rideIdsMap.put("Rider", remoteRideIds);
                if(MapUtils.isNotEmpty(rideIdsMap)){
                    new SyncInvitationsTask(rideIdsMap, applicationContext);
                }
            }
        }
    }

    /**
     * Null is ignored, and a listener already present is not added again.
     */
    public void addRideInviteStatusListener(RideInvitationUpdateListener listener){
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * True when an open invite links the two rides. For a matched Rider ride the invite must have
     * type Passenger, rideId equal to matchedRideId and passengerRideId equal to myRideId; for a
     * matched Passenger ride it must have type Rider, passengerRideId equal to matchedRideId and
     * rideId equal to myRideId. Example: matched Rider ride 100, my ride 200 and a Passenger
     * invite in status Read with rideId 100 and passengerRideId 200 gives true; the same invite in
     * status Rejected gives false.
     */
    public boolean anyInvitationSentByMatchedUserForTheRide(long matchedRideId,String matchedRideType,long myRideId){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            // These nine statuses are exactly the ones isInvitationStillValid rejects, so only
            // open invites go on to the ride checks; the same list recurs in the scans below.
            if (invite == null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())) {
                continue;
            }
            if ("Rider".equalsIgnoreCase(matchedRideType) && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && matchedRideId == invite.getRideId() && myRideId == invite.getPassengerRideId()) {
                return true;
            } else if ("Passenger".equalsIgnoreCase(matchedRideType)
                    && "Rider".equalsIgnoreCase(invite.getRideType()) && matchedRideId == invite.getPassengerRideId() && myRideId == invite.getRideId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * No task is created when nobody is registered, so statuses produced with no listener are
     * simply dropped.
     */
    public final void notifyListeners(ArrayList<RideInviteStatus> rideInviteStatusList){
        if(listeners == null || listeners.size() == 0)
            return;
        new RideInVitationNotifyAsyncTask(rideInviteStatusList, listeners).execute();
    }

    /**
     * Empties memory only; stored rows stay, so a later resumeUserSession loads them again.
     */
    public void clearLocalMemoryOnSessionInitializationFailure(){
        invites.clear();
        userBasicInfos.clear();
    }

    /**
     * Sets the new status on the cached invite, writes it to the store and puts it back in the
     * map. Listeners are notified even when the invite is not cached, so they see every status
     * that passes through here.
     */
    public final void applyStatusUpdate(RideInviteStatus rideInviteStatus){
        RideInvite invite = invites.get(rideInviteStatus.getInvitationId());
        if(invite != null){
            // 0 stands for an unknown ride id, so only missing ids are taken from the status and
            // known ones are kept. Example: a cached invite with rideId 0 and a status carrying
            // rider ride 55 ends with rideId 55; an invite with rideId 40 keeps 40.
            if(invite.getRideId() == 0){
                invite.setRideId(rideInviteStatus.getRiderRideId());
            }
            if(invite.getPassengerRideId() == 0){
                invite.setPassengerRideId(rideInviteStatus.getPassengerRideId());
            }
            invite.setInvitationStatus(rideInviteStatus.getInvitationStatus());
            persistenceHelper.updateRideInvite(invite);
            invites.put(invite.getId(),invite);


        }
        ArrayList<RideInviteStatus> rideInviteStatusList = new ArrayList <> ();
        rideInviteStatusList.add(rideInviteStatus);
        notifyListeners(rideInviteStatusList);
    }

    /**
     * Deletes every invite whose rider ride id (for Rider) or passenger ride id (for Passenger or
     * Taxi) equals rideId, whatever its status; any other type deletes nothing. No listener is
     * notified.
     */
    public void deleteInvitationsOfRide(String rideType, long rideId){
        ArrayList <RideInvite> deletedInvitations = new ArrayList <> ();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null){
                continue;
            }
            boolean inviteDeleted = false;
            if("Rider".equalsIgnoreCase(rideType)
                    && rideId == invite.getRideId()){
                inviteDeleted = true;
            }else if("Passenger".equalsIgnoreCase(rideType)
                    && rideId == invite.getPassengerRideId()){
                inviteDeleted = true;
            }else if("Taxi".equalsIgnoreCase(rideType)
                    && rideId == invite.getPassengerRideId()){
                inviteDeleted = true;
            }
            if(inviteDeleted) {
                deletedInvitations.add(invite);
            }
        }
        // Matches are gathered first and removed after the scan because removeInvitation shrinks
        // the array being indexed, which would shift entries under the loop.
        if(!CollectionUtils.isEmpty(deletedInvitations)){
            for (RideInvite deletedInvitation : deletedInvitations) {
                removeInvitation(deletedInvitation);
            }
        }
    }

    /**
     * Removes invites of a Rider ride whose passenger id equals rideCreatorId; for any other ride
     * type nothing is removed. Removal again follows the scan so the index stays valid.
     */
    public void deleteInvitationsOfRideCancelOrCompleted(String rideType, long rideId, long rideCreatorId, RideInvitationUpdateListener rideMatchResultFragment){
        ArrayList <RideInvite> deletedInvitations = new ArrayList <> ();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null){
                continue;
            }

            if("Rider".equalsIgnoreCase(rideType)
                    && rideId == invite.getRideId() && rideCreatorId == invite.getPassengerId()){
                deletedInvitations.add(invite);
            }

        }

        for (RideInvite deletedInvitation : deletedInvitations) {
            removeInvitation(deletedInvitation);
        }

        // The given listener is called directly with an empty list, so it must not be null and
        // receives no statuses here; registered listeners are not called.
        ArrayList <RideInviteStatus> rideInviteStatusList = new ArrayList <> ();
        rideMatchResultFragment.rideInvitationStatusUpdated(rideInviteStatusList);
    }

    /**
     * Only Accepted invites count, and the ride's type decides the side compared: rider ride id
     * for a Rider ride, passenger ride id for a Passenger ride. ride must not be null; its own id
     * is not read, only rideId.
     */
    public List<RideInvite> getAcceptedInvitesOfRide(long rideId, Ride ride){
        List <RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if (invite == null) {
                continue;
            }
            if("Rider".equalsIgnoreCase(ride.getRideType()) && invite.getRideId() == rideId && "Accepted".equalsIgnoreCase(invite.getInvitationStatus())){
                rideInvites.add(invite);
            } else if("Passenger".equalsIgnoreCase(ride.getRideType()) && invite.getPassengerRideId() == rideId && "Accepted".equalsIgnoreCase(invite.getInvitationStatus())){
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }

    /**
     * Narrows getInvitationsForRide to AcceptedAndPaymentPending. That status is not among the
     * nine getInvitationsForRide drops, so such invites reach this filter, and StringUtils also
     * copes with a null status.
     */
    public List<RideInvite> getInvitationAcceptedAndPaymentPendingForForRide(long rideId, String rideType){
        List<RideInvite> allInvites = new ArrayList<>();
        List<RideInvite> ridersToRideInvites  = getInvitationsForRide(rideId, rideType);
        if(CollectionUtils.isNotEmpty(ridersToRideInvites)){
            for(RideInvite ridersToRideInvite : ridersToRideInvites){
                if(StringUtils.equalsIgnoreCase(ridersToRideInvite.getInvitationStatus(), "AcceptedAndPaymentPending")){
                    allInvites.add(ridersToRideInvite);
                }
            }
        }
        return allInvites;

    }

    /**
     * Returns the first payment-pending invite of the ride in which userId is the passenger or the
     * rider, or null when there is none.
     */
    public RideInvite getInvitationAcceptedAndPaymentPendingForUser(long rideId , long userId, String  rideType){
        List<RideInvite> ridersToRideInvites  = getInvitationsForRide(rideId, rideType);
        if(CollectionUtils.isNotEmpty(ridersToRideInvites)){
            for(RideInvite ridersToRideInvite : ridersToRideInvites){
                if (ridersToRideInvite.getPassengerId() == userId || ridersToRideInvite.getRiderId() == userId) {
                    if (StringUtils.equalsIgnoreCase(ridersToRideInvite.getInvitationStatus(), "AcceptedAndPaymentPending")) {
                        return ridersToRideInvite;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Passes matchedRideId, myRideId and matchedRideType to
     * getInvitationAcceptedAndPaymentPendingForUser in that order and reports whether it found an
     * invite.
     */
    public boolean isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(long matchedRideId, long myRideId,String matchedRideType){
        RideInvite ridersToRideInvite  = getInvitationAcceptedAndPaymentPendingForUser(matchedRideId, myRideId, matchedRideType);
        if(ridersToRideInvite != null)
            return true;
        return false;
    }

    /**
     * Same matching as anyInvitationSentByMatchedUserForTheRide, but returns the id of the first
     * match; 0 means no match, so 0 must not be treated as a real invite id.
     */
    public long getInvitationIdSentByMatchedUserForTheRide(long matchedRideId,String matchedRideType,long myRideId){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if (invite == null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())) {
                continue;
            }

            if ("Rider".equalsIgnoreCase(matchedRideType) && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && matchedRideId == invite.getRideId() && myRideId == invite.getPassengerRideId()) {
                return invite.getId();
            } else if ("Passenger".equalsIgnoreCase(matchedRideType)
                    && "Rider".equalsIgnoreCase(invite.getRideType()) && matchedRideId == invite.getPassengerRideId() && myRideId == invite.getRideId()) {
                return invite.getId();
            }
        }
        return 0L;
    }

    /**
     * Returns the matching invite itself, or null, and adds a Taxi case: for a matched Rider ride,
     * a Taxi invite with rideId equal to matchedRideId matches when its passenger ride id equals
     * either myRideId or myTaxiRideId. Example: matched ride 100, myRideId 200, myTaxiRideId 300
     * and an open Taxi invite with rideId 100 and passengerRideId 300 is returned.
     */
    public RideInvite getInvitationSentByMatchedUserForTheRide(long matchedRideId,String matchedRideType,long myRideId,long myTaxiRideId){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())){
                continue;
            }

            if("Rider".equalsIgnoreCase(matchedRideType)
                    && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && matchedRideId == invite.getRideId()
                    && myRideId == invite.getPassengerRideId()){
                return invite;
            }else if("Rider".equalsIgnoreCase(matchedRideType)
                    && "Taxi".equalsIgnoreCase(invite.getRideType())
                    && matchedRideId == invite.getRideId()
                    && (myRideId == invite.getPassengerRideId()
                    || myTaxiRideId == invite.getPassengerRideId())){
                return invite;
            }else if("Passenger".equalsIgnoreCase(matchedRideType)
                    && "Rider".equalsIgnoreCase(invite.getRideType())
                    && matchedRideId == invite.getPassengerRideId()
                    && myRideId == invite.getRideId()){
                return invite;
            }
        }
        return null;
    }

    /**
     * Collects pending auto invites whose type equals rideType, matching rideId against the rider
     * ride id for Rider and the passenger ride id for Passenger; other types give an empty list.
     */
    public List<RideInvite> getInvitationSentBySystemForRideAfterTheTime(String rideType, long rideId, Date invitationCheckTime) {
        List<RideInvite> invitations = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if (invite == null) {
                continue;
            }
            if (!isPendingInvitationStatus(invite.getInvitationStatus())) {
                continue;
            }
            // The time test keeps an invite when either time is null or its invitation time is
            // strictly after invitationCheckTime. Example: a check time of 10:00 keeps an invite
            // sent at 10:01 and drops one sent at exactly 10:00.
            if ("Rider".equalsIgnoreCase(rideType) && "Rider".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getRideId()
                    && invite.getAutoInvite()
                    && (invitationCheckTime == null || (invite.getInvitationTime() == null)
                    || (invitationCheckTime.compareTo(invite.getInvitationTime()) < 0))
            ) {
                invitations.add(invite);

            } else if ("Passenger".equalsIgnoreCase(rideType) && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getPassengerRideId()
                    && invite.getAutoInvite()
                    && (invitationCheckTime == null || (invite.getInvitationTime() == null)
                    || (invitationCheckTime.compareTo(invite.getInvitationTime()) < 0))
            ) {
                invitations.add(invite);
            }
        }
        return invitations;
    }


    /**
     * Finds an open invite of my own type: for Rider, rideId is mine and passengerRideId the
     * matched one; for Passenger the two are reversed. Returns the first match, or null.
     */
    public RideInvite getInvitationSentByUserForTheRide(long myRideId,String myRideType,long matchedRideId){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())){
                continue;
            }

            if("Rider".equalsIgnoreCase(myRideType)
                    && "Rider".equalsIgnoreCase(invite.getRideType())
                    && myRideId == invite.getRideId()
                    && matchedRideId == invite.getPassengerRideId()){
                return invite;
            }else if("Passenger".equalsIgnoreCase(myRideType)
                    && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && myRideId == invite.getPassengerRideId()
                    && matchedRideId == invite.getRideId()){
                return invite;
            }
        }
        return null;
    }

    /**
     * Open invites of any invite type touching the ride: the rider ride id is compared for Rider
     * and the passenger ride id for Passenger, and any other type gives an empty list. A missing
     * map also yields an empty list, not null.
     */
    public List<RideInvite> getInvitationsForRide(long rideId, String rideType){
        if(invites == null)
            return new ArrayList<>();
        List <RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null
                    || !isInvitationStillValid(invite.getInvitationStatus())) {
                continue;
            }
            if("Rider".equalsIgnoreCase(rideType) && invite.getRideId() == rideId){
                rideInvites.add(invite);
            }else if("Passenger".equalsIgnoreCase(rideType) && invite.getPassengerRideId() == rideId){
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }

    /**
     * Returns the still valid invitations of the given ride type that the given user sent for the ride.
     * @param invitingUserId  May be the rider creator, or the passenger user
     */
    public List<RideInvite> getInvitationsForRideNew(long rideId, String rideType, long invitingUserId) {
        // Unlike getInvitationsForRide, a missing map returns null here, so callers must handle
        // both null and an empty list.
        if (invites == null) {
            return null;
        }
        List<RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if (invite == null
                    || !isInvitationStillValid(invite.getInvitationStatus())
            ) {
                continue;
            }
            // rideType must not be null since it is dereferenced; invites of any other type are
            // skipped before the role checks.
            if(!rideType.equalsIgnoreCase(invite.getRideType())){
                continue;
            }
            // The Rider branch also requires a passenger ride id other than 0, so invites not yet
            // tied to a passenger ride are left out; Passenger and Taxi both compare the passenger
            // ride id and have no such check.
            if ("Rider".equalsIgnoreCase(rideType) &&
                    invite.getRideId() == rideId
                    && invite.getInvitingUserId() == invitingUserId && invite.getPassengerRideId() != 0) {
                rideInvites.add(invite);
            } else if ("Passenger".equalsIgnoreCase(rideType)
                    && invite.getPassengerRideId() == rideId
                    && invite.getInvitingUserId() == invitingUserId
            ) {
                rideInvites.add(invite);
            }
            else if ("Taxi".equalsIgnoreCase(rideType)
                    && invite.getPassengerRideId() == rideId
                    && invite.getInvitingUserId() == invitingUserId
            ) {
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }


    /**
     * Returns the pending invitations sent from the given ride.
     */
    public List<RideInvite> getInvitationsSentForRide(String rideType, long rideId){
        List <RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            // Only the four pending statuses pass here, a narrower test than
            // isInvitationStillValid, and the invite type must equal rideType; other types give an
            // empty list.
            if(invite ==null
                    || !isPendingInvitationStatus(invite.getInvitationStatus())) {
                continue;
            }
            if("Rider".equalsIgnoreCase(rideType) && "Rider".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getRideId()){
                rideInvites.add(invite);
            }else if("Passenger".equalsIgnoreCase(rideType) && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getPassengerRideId()){
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }

    /**
     * Takes no ride type: it returns open invites of any type whose rider ride id equals rideId,
     * and passenger ride ids are never compared.
     */
    public List<RideInvite> getPendingInvitesOfRide(long rideId){
        List <RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())) {
                continue;
            }

            if(rideId == invite.getRideId()){
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }

    /**
     * Returns open invites of the opposite type: Passenger invites on a Rider ride, matched by
     * rider ride id, and Rider invites on a Passenger ride, matched by passenger ride id.
     */
    public List<RideInvite> getReceivedInvitationsOfRide(long rideId, String rideType){
        List <RideInvite> rideInvites = new ArrayList<>();
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite ==null
                    || !isInvitationStillValid(invite.getInvitationStatus())) {
                continue;
            }
            if("Rider".equalsIgnoreCase(rideType) && "Passenger".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getRideId()){
                rideInvites.add(invite);
            }else if("Passenger".equalsIgnoreCase(rideType) && "Rider".equalsIgnoreCase(invite.getRideType())
                    && rideId == invite.getPassengerRideId()){
                rideInvites.add(invite);
            }
        }
        return rideInvites;
    }
    
    /**
     * Null when the map is missing or the user has no cached entry; nothing is fetched from the
     * store or the server here.
     */
    public UserBasicInfo getUserBasicInfo(long userId){
        if(userBasicInfos == null)
            return null;
        return userBasicInfos.get(userId);
    }
    
    /**
     * The invite's rider ride id must be myRideId, its passenger ride id matchedRideId and its
     * type myRole, whatever the role; then the other party is checked, by passenger id for Rider
     * and by rider id for Passenger or Taxi. Only Cancelled and UnJoined are skipped, so rejected,
     * accepted or completed invites still count. myRole must not be null.
     */
    public boolean isInvitationPresentBetweenRide(long myRideId, long matchedRideId, String myRole, long userId){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite != null
                    && !"Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    && !"UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    && invite.getRideId() == myRideId && invite.getPassengerRideId() == matchedRideId
                    && myRole.equalsIgnoreCase(invite.getRideType())){
                if("Rider".equalsIgnoreCase(myRole) && invite.getPassengerId() == userId){
                    return true;
                 }else if(("Passenger".equalsIgnoreCase(myRole) || "Taxi".equalsIgnoreCase(myRole))
                        && invite.getRiderId() == userId){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Every comparison is negated, so a null or unknown status counts as still valid.
     */
    public boolean isInvitationStillValid(String inviteStatus){
        return !"Rejected".equalsIgnoreCase(inviteStatus)
                && !"Accepted".equalsIgnoreCase(inviteStatus)
                && !"JoinedSameRide".equalsIgnoreCase(inviteStatus)
                && !"RideCancelled".equalsIgnoreCase(inviteStatus)
                && !"JoinedOtherRide".equalsIgnoreCase(inviteStatus)
                && !"Cancelled".equalsIgnoreCase(inviteStatus)
                && !"RideCompleted".equalsIgnoreCase(inviteStatus)
                && !"UnJoined".equalsIgnoreCase(inviteStatus)
                && !"AcceptedAndRideCancelled".equalsIgnoreCase(inviteStatus);
    }

    /**
     * For Rider the rider ride id must equal myRideId, for Passenger the passenger ride id; the
     * invite must also be Rejected and have an inviting user id that differs from matchedRideId.
     * Invites with a null status are skipped.
     */
    public boolean isRejectedInvitationPresentBetweenRide(long myRideId, long matchedRideId, String myRole){
        for (int i = 0; i < invites.size(); i++) {
            RideInvite invite = invites.valueAt(i);
            if(invite != null && invite.getInvitationStatus() != null
                    && (("Rider".equalsIgnoreCase(myRole)
                    && "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    && invite.getRideId() == myRideId
                    && invite.getInvitingUserId() != matchedRideId)
                    || ("Passenger".equalsIgnoreCase(myRole)
                    && "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    && invite.getPassengerRideId() == myRideId
                    && invite.getInvitingUserId() != matchedRideId))
            ){
                return true;
            }
        }
        return false;
    }

    /**
     * Deletes from the store first, then from memory, then decides whether the inviting user's
     * basic info is still needed. A null invite is ignored.
     */
    public void removeInvitation(RideInvite invite){
        if(invite != null){
            persistenceHelper.deleteInvitation(invite.getId());
            invites.remove(invite.getId());
            long invitingUserId = invite.getInvitingUserId();
            boolean isUserBasicInfoRequired = false;
            // The scan runs after invites.remove so the removed invite cannot keep its own user's
            // info alive. Example: removing invite 7 sent by user 42 keeps 42's info while invite
            // 9 still has riderId 42, and drops it from store and map once no remaining invite
            // names 42.
            for (int i = 0; i < invites.size(); i++) {
                RideInvite inviteInCache = invites.valueAt(i);
                if (inviteInCache != null && (invitingUserId ==  inviteInCache.getRiderId() || invitingUserId == inviteInCache.getPassengerId())) {
                    isUserBasicInfoRequired = true;
                    break;
                }
            }
            if (!isUserBasicInfoRequired) {
                persistenceHelper.deleteUserBasicInfo(invitingUserId);
                userBasicInfos.remove(invitingUserId);
            }
        }
    }

    /**
     * Removing a listener that was never registered does nothing.
     */
    public void removeRideInviteStatusListener(RideInvitationUpdateListener listener){
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }
    
    /**
     * Insert versus update is chosen by presence in memory, and the same rule applies to the basic
     * info, which is optional. Memory is written after the store, and listeners hear of the invite
     * through InviteSavedNotifyTask on the shared thread pool rather than the status-list path.
     * Synchronized on the instance, so two saves cannot interleave their presence checks.
     */
    public synchronized void saveNewInvitation(RideInvite rideInvite, UserBasicInfo userBasicInfo){
        Log.i(TAG, "saving of new invitation");
        RideInvite dbRideInvite = this.invites.get(rideInvite.getId());
        if (dbRideInvite == null) {
            persistenceHelper.saveRideInvite(rideInvite);
        }else{
            persistenceHelper.updateRideInvite(rideInvite);
        }
        this.invites.put(rideInvite.getId(), rideInvite);
        if (userBasicInfo != null) {
            UserBasicInfo dbRiderBasicInfo = this.userBasicInfos.get(userBasicInfo.getUserId());
            if (dbRiderBasicInfo == null) {
                persistenceHelper.saveUserBasicInfo(userBasicInfo);
            }else{
                persistenceHelper.updateUserBasicInfo(userBasicInfo);
            }
            this.userBasicInfos.put(userBasicInfo.getUserId(),userBasicInfo);
        }
        new InviteSavedNotifyTask(rideInvite,listeners).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }
    
    /**
     * The last synced time comes from the active rides cache, or stays null when that cache is
     * missing; the result of the sync is delivered to reciever.
     */
    public void syncRideInvites(AppCompatActivity activity, long myRideId, String myRole, SyncRideInvitationsOfRideRetrofit.SyncRideInvitationsReciever reciever){
        MyActiveRidesCache passengerRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        Date lastSyncedTime  = null;
        if(passengerRidesCache != null){
             lastSyncedTime = passengerRidesCache.getPassengerRideLastSyncedTime(myRideId);
        }
        new SyncRideInvitationsOfRideRetrofit(myRideId, myRole, lastSyncedTime, false, reciever, activity);
    }
    
    /**
     * For each invite, builds a status from its current fields, inserts or updates the store by
     * presence in memory, then replaces the map entry. All statuses go to listeners in one batch
     * at the end, including invites only changed in place; an empty input notifies nobody because
     * nothing is in the list.
     */
    public void updateOrSaveRideInvites(List<RideInvite> rideInvites){
        ArrayList<RideInviteStatus> rideInviteStatusList = new ArrayList<>();
        for(RideInvite rideInvite : rideInvites){
            RideInviteStatus rideInviteStatus = new RideInviteStatus(rideInvite.getId(), rideInvite.getInvitationStatus(),
                    rideInvite.getRideId(), rideInvite.getPassengerRideId() ,rideInvite.getRiderId(), rideInvite.getPassengerId(), rideInvite.getRideType() );
            RideInviteOld inviteInCache = invites.get(rideInvite.getId());
            if(inviteInCache == null){
                persistenceHelper.saveRideInvite(rideInvite);
                // Only for new invites the current user sent: the other party is the passenger of
                // a Rider invite and the rider otherwise, and their basic info is requested when
                // not cached, with the answer handed to UserBasicInfoCallback.
                if(rideInvite.getInvitingUserId() == ViewUtils.getCurrentUserId()){
                    long passengerUserId;
                    if("Rider".equalsIgnoreCase(rideInvite.getRideType())){
                        passengerUserId = rideInvite.getPassengerId();
                    }else{
                        passengerUserId = rideInvite.getRiderId();
                    }

                    if(userBasicInfos.get(passengerUserId) == null) {
                        // Any failure, errors included, is logged and swallowed so one lookup
                        // cannot stop the rest of the batch.
                        try {
                            UserDataCache.getCacheInstance().getUserBasicInfo(passengerUserId,
                                    new UserBasicInfoCallback(this, passengerUserId));
                        } catch (Throwable e) {
                            Log.e(TAG, "Error while getting user basic info for " + passengerUserId, e);
                        }
                    }
                }
            }else{
                persistenceHelper.updateRideInvite(rideInvite);
            }
            invites.put(rideInvite.getId(), rideInvite);
            rideInviteStatusList.add(rideInviteStatus);
        }
        notifyListeners(rideInviteStatusList);
    }

    /**
     * For each open invite whose rider id equals riderId and whose passenger ride id equals
     * passengerRideId or passengerId, builds a status with the new value and the invite's own ids
     * and routes it through updateRideInviteStatus.
     */
    public void updatePassengerRideInvitesStatus(long passengerRideId, long passengerId, long riderId, String invitationStatus){
        for (int i = 0; i < invites.size(); i++) {
            RideInviteOld invite = invites.valueAt(i);
            if(invite == null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())) {
                continue;
            }
            if((passengerRideId == invite.getPassengerRideId() || passengerId == invite.getPassengerRideId())
                    && riderId == invite.getRiderId()){
                RideInviteStatus rideInviteStatus = new RideInviteStatus(invite.getId(), invitationStatus, invite.getRideId(), invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                updateRideInviteStatus(rideInviteStatus);
            }
        }
    }
    
    /**
     * Does nothing when the cached invite already has this status, ignoring case. A closed status
     * removes the invite and notifies; a pending status for an uncached invite starts a sync
     * instead of being applied; every other case goes through applyStatusUpdate.
     */
    public void updateRideInviteStatus(RideInviteStatus rideInviteStatus){
        RideInviteOld oldInvite = invites.get(rideInviteStatus.getInvitationId());
        if(oldInvite != null
                && oldInvite.getInvitationStatus().equalsIgnoreCase(rideInviteStatus.getInvitationStatus())){
            return;
        }
        if(!isInvitationStillValid(rideInviteStatus.getInvitationStatus())){
            // removeInvitation ignores null, so a closed status for an uncached invite still
            // reaches listeners.
            removeInvitation(invites.get(rideInviteStatus.getInvitationId()));
            ArrayList<RideInviteStatus> rideInviteStatusesList = new ArrayList<>(2);
            rideInviteStatusesList.add(rideInviteStatus);
            notifyListeners(rideInviteStatusesList);
        }else if(isPendingInvitationStatus(rideInviteStatus.getInvitationStatus())){
            // The ride to sync is the passenger ride when the current user is the status's
            // passenger, otherwise the rider ride. Example: current user 42, a status with
            // passenger user 42, passenger ride 300 and rider ride 100 syncs ride 300. No receiver
            // is passed and listeners are not notified here.
            RideInvite inviteInCahe = invites.get(rideInviteStatus.getInvitationId());
            if(inviteInCahe == null){
                long rideId;
                if(ViewUtils.getCurrentUserId() == rideInviteStatus.getPassengerUserId()){
                    rideId = rideInviteStatus.getPassengerRideId();
                }else{
                    rideId = rideInviteStatus.getRiderRideId();
                }
                MyActiveRidesCache passengerRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                Date lastSyncedTime  = null;
                if(passengerRidesCache != null){
                    lastSyncedTime = passengerRidesCache.getPassengerRideLastSyncedTime(rideId);
                }
                new SyncRideInvitationsOfRideRetrofit(rideId, rideInviteStatus.getRideType(), lastSyncedTime, false, null, QuickRideApplication.getInstance());
            }else{
                applyStatusUpdate(rideInviteStatus);
            }
        }else{
            // Reached by statuses that are neither closed nor pending, such as values outside both
            // lists, which are applied as they are.
            applyStatusUpdate(rideInviteStatus);
        }
    }
    
    /**
     * Counterpart of updatePassengerRideInvitesStatus, matching open invites whose rider ride id
     * equals riderId and whose passenger id equals passengerId.
     */
    public void updateRiderRideInvitesStatus(long riderId, long passengerId, String invitationStatus){
        for (int i = 0; i < invites.size(); i++) {
            RideInviteOld invite = invites.valueAt(i);
            if(invite == null
                    || "Rejected".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                    || "Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())
                    || "AcceptedAndRideCancelled".equalsIgnoreCase(invite.getInvitationStatus())) {
                continue;
            }
            if(riderId == invite.getRideId() && passengerId == invite.getPassengerId()){
                RideInviteStatus rideInviteStatus = new RideInviteStatus(invite.getId(), invitationStatus, invite.getRideId(), invite.getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                updateRideInviteStatus(rideInviteStatus);
            }
        }
    }

    /**
     * Opens the personal chat with the user who sent the invite, offering the contextual chat
     * templates; the chat screen loads the conversation itself.
     */
    public void getChatConversionObjectAsync(RideInvite rideInvite, AppCompatActivity activity) {
        // Only the invite's inviting user id and ride type are read; nothing is returned, and the
        // call's effect is the dialog it opens.
        ClientCommunicationUtils.openChatDialog(activity, rideInvite.getInvitingUserId(), false, null, rideInvite.getRideType(),
                ChatContextualUtil.getContextualChatMessagesForPersonalChat(activity), true);
    }
}
