/*
 * Gathers upcoming rides and taxi trips from the app's caches into four MutableLiveData lists. The
 * constructor looks up the ride cache, the ride invite cache and the taxi trip cache, loads once,
 * and registers for invitation status changes when the invite cache exists. loadActiveRides asks
 * MyActiveRidesCache for active rides with this object as listener. Those rides arrive in
 * receiveActiveRides and are split into normal and regular upcoming lists, while taxi lists are
 * read directly from TaxiTripCache. Every update uses postValue, so loads work from any thread,
 * and each invitation status update triggers a full reload.
 */
package com.syvitia.quickride.androidapp.myrides.mvvmPattern;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;
import java.util.Map;

public class MyRidesRepository implements MyRidesCacheListener, RideInvitationUpdateListener {

    public final MyActiveRidesCache activeRidesCache;
    public final MutableLiveData<List<Ride>> upcomingRideList;
    public final MutableLiveData<List<Ride>> upcomingRegularRideList;
    public final MutableLiveData<List<TaxiRidePassenger>> upcomingTaxiList;
    public final MutableLiveData<List<TaxiRidePassenger>> closedTaxiList;
    public final TaxiTripCache taxiTripCache;

    public MyRidesRepository() {
        // The cache instances are captured once into final fields. A cache that is null at this
        // point never contributes to this repository, even if it exists later.
        activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        taxiTripCache = TaxiTripCache.getInstance();
        upcomingRideList = new MutableLiveData<>();
        upcomingRegularRideList = new MutableLiveData<>();
        upcomingTaxiList = new MutableLiveData<>();
        closedTaxiList = new MutableLiveData<>();
        // The LiveData fields must be assigned before this call because the load posts to them.
        // The invite listener is registered only afterwards.
        this.loadActiveRides();
        if (rideInviteCache != null) {
            rideInviteCache.addRideInviteStatusListener(this);
        }
    }

    public void loadActiveRides() {
        if (activeRidesCache != null) {
            // The rides come back through receiveActiveRides, not as a return value.
            activeRidesCache.getActiveRides(this);
        }
        if (taxiTripCache != null) {
            List<TaxiRidePassenger> activeRides = taxiTripCache.getActiveTaxiRidePassengers();
            // postValue hands the list to the main thread; if several posts happen before it runs,
            // observers see only the last value.
            upcomingTaxiList.postValue(activeRides);
            List<TaxiRidePassenger> closedRides = taxiTripCache.getClosedTaxiRidePassengers();
            closedTaxiList.postValue(closedRides);
        }
    }

    public LiveData<List<Ride>> getAllRecurringRideList() {
        return upcomingRegularRideList;
    }

    public LiveData<List<Ride>> getAllUpcomingRideList() {
        return upcomingRideList;
    }

    public LiveData<List<TaxiRidePassenger>> getAllUpcomingTaxiList() {
        return upcomingTaxiList;
    }

    public LiveData<List<TaxiRidePassenger>> getAllClosedTaxiList() {
        return closedTaxiList;
    }


    @Override
    public void receiveActiveRides(Map<Long, RiderRide> activeOfferedRideMap, Map<Long, PassengerRide> activeTakenRideMap
            , Map<Long, RegularRiderRide> activeRegularOfferedRideMap, Map<Long, RegularPassengerRide> activeRegularTakenRideMap) {
        // values() is called on all four maps directly, so the cache must pass non-null maps.
        // Offered and taken normal rides are merged into one upcoming list.
        List<Ride> upcomingList = RideManagementUtils.getUpcomingNormalRideList(activeOfferedRideMap.values(), activeTakenRideMap.values());
        upcomingRideList.postValue(upcomingList);

        // This local variable shadows the field of the same name, so the post below goes through
        // this. to reach the LiveData.
        List<Ride> upcomingRegularRideList = RideManagementUtils.getUpcomingRegularRideList(activeRegularOfferedRideMap.values(), activeRegularTakenRideMap.values());
        this.upcomingRegularRideList.postValue(upcomingRegularRideList);
    }

    /**
     * A failed retrieval posts nothing, so observers keep the previous lists.
     */
    @Override
    public void onRetrievalFailure(RestClientException e) {

    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> closedOfferedRideMap, Map<Long, PassengerRide> closedTakenRideMap, Map<Long, RegularRiderRide> closedRegularOfferedRideMap, Map<Long, RegularPassengerRide> closedRegularOfferedRideMap2) {

    }

    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassenger) {

    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider regularRider) {

    }

    @Override
    public void newInvitationReceived(RideInvite rideInvite) {

    }

    @Override
    public void rideInvitationStatusUpdated(List<RideInviteStatus> relatedRideInvStatusList) {
        // Any invitation status change reloads both ride and taxi lists, whatever the content of
        // the status list.
        loadActiveRides();
    }
}
