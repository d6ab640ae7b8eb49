/*
 * Ties the ride-management caches to the session lifecycle callbacks inherited from
 * ModuleSessionHandler. Each override creates, resumes, reinitialises or clears the active and
 * closed ride caches, the group chat cache, the invite caches, the routes cache and the taxi
 * caches, in a fixed order. On resume and reinitialise it looks up the ride picked for the service
 * notification and fetches that ride's details from the server when it has a ride id. It then
 * hands display to ServiceNotificationHandler, whether the fetch succeeds or fails. The static
 * resumed flag records whether the last reopen refresh found an active rides cache.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.groupchat.RidesGroupChatCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.startup.ModuleSessionHandler;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;
import java.util.Map;

/**
 * Ride Management module's session handler
 */
public class RideMgmtModuleSessionHandler extends ModuleSessionHandler {
    private static final String TAG= RideMgmtModuleSessionHandler.class.getName();
    /**
     * Only refreshDataOnAppReopen assigns this, to whether the active rides cache existed at that
     * call; being public static, it is shared by all instances and can be written from anywhere.
     */
    public static boolean resumed = false;
    public RideMgmtModuleSessionHandler(Context context){
        super(context, "myridescache");
    }

    /**
     * Touches only caches whose instance lookup returns non-null. The base class cleanup runs
     * last, after every module cache has been handled.
     */
    @Override
    public void clearLocalMemoryOnSessionInitializationFailure() {
        Log.d(TAG, "Clearing local memory on session initialization failure");
        RidesGroupChatCache chatCache = RidesGroupChatCache.getInstance();
        if (chatCache != null)
            chatCache.clearLocalMemoryOnSessionInitializationFailure();
        MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
        if (closedRidesCache != null)
            closedRidesCache.clearLocalMemoryOnSessionInitializationFailure();
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (activeRidesCache != null)
            activeRidesCache.clearLocalMemoryOnSessionInitializationFailure();
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        if (rideInviteCache != null)
            rideInviteCache.clearLocalMemoryOnSessionInitializationFailure();
        // MyRoutesCache is cleared directly: its route table is emptied through persistenceHelper,
        // and the static instance is nulled so the old object is no longer reachable through
        // MyRoutesCache.instance.
        MyRoutesCache myRoutesCache = MyRoutesCache.instance;
        if (myRoutesCache != null) {
            myRoutesCache.persistenceHelper.clearRouteTable();
            MyRoutesCache.instance = null;
        }
        super.clearLocalMemoryOnSessionInitializationFailure();
    }
    /**
     * Unlike the failure path, this calls the static clearUserSession methods without null checks
     * and also clears the location listener, the taxi trip cache and the taxi invite cache.
     */
    @Override
    public void clearUserSession() {
        Log.i(TAG, "clearUserSession");
        MyActiveRidesCache.clearUserSession();
        MyRoutesCache myRoutesCache = MyRoutesCache.instance;
        if (myRoutesCache != null) {
            myRoutesCache.persistenceHelper.clearRouteTable();
            MyRoutesCache.instance = null;
        }
        MyClosedRidesCache.clearUserSession();
        RidesGroupChatCache.clearUserSession();
        RideInviteCache.clearUserSession(getContext());
        LocationChangeListener.removeInstance();
        TaxiTripCache.clearUserSession();
        TaxiInviteCache.getInstance(getContext()).clearUserSession();
    }

    /**
     * Builds fresh active and closed ride caches keyed by the current session user id; the taxi
     * caches and routes cache are not touched here.
     */
    @Override
    public void newUserSession() {
        Log.i(TAG, "newUserSession");
        MyActiveRidesCache.newUserSession(SessionManager.getInstance().getUserId(), getContext());
        MyClosedRidesCache.newUserSession(SessionManager.getInstance().getUserId(), getContext());
        RidesGroupChatCache.createNewInstance(getContext());
        RideInviteCache.resumeUserSession(getContext());
    }

    /**
     * User-id topics are always subscribed. Session type 2 also subscribes existing-ride topics
     * and reinitialises the closed rides cache, type 4 only subscribes existing-ride topics, and
     * any other value stops after the user topics.
     */
    @Override
    public void performPostSessionInitializationOperations(int sessionType) {
        RideManagementMqttProxy rideManagementMqttProxy = RideManagementMqttProxy.getInstance(getContext());
        rideManagementMqttProxy.subscribeToRideTopicsBasedOnUserId(SessionManager.getInstance().getUserId());
        if(sessionType == 2){
            rideManagementMqttProxy.subscribeToTopicsForExistingRides(sessionType);
            MyClosedRidesCache.reInitialiseUserSession(getContext());
        }if(sessionType == 4){
            rideManagementMqttProxy.subscribeToTopicsForExistingRides(sessionType);
        }
    }

    /**
     * Synchronized on this handler, so two reinitialisations on the same instance do not
     * interleave. The active rides cache is reinitialised before fetchRideDetails, which reads
     * MyActiveRidesCache.getRidesCacheInstance() and calls a method on it.
     */
    @Override
    public synchronized void reInitializeUserSession() {
        Log.i(TAG, "reInitializeUserSession");
        MyActiveRidesCache.reInitialiseUserSession(SessionManager.getInstance().getUserId(), getContext());
        // The returned instance is discarded; only the call's effect on the closed rides cache is
        // wanted here.
        MyClosedRidesCache.getClosedRidesCacheInstance(getContext());
        RidesGroupChatCache.createNewInstance(getContext());
        Ride ridesWithStoredRideView = new ServiceNotificationHandler().getRideToDisplayServiceNotification(getContext());
        fetchRideDetails(ridesWithStoredRideView);
        RideInviteCache.reInitialiseUserSession(getContext());
        TaxiTripCache.getInstance().initialise(SessionManager.getInstance().getUserId());
        TaxiInviteCache.getInstance(getContext()).resumeBasicUserSession();
    }

    /**
     * The taxi refresh runs even when the active rides cache is missing. resumed is assigned only
     * at the end, so it changes only if both refreshes return without throwing.
     */
    @Override
    public void refreshDataOnAppReopen() {
        Log.d(TAG, "refreshDataOnAppReopen ");
        MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        boolean started = false;
        if(activeRidesCache != null){
            Log.d(TAG, "refreshDataOnAppReopen myActiveRidesCache");
            activeRidesCache.refreshDataOnAppReopen();
            started = true;
        }
        else{
            Log.d(TAG, "refreshDataOnAppReopen could not start since myActiveRidesCache null");
        }
        TaxiTripCache.getInstance().refreshDataOnAppReopen();
        Log.d(TAG, "refreshDataOnAppReopen completed");
        resumed = started;
    }

    /**
     * Follows the same order as reinitialisation but with resume calls, and it is not
     * synchronized.
     */
    @Override
    public void resumeBasicUserSession() {
        Log.i(TAG, "resumeBasicUserSession");
        MyActiveRidesCache.resumeUserSession(SessionManager.getInstance().getUserId(), getContext());
        RidesGroupChatCache.createNewInstance(getContext());
        MyClosedRidesCache.resumeUserSession(SessionManager.getInstance().getUserId(),getContext());
        Ride ridesWithStoredRideView = new ServiceNotificationHandler().getRideToDisplayServiceNotification(getContext());
        fetchRideDetails(ridesWithStoredRideView);
        RideInviteCache.resumeUserSession(getContext());
        TaxiTripCache.getInstance().resumeBasicUserSession(getContext());
        TaxiInviteCache.getInstance(getContext()).resumeBasicUserSession();
    }

    /**
     * Rider and RegularRider types (case-insensitive) use the ride's own id; any other type is
     * cast to PassengerRide and uses getRideId(). Example: a passenger ride whose getRideId() is 0
     * skips the server and shows the notification at once. Any exception, for instance from the
     * cast or an absent active rides cache, is logged and swallowed, and then nothing is shown.
     */
    public final void fetchRideDetails(Ride ride){
        if(ride == null) return;
        try {
            long rideId;
            if("Rider".equalsIgnoreCase(ride.getRideType())||"RegularRider".equalsIgnoreCase(ride.getRideType())){
                rideId = ride.getId();
            }else{
                rideId = ((PassengerRide)ride).getRideId();
            }
            // A zero id means no ride to look up, so the notification is handled without a server
            // round trip.
            if(rideId==0) {
                handleServiceNotification();
            }else{
                MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(rideId, new MyRidesCacheListener() {
                    @Override
                    public void receiveActiveRides(Map<Long, RiderRide> o, Map<Long, PassengerRide> map, Map<Long, RegularRiderRide> riderRideMap, Map<Long, RegularPassengerRide> passengerRideMap) {
                    }

                    @Override
                    public void receiveClosedRides(Map<Long, RiderRide> rideMap1, Map<Long, PassengerRide> rideMap2, Map<Long, RegularRiderRide> riderRideMap, Map<Long, RegularPassengerRide> passengerRideMap) {
                    }

                    @Override
                    public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {
                    }

                    @Override
                    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassenger) {
                    }

                    // Success and failure both lead to the notification display; the other
                    // listener callbacks deliberately do nothing.
                    @Override
                    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                        handleServiceNotification();
                    }

                    @Override
                    public void onRetrievalFailure(RestClientException ex) {
                        handleServiceNotification();
                    }
                },false);
            }
        }catch (Throwable ex){
            Log.e(TAG, "getDetailsAndCreateLocationListener failed ",ex);
        }
    }

    /**
     * Creates a new ServiceNotificationHandler on each call, so no notification state is kept on
     * this handler.
     */
    public final void handleServiceNotification(){
        ServiceNotificationHandler serviceNotificationHandler = new ServiceNotificationHandler();
        serviceNotificationHandler.handleServiceNotificationDisplay(getContext());
    }

    /**
     * Returns the static flag, which stays false until a reopen refresh finds an active rides
     * cache.
     */
    public static boolean isIsResumed() {
        return resumed;
    }

}
