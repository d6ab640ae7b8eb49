/*
 * Keeps an in-memory cache of the user's closed rides for the current session and backs it with a
 * local database through MyCompletedRidesCachePersistenceHelper. The rides sit in four maps keyed
 * by ride id, one each for rider, passenger, regular rider and regular passenger rides. One shared
 * instance is created lazily. The session entry points either load the maps from the database or
 * just mark the cache ready. getClosedRides fetches from the server while the cache is not ready,
 * and it queues listeners until the reply arrives. The other methods read rides by id, build
 * suggested rides around the home and office locations, or pick recent completed and cancelled
 * rides, and initialisationStatus decides whether a read is answered at once or waits for a fetch.
 */
package com.syvitia.quickride.androidapp.myrides.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.LocationClient;
import unnamed.RecentRidesComparator;
import unnamed.RideSortComparator;
import androidx.core.content.ContextCompat;

public class MyClosedRidesCache {
    /**
     * The shared singleton, created by getClosedRidesCacheInstance(Context) and set back to null
     * by clearMemory.
     */
    public static MyClosedRidesCache instance;
    public static MyClosedRidesCache getClosedRidesCacheInstance;
    /**
     * The user whose closed rides are fetched; it is passed to ClosedRidesRetrievalRetrofit when a
     * fetch starts.
     */
    public String userId;
    /**
     * Used to get the persistence helper and to check location permissions; clearMemory sets it to
     * null.
     */
    public Context context;
    //The status has the values 0 = Not Initialised, 1 = Initialisation Completed, -1 = Initialisation Failed, 2 = Initialisation in Progress
    public int initialisationStatus;
    /**
     * The four maps start as ConcurrentHashMaps, but the private resumeUserSession replaces them
     * with whatever maps the persistence helper returns. The status moves from 0 or -1 to 2 when a
     * fetch starts, then to 1 on success or to -1 on failure.
     */
    public Map<Long, RiderRide> riderRides = new ConcurrentHashMap<>();
    public Map<Long, PassengerRide> passengerRides = new ConcurrentHashMap<>();
    public Map<Long, RegularRiderRide> regularRiderRides = new ConcurrentHashMap<>();
    public Map<Long, RegularPassengerRide> regularPassengerRides = new ConcurrentHashMap<>();
    /**
     * Listeners waiting for an in-flight server fetch. It is null until the first one is queued
     * and is reset to null once the fetch succeeds or fails.
     */
    public List<MyRidesCacheListener> listeners = null;

    /**
     * Builds the instance for the user that SessionManager reports. The context is stored only
     * when the instance is first created; later calls ignore their context argument.
     */
    public static synchronized MyClosedRidesCache getClosedRidesCacheInstance(Context context) {
        if(instance == null) {
            instance = new MyClosedRidesCache(SessionManager.getInstance().getUserId(), context);
        }
        return instance;
    }

    /**
     * Clears the closed-rides database table and then the in-memory state. Because clearMemory
     * also nulls the singleton, the next getClosedRidesCacheInstance call builds a fresh object.
     * Does nothing when no instance exists.
     */
    public static synchronized void clearUserSession(){
        if(instance == null) {
            return;
        }
        MyCompletedRidesCachePersistenceHelper.getInstance(instance.context).clearClosedRidesDatabase();
        instance.clearMemory();
    }

    /**
     * Never creates an instance, so it returns null before the first creation and after
     * clearMemory.
     */
    public static synchronized MyClosedRidesCache getClosedRidesCacheInstanceIfExists(){
        return instance;
    }

    public MyClosedRidesCache(String userId, Context context) {
        this.userId = userId;
        this.context = context;
        // Status 0 makes the first getClosedRides call start a server fetch.
        initialisationStatus = 0;
    }

    /**
     * Fills the maps from the local database and then sets status 1, so later getClosedRides calls
     * answer from memory without going to the server.
     */
    public static void resumeUserSession(String userId, Context context) {
        MyClosedRidesCache closedRidesCacheInstance =  getClosedRidesCacheInstance(context);
        instance = closedRidesCacheInstance;
        closedRidesCacheInstance.resumeUserSession();
        synchronized (instance) {
            instance.initialisationStatus = 1;
        }
    }

    /**
     * Marks the cache ready without loading anything, so getClosedRides answers at once with empty
     * maps plus any rides cached since.
     */
    public static void newUserSession(String userId, Context context) {
        MyClosedRidesCache closedRidesCacheInstance = getClosedRidesCacheInstance(context);
        instance = closedRidesCacheInstance;
        synchronized (instance) {
            instance.initialisationStatus = 1;
        }
    }

    /**
     * Calls getClosedRides with no listener. A fetch starts only when the status is 0 or -1; at
     * status 1 or 2 the call has no effect.
     */
    public static void reInitialiseUserSession(Context context) {
        MyClosedRidesCache closedRidesCacheInstance = getClosedRidesCacheInstance(context);
        instance = closedRidesCacheInstance;
        instance.getClosedRides(null);
    }

    /**
     * Swaps the map references for the ones the database returns rather than copying entries into
     * the existing maps.
     */
    private void resumeUserSession(){
        String tag = "com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache";
        Log.d(tag, "Loading closed rides from local database");
        MyCompletedRidesCachePersistenceHelper persistenceHelper = MyCompletedRidesCachePersistenceHelper.getInstance(context);
        riderRides = persistenceHelper.getAllRiderRides();
        passengerRides = persistenceHelper.getAllPassengerRides();
        regularRiderRides = persistenceHelper.getAllRegularRiderRides();
        regularPassengerRides = persistenceHelper.getAllRegularPassengerRides();
    }

    /**
     * Works through the static instance field, so it resets the singleton even when called on
     * another object. After it runs, userId and context are null, and the next
     * getClosedRidesCacheInstance call builds a new instance.
     */
    public final void clearMemory() {
        instance.initialisationStatus = 0;
        instance.riderRides.clear();
        instance.passengerRides.clear();
        instance.regularRiderRides.clear();
        instance.regularPassengerRides.clear();
        instance = null;
        userId = null;
        context = null;
    }

    /**
     * Chooses the map by a case-insensitive match on the ride type string and replaces any entry
     * with the same id. Unknown types are ignored. Each cast assumes the object's class matches
     * its type string; a mismatch throws ClassCastException.
     */
    public final void cacheRide(Ride ride) {
        if("RegularRider".equalsIgnoreCase(ride.getRideType())){
            regularRiderRides.put(ride.getId(),(RegularRiderRide) ride);
        } else if("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            regularPassengerRides.put(ride.getId(),(RegularPassengerRide) ride);
        } else if("Rider".equalsIgnoreCase(ride.getRideType())) {
            riderRides.put(ride.getId(), (RiderRide) ride);
        } else if("Passenger".equalsIgnoreCase(ride.getRideType())){
            passengerRides.put(ride.getId(),(PassengerRide) ride);
        }
    }

    /**
     * Updates memory first and then persists the ride, using the same type dispatch as cacheRide.
     */
    public void addRideToClosedRides(Ride ride){
        Log.i("com.syvitia.quickride.androidapp.myrides" +
                ".cache.MyClosedRidesCache", "adding ride to closed rides list");
        cacheRide(ride);
        MyCompletedRidesCachePersistenceHelper persistenceHelper = MyCompletedRidesCachePersistenceHelper.getInstance(context);
        if("RegularRider".equalsIgnoreCase(ride.getRideType())){
            persistenceHelper.saveRegularRiderRide((RegularRiderRide) ride);
        } else if("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
            persistenceHelper.saveRegularPassengerRide((RegularPassengerRide) ride);
        }else if("Rider".equalsIgnoreCase(ride.getRideType())) {
            persistenceHelper.saveRiderRide((RiderRide) ride);
        } else if("Passenger".equalsIgnoreCase(ride.getRideType())){
            persistenceHelper.savePassengerRide((PassengerRide) ride);
        }
    }

    /**
     * Looks only in memory and returns null when the id is not cached.
     */
    public RiderRide getRiderRide(long rideId) {
        return riderRides.get(rideId);
    }

    public PassengerRide getPassengerRide(long rideId) {
        return passengerRides.get(rideId);
    }

    /**
     * If the cache is not ready and a listener is given, it starts or joins a fetch, calls
     * processing() on the receiver and returns. The caller is expected to try again once the
     * listener is notified. Without a listener it goes on with whatever the maps hold. With a
     * location permission, suggestions are delivered asynchronously in the location callback;
     * otherwise they are delivered before this method returns.
     */
    public void getMostFrequentRides(final FrequentRidesReciever reciever, MyRidesCacheListener listener) {
        if((initialisationStatus == -1 || initialisationStatus == 0 || initialisationStatus == 2) && listener != null){
            getClosedRides(listener);
            reciever.processing();
            return;
        }
        // An AtomicReference gives the lambda an effectively final holder it can write to.
        final AtomicReference<Location> recentLocationReference = new AtomicReference<>();
        if(context != null && (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||  ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)) {

            new LocationClient(context).getLastLocation().addOnCompleteListener(task -> {
                    // Falls back to the user's recent location from LocationCache when the
                    // last-location task fails or returns nothing.
                    if(task.isSuccessful() && task.getResult() != null){
                        recentLocationReference.set(task.getResult());
                    }else{
                        recentLocationReference.set(LocationCache.getCacheInstance().getRecentLocationOfUser());
                    }
                    if(reciever != null){
                        reciever.frequentRides(getSuggestedRides(recentLocationReference.get()));
                    }
                }
            );
        }else {
            // Taken when there is no context or neither location permission is granted.
            recentLocationReference.set(LocationCache.getCacheInstance().getRecentLocationOfUser());
            if(reciever != null){
                reciever.frequentRides(getSuggestedRides(recentLocationReference.get()));
            }
        }

    }

    /**
     * Merges rider and passenger rides (regular rides are excluded) newest first, picks rides
     * linked to home or office, and adds up to three distinct routes. Here "near" means a
     * LocationUtils.getDistance result of at most 1.0. Returns an empty list when UserDataCache is
     * missing or there are no closed rides.
     */
    public final List<Ride> getSuggestedRides(Location currentLocation){
        List<Ride> suggestedRides = new ArrayList<>();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if (userDataCache == null) {
            return suggestedRides;
        }
        final UserFavouriteLocation homeLocation = userDataCache.getHomeLocation();
        final UserFavouriteLocation officeLocation = userDataCache.getOfficeLocation();
        Collection<RiderRide> riderRides1 = riderRides.values();
        Collection<PassengerRide> passengerRides1 = passengerRides.values();
        List<Ride> latestRides = RideManagementUtils.sortRidesInDescendingOrder(
                RideManagementUtils.mergeRidesList(riderRides1, passengerRides1, null, null));
        if(!CollectionUtils.isNotEmpty(latestRides)){
            return suggestedRides;
        }
        List<Ride> homeOfficeRides = new ArrayList<>();
        Ride nearToHome = null, nearToOffice = null;
        Ride homeToOffice = null, officeToHome = null;
        // Because the list is newest first and each slot is filled only while it is null, each
        // slot keeps the most recent matching ride. The slots are: started near home, started near
        // office, home to office, and office to home.
        for (Ride ride : latestRides) {
            if (homeLocation != null
                    && nearToHome == null
                    && (LocationUtils.getDistance(homeLocation.getLatitude(), homeLocation.getLongitude(), ride.getStartLatitude(), ride.getStartLongitude())
                    <= 1.0)) {
                nearToHome = ride;
            }

            if (officeLocation != null
                    && nearToOffice == null
                    && (LocationUtils.getDistance(officeLocation.getLatitude(), officeLocation.getLongitude(), ride.getStartLatitude(), ride.getStartLongitude())
                    <= 1.0)) {
                nearToOffice = ride;
            }

            if (officeLocation != null
                    && homeLocation != null) {
                if (homeToOffice == null
                        && (LocationUtils.getDistance(homeLocation.getLatitude(), homeLocation.getLongitude(), ride.getStartLatitude(), ride.getStartLongitude())
                        <= 1.0)

                        && (LocationUtils.getDistance(officeLocation.getLatitude(), officeLocation.getLongitude(), ride.getEndLatitude(), ride.getEndLongitude())
                        <= 1.0)) {
                    homeToOffice = ride;

                }
                if (officeToHome == null
                        && (LocationUtils.getDistance(officeLocation.getLatitude(), officeLocation.getLongitude(), ride.getStartLatitude(), ride.getStartLongitude())
                        <= 1.0)

                        && (LocationUtils.getDistance(homeLocation.getLatitude(), homeLocation.getLongitude(), ride.getEndLatitude(), ride.getEndLongitude())
                        <= 1.0)) {
                    officeToHome = ride;
                }
            }
        }
        // A full home-to-office ride is preferred unless the day difference between its start and
        // the start of nearToHome is more than 5, in which case the more general nearToHome is
        // used. Without a home-to-office ride, nearToHome is used if it exists.
        if (homeToOffice != null) {
            if (nearToHome != null && DateUtils.calculateTimeDifferenceBetweenDatesInDays(homeToOffice.getStartTime(), nearToHome.getStartTime()) > 5) {
                homeOfficeRides.add(nearToHome);
            } else {
                homeOfficeRides.add(homeToOffice);
            }

        } else {
            if (nearToHome != null) {
                homeOfficeRides.add(nearToHome);
            }
        }

        // Chooses between officeToHome and nearToOffice the same way as for the home direction.
        if (officeToHome != null) {
            if (nearToOffice != null && DateUtils.calculateTimeDifferenceBetweenDatesInDays(officeToHome.getStartTime(), nearToOffice.getStartTime()) > 5) {
                homeOfficeRides.add(nearToOffice);
            } else {
                homeOfficeRides.add(officeToHome);
            }
        } else {
            if (nearToOffice != null) {
                homeOfficeRides.add(nearToOffice);
            }
        }

        List<Ride> suggestedRidesLast3DaysList = new ArrayList<>();
        List<Ride> cachedRides = new ArrayList<>();

        // The home/office picks seed the duplicate check, so later rides with the same route are
        // not suggested twice.
        if (CollectionUtils.isNotEmpty(homeOfficeRides)) {
            cachedRides.addAll(homeOfficeRides);
        }

        for (Ride ride : latestRides) {
            boolean stop = false;
            if (!CollectionUtils.isEmpty(cachedRides)) {
                for (Ride cachedRide : cachedRides) {
                    // A ride counts as a duplicate when both its start and its end lie within 1.0
                    // of a ride already chosen.
                    if (LocationUtils.getDistance(cachedRide.getStartLatitude(), cachedRide.getStartLongitude(), ride.getStartLatitude(), ride.getStartLongitude())
                            <= 1.0 &&
                            LocationUtils.getDistance(cachedRide.getEndLatitude(), cachedRide.getEndLongitude(), ride.getEndLatitude(), ride.getEndLongitude())
                                    <= 1.0) {
                        stop = true;
                        break;
                    }
                }
            }

            if (!stop) {
                suggestedRidesLast3DaysList.add(ride);
                cachedRides.add(ride);
            }
            // The cap counts the seeded picks. For example, with two home/office picks, at most
            // one more ride is added; with none, up to three are added.
            if (cachedRides.size() >= 3) {
                break;
            }
        }

        //Sorting suggested Rides
        suggestedRidesLast3DaysList = RideManagementUtils.sortRidesInDescendingOrder(suggestedRidesLast3DaysList);
        // When the user is within 1.0 of home or office, the home/office picks lead and the sorted
        // other rides follow. Otherwise everything is merged and sorted newest first.
        if (currentLocation != null && CollectionUtils.isNotEmpty(homeOfficeRides)) {
            if (homeLocation != null && LocationUtils.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(), homeLocation.getLatitude(), homeLocation.getLongitude())
                    <= 1.0) {
                suggestedRides.addAll(homeOfficeRides);
                if (CollectionUtils.isNotEmpty(suggestedRidesLast3DaysList)) {
                    suggestedRides.addAll(suggestedRidesLast3DaysList);
                }
                return suggestedRides;
            } else if (officeLocation != null && LocationUtils.getDistance(currentLocation.getLatitude(), currentLocation.getLongitude(), officeLocation.getLatitude(), officeLocation.getLongitude())
                    <= 1.0) {
                suggestedRides.addAll(homeOfficeRides);
                if (CollectionUtils.isNotEmpty(suggestedRidesLast3DaysList)) {
                    suggestedRides.addAll(suggestedRidesLast3DaysList);
                }
                return suggestedRides;
            } else {
                if (CollectionUtils.isNotEmpty(suggestedRidesLast3DaysList)) {
                    suggestedRides.addAll(suggestedRidesLast3DaysList);
                }
                if (CollectionUtils.isNotEmpty(homeOfficeRides)) {
                    suggestedRides.addAll(homeOfficeRides);
                }
                return RideManagementUtils.sortRidesInDescendingOrder(suggestedRides);
            }
        } else {
            if (CollectionUtils.isNotEmpty(suggestedRidesLast3DaysList)) {
                suggestedRides.addAll(suggestedRidesLast3DaysList);
            }
            if (CollectionUtils.isNotEmpty(homeOfficeRides)) {
                suggestedRides.addAll(homeOfficeRides);
            }
            return RideManagementUtils.sortRidesInDescendingOrder(suggestedRides);
        }
    }

    /**
     * At status 1 the live maps themselves are handed to the listener. At status 0, -1 or 2 the
     * listener is queued. Only status 0 or -1 starts a fetch and sets status 2, so callers
     * arriving during a fetch just wait for its reply. All of this runs under the object's lock.
     */
    public void getClosedRides(MyRidesCacheListener listener) {
        final String tag = "com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache";
        Log.d(tag, "getting closed rider and passenger rides");
        synchronized (this) {
            if (initialisationStatus == 1) {
                if(listener != null){
                    listener.receiveClosedRides(riderRides, passengerRides, regularRiderRides, regularPassengerRides);
                }
                return;
            } else if (initialisationStatus == -1 || initialisationStatus == 0 || initialisationStatus == 2) {
                if(listener != null) {
                    if(listeners == null){
                        listeners = new ArrayList<>();
                    }
                    listeners.add(listener);
                }
                if(initialisationStatus == -1 || initialisationStatus == 0) {
                    initialisationStatus = 2;
                    new ClosedRidesRetrievalRetrofit(userId, new ClosedRidesInfoReceiver() {
                        @Override
                        public void receiveClosedRides(List<Ride> result) {
                            // On a reply, the rides are split by type and written to the database,
                            // and then the maps are cleared and refilled. Status becomes 1 before
                            // the queued listeners are notified.
                            try {
                                List<RiderRide> riders = new ArrayList<>();
                                List<PassengerRide> passengers = new ArrayList<>();
                                List<RegularRiderRide> regularRiders = new ArrayList<>();
                                List<RegularPassengerRide> regularPassengers = new ArrayList<>();

                                if(result != null) {
                                    for (Ride ride : result) {
                                        if ("Rider".equalsIgnoreCase(ride.getRideType()))
                                            riders.add((RiderRide) ride);
                                        else if ("Passenger".equalsIgnoreCase(ride.getRideType()))
                                            passengers.add((PassengerRide) ride);
                                        else if ("RegularPassenger".equalsIgnoreCase(ride.getRideType()))
                                            regularPassengers.add((RegularPassengerRide) ride);
                                        else if ("RegularRider".equalsIgnoreCase(ride.getRideType()))
                                            regularRiders.add((RegularRiderRide) ride);
                                    }
                                }
                                MyCompletedRidesCachePersistenceHelper persistenceHelper = MyCompletedRidesCachePersistenceHelper.getInstance(context);
                                // The regular passenger list comes before the regular rider list
                                // in this call.
                                persistenceHelper.updateClosedRidesInformation(riders, passengers, regularPassengers, regularRiders);

                                riderRides.clear();
                                passengerRides.clear();
                                regularRiderRides.clear();
                                regularPassengerRides.clear();
                                // A null result leaves the maps empty but still marks the cache
                                // ready.
                                if(result != null) {
                                    for (Ride ride : result) {
                                        cacheRide(ride);
                                    }
                                }
                                synchronized (instance) {
                                    initialisationStatus = 1;
                                }
                                if (listeners != null) {
                                    for (MyRidesCacheListener cacheListener : listeners) {
                                        cacheListener.receiveClosedRides(riderRides, passengerRides, regularRiderRides, regularPassengerRides);
                                    }
                                }
                                clearListeners();
                            } catch (Exception e) {
                                Log.e(tag, "getClosedRides failed", e);
                                // Failure is reported only while status is still 2. An exception
                                // thrown after status became 1, for example by a listener, is only
                                // logged.
                                if (initialisationStatus == 2) {
                                    closedRidesRetrievalFailed(new RestClientException(RestClientException.SERVICE_CALL_UNKNOWN_ERROR, e));
                                }
                            }
                        }

                        @Override
                        public void closedRidesRetrievalFailed(RestClientException exception) {
                            synchronized (MyClosedRidesCache.this) {
                                initialisationStatus = -1;
                            }
                            if(listeners != null) {
                                for (MyRidesCacheListener cacheListener : listeners) {
                                    cacheListener.onRetrievalFailure(exception);
                                }
                            }
                            clearListeners();
                        }
                    });
                }
            }
        }
    }

    /**
     * Candidates come from the passenger map and are filtered to the exact status "Completed". The
     * first ride after sorting with RideSortComparator(1) is checked. Its end time is the drop
     * time for passenger rides, otherwise the actual end time, otherwise the expected end time.
     * Example: an end at 10:00 with a buffer of 15 returns the ride until 10:15 and null after
     * that.
     */
    public Ride getRecentlyCompletedRide(int bufferTimeInMinutes) {
        Collection<PassengerRide> recentPassengerRides = passengerRides.values();
        Collection<RiderRide> recentRiderRides = riderRides.values();
        List<Ride> allRecentRides = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(recentPassengerRides))
            allRecentRides.addAll(new ArrayList<>(recentPassengerRides));

        CollectionUtils.filter(allRecentRides, object -> "Completed".equals(((Ride) object).getStatus()));
        if(CollectionUtils.isEmpty(allRecentRides))
            return null;
        Collections.sort(allRecentRides, new RideSortComparator(1));
        Ride recentlyCompletedRide =  allRecentRides.get(0);
        Date lastTime;
        if(recentlyCompletedRide instanceof PassengerRide){
            if(((PassengerRide)recentlyCompletedRide).getDropTime() == null){
                lastTime= recentlyCompletedRide.getActualEndtime() != null ? recentlyCompletedRide.getActualEndtime() : recentlyCompletedRide.getExpectedEndTime();
            }
            else {
                lastTime = ((PassengerRide)recentlyCompletedRide).getDropTime();
            }
        }
        else{
            if(recentlyCompletedRide.getActualEndtime() == null){
                lastTime= recentlyCompletedRide.getExpectedEndTime();
            }
            else{
                lastTime = recentlyCompletedRide.getActualEndtime();
            }
        }
        Date tenPlusMinuteLater =  org.apache.commons.lang.time.DateUtils.addMinutes(lastTime, bufferTimeInMinutes);
        Date currentTime = new Date();
        if(tenPlusMinuteLater.after(currentTime))
            return recentlyCompletedRide;
        else
            return null;
    }

    /**
     * Merges passenger and rider rides and orders them with RecentRidesComparator(0). It then
     * takes up to the given number of rides each for completed and cancelled. With no rides it
     * returns a map with no keys, whereas otherwise both keys are present.
     */
    public Map<String, List<Ride>> getRecentlyCompletedRidesForCount(int countOfEachRideStatus) {
        Collection<PassengerRide> recentPassengerRides = passengerRides.values();
        Collection<RiderRide> recentRiderRides = riderRides.values();
        List<Ride> allRecentRides = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(recentPassengerRides))
            allRecentRides.addAll(new ArrayList<>(recentPassengerRides));
        if(CollectionUtils.isNotEmpty(recentRiderRides))
            allRecentRides.addAll(new ArrayList<>(recentRiderRides));
        if(CollectionUtils.isEmpty(allRecentRides)){
            return new HashMap<>();
        }
        Collections.sort(allRecentRides, new RecentRidesComparator(0));
        return getRecentlyCompletedRide(allRecentRides, countOfEachRideStatus, countOfEachRideStatus);
    }

    /**
     * Walks the rides in order and stops once both quotas reach zero; status matching ignores case
     * and other statuses are skipped. Example with counts 2 and 2 and statuses C, X, C, C, X:
     * completed gets rides 1 and 3, ride 4 is skipped, and cancelled gets rides 2 and 5. A
     * negative count never reaches zero, so it sets no limit.
     */
    public Map<String,List<Ride>> getRecentlyCompletedRide(List<Ride> rides, int completedCount, int cancelledCount){
        List<Ride> completedRides = new ArrayList<>();
        List<Ride> cancelledRides = new ArrayList<>();
        Map<String, List<Ride>> rideMap = new HashMap<>();
        for(Ride ride : rides){
            if(completedCount == 0 && cancelledCount == 0){
                break;
            } else if("Completed".equalsIgnoreCase(ride.getStatus()) && completedCount != 0){
                completedRides.add(ride);
                completedCount--;
            } else if("Cancelled".equalsIgnoreCase(ride.getStatus()) && cancelledCount != 0){
                cancelledRides.add(ride);
                cancelledCount--;
            }
        }
        rideMap.put("Completed", completedRides);
        rideMap.put("Cancelled", cancelledRides);
        return rideMap;
    }

    /**
     * Removes the ride from memory before deleting it from the database. Any exception is logged
     * and swallowed, so a memory removal can stand even if the database delete fails. Unknown
     * types change nothing.
     */
    public void removeClosedRideFromCacheAndLocalPersistence(String rideType, long rideId) {
        try {
            MyCompletedRidesCachePersistenceHelper persistenceHelper = MyCompletedRidesCachePersistenceHelper.getInstance(context);
            if("RegularRider".equalsIgnoreCase(rideType)){
                regularRiderRides.remove(rideId);
                persistenceHelper.deleteRegularRiderRide(rideId);
            } else if("RegularPassenger".equalsIgnoreCase(rideType)) {
                regularPassengerRides.remove(rideId);
                persistenceHelper.deleteRegularPassengerRide(rideId);
            }else if("Rider".equalsIgnoreCase(rideType)) {
                riderRides.remove(rideId);
                persistenceHelper.deleteRiderRide(rideId);
            } else if("Passenger".equalsIgnoreCase(rideType)){
                passengerRides.remove(rideId);
                persistenceHelper.deletePassengerRide(rideId);
            }
        }catch (Exception e){
            Log.e("com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache",
                    "removeClosedRideFromCacheAndLocalPersistence failed",e);
        }
    }

    /**
     * Setting the list to null makes the next queued listener start a new list.
     */
    private void clearListeners() {
        if(listeners != null) {
            listeners.clear();
            listeners = null;
        }
    }

    /**
     * Adapts the passenger-ride network callbacks to a RetrofitResponseListener by forwarding
     * success and failure unchanged.
     */
    public static final class PassengerRideCallback implements GetPassengerRideRetrofit.onPassengerRideCallBack{

        public final RetrofitResponseListener listener;

        public PassengerRideCallback(RetrofitResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public final void receivePassengerRideInformation(PassengerRide ride) {
            listener.success(ride);
        }

        @Override
        public final void passengerRideRetrievalFailed(Throwable throwable) {
            listener.failed(throwable);
        }
    }

    /**
     * A cached ride is returned synchronously. Otherwise a network request is made, and the
     * callback only forwards the result, so the fetched ride is not added to passengerRides.
     */
    public void getPassengerRide(long passengerRideId, RetrofitResponseListener<PassengerRide> listener) {
        PassengerRide passengerRide = getPassengerRide(passengerRideId);
        if (passengerRide != null) {
            listener.success(passengerRide);
            return;
        }
        new GetPassengerRideRetrofit(passengerRideId,true,new PassengerRideCallback(listener));
    }

    /**
     * Resets only the status and leaves the maps as they are, so the next getClosedRides call
     * fetches again and replaces them when the reply arrives.
     */
    public void resetInitializationStatus() {
        this.initialisationStatus = 0;
    }

    /**
     * Also drops the singleton, context and userId through clearMemory.
     */
    public void clearLocalMemoryOnSessionInitializationFailure() {
        clearMemory();
    }

    /**
     * frequentRides receives the suggestion list; processing signals that closed rides are still
     * loading.
     */
    public interface FrequentRidesReciever{

        public void frequentRides(List<Ride> frequentRides);

        void processing();
    }
}
