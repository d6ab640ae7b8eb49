/*
 * Cancels the user's selected rides in up to four groups, doing all the work inside the
 * constructor. First the cache's selected rides are marked as pending cancellation. Then, for each
 * non-empty group, a "Cancelled" RideStatus is written to the cache and to rideStatuses for every
 * ride, and one request per group is sent: DELETE for the regular groups and PUT with the userId
 * for the others. When a response succeeds, clearCancelledRides removes those ids from the
 * selected and pending lists and clears server-side ride data for every collected status. Each
 * group has its own try, so a failure in one group does not stop the next.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.rideview.ClearRideDataByStatusRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BulkCancelCallback;
import unnamed.CallbackHolder;
import unnamed.CancelRidesBulkCallback;
import unnamed.ErrorLogger;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class CancelRidesInBulkRetrofit{
    public final String tag = CancelRidesInBulkRetrofit.class.getName();
    public final List<Ride> riderRides;
    public final List<Ride> passengerRides;
    public final List<Ride> regularRiderRides;
    public final List<Ride> regularPassengerRides;
    /**
     * Shared by all four groups, so each call to clearCancelledRides walks every status collected
     * so far, not only those of the group that answered.
     */
    public final ArrayList<RideStatus> rideStatuses = new ArrayList<>();
    public final AppCompatActivity activity;

    public CancelRidesInBulkRetrofit (List<Ride> riderRides, List<Ride> passengerRides, List<Ride> regularRiderRides, List<Ride> regularPassengerRides, AppCompatActivity activity){
            this.activity = activity;
        this.riderRides = riderRides;
        this.passengerRides = passengerRides;
        this.regularRiderRides = regularRiderRides;
        this.regularPassengerRides = regularPassengerRides;
            try {

                ArrayList<Long> rideIds = new ArrayList<>();
                // The session user id is parsed with Long.parseLong for the rider and regular
                // groups; a non-numeric or null id throws NumberFormatException, which that
                // group's catch logs.
                String users = SessionManager.getInstance().getUserId();
                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                // With no cache, nothing is marked, sent or cleared.
                if(myActiveRidesCache == null)
            {
                return;
            }
                // Marks all selected rides as pending before any request; clearCancelledRides
                // later removes the ids that succeed.
                myActiveRidesCache.putAllPendingCancellationRides(myActiveRidesCache.getSelectedRides());
                if(regularRiderRides != null && regularRiderRides.size() > 0){
                    try {
                        for(Ride ride : regularRiderRides){
                            rideIds.add(ride.getId());
                            RideStatus rideStatus = new RideStatus(ride.getId(), Long.parseLong(users), ride.getUserName(), "Cancelled", "RegularRider", null);
                            rideStatuses.add(rideStatus);
                            myActiveRidesCache.updateRideStatus(rideStatus);
                        }
                        sendBulkDeleteRequest(QuickRideServerRestClient.getUrl("/QRRegularRiderRide/cancelRidesInBulk"), rideIds, myActiveRidesCache);
                    } catch (Throwable e) {
                        Log.e(tag, "Cancel regularRiderRides failed");
                    }
                }

            if(regularPassengerRides != null && regularPassengerRides.size() > 0){
                try {
                    // A fresh list is needed because the earlier request's callback keeps its own
                    // list and clears it later; reusing the list would mix ids from different
                    // groups.
                    rideIds = new ArrayList<>();
                    for(Ride ride : regularPassengerRides){
                        rideIds.add(ride.getId());
                        RideStatus rideStatus = new RideStatus(ride.getId(), Long.parseLong(users), ride.getUserName(), "Cancelled", "RegularPassenger", null);
                        rideStatuses.add(rideStatus);
                        myActiveRidesCache.updateRideStatus(rideStatus);
                    }
                    sendBulkDeleteRequest(QuickRideServerRestClient.getUrl("/QRRegularPassengerRide/cancelRidesInBulk"), rideIds, myActiveRidesCache);
                } catch (Throwable e) {
                    Log.e(tag, "Cancel regularPassengerRides failed");
                }
            }

            if(riderRides != null && riderRides.size() > 0){
                try {
                    rideIds = new ArrayList<>();
                    for(Ride ride : riderRides){
                        rideIds.add(ride.getId());
                        // Rider rides use the longer RideStatus constructor, passing the ride id a
                        // second time.
                        RideStatus rideStatus = new RideStatus(ride.getId(), Long.parseLong(users), ride.getUserName(), "Cancelled", "Rider", ride.getId(),null, null);
                        rideStatuses.add(rideStatus);
                        myActiveRidesCache.updateRideStatus(rideStatus);
                    }
                    sendBulkPutRequest(QuickRideServerRestClient.getUrl("/QRRiderRide/cancelRidesInBulk"), rideIds, myActiveRidesCache);
                } catch (Throwable e) {
                    Log.e(tag, "Cancel riderRides failed");
                }
            }

            if(passengerRides != null && passengerRides.size() > 0){
                try {
                    rideIds = new ArrayList<>();
                    for(Ride ride : passengerRides){
                        rideIds.add(ride.getId());
                        // Passenger statuses take their user id, name, linked ride id and current
                        // status from the PassengerRide itself; a ride of another type in this
                        // list throws ClassCastException, which is caught and logged below.
                        RideStatus rideStatus = new RideStatus(ride.getId(), ((PassengerRide) ride).getUserId(), ((PassengerRide) ride).getUserName(), "Cancelled", "Passenger", ((PassengerRide) ride).getRideId(), ((PassengerRide)ride).getStatus(), null);
                        rideStatuses.add(rideStatus);
                        myActiveRidesCache.updateRideStatus(rideStatus);
                    }
                    sendBulkPutRequest(QuickRideServerRestClient.getUrl("/QRPassengerRide/cancelRidesInBulk"), rideIds, myActiveRidesCache);
                } catch (Throwable e) {
                    Log.e(tag, "Cancel passengerRides failed");
                }
            }

            // Runs right after the requests are started, not after they finish, so the selected
            // list is emptied whatever the responses turn out to be.
            myActiveRidesCache.removeAllSelectedRides();
        } catch (Throwable e) {
            Log.e(tag, "cancelRidesInBulk Fails", e);
        }
    }

    /**
     * Sends the ids as JSON under "id". The function passed to ObservableTask calls
     * clearCancelledRides with this same list and returns the result unchanged to
     * CancelRidesBulkCallback.
     */
    public final void sendBulkDeleteRequest(String urlString, ArrayList<Long> rideIds, MyActiveRidesCache myActiveRidesCache){
        Map<String, String > pathVariableBindings = new HashMap<>(1);
        pathVariableBindings.put("id", String.valueOf(GsonUtils.getJSONTextFromObject(rideIds)));
        Observable observable =  ErrorLogger.createService(null, pathVariableBindings.values(), ApiEndPointsService.class).makeDeleteRequestObs(urlString, pathVariableBindings)
                .subscribeOn(SchedulersHolder.ioScheduler);
        new ObservableTask<>(observable, result -> {
            clearCancelledRides(myActiveRidesCache, rideIds);
            return result;
        }).subscribe(new CancelRidesBulkCallback(this));
    }

    /**
     * Like the DELETE path, but it also sends the userId and hands the cache and id list to a
     * CallbackHolder instead of clearing them here.
     */
    public final void sendBulkPutRequest(String urlString, ArrayList<Long> rideIds, MyActiveRidesCache myActiveRidesCache){
        Map<String, String > pathVariableBindings = new HashMap<>(1);
        pathVariableBindings.put("id", String.valueOf(GsonUtils.getJSONTextFromObject(rideIds)));
        pathVariableBindings.put("userId", SessionManager.getInstance().getUserId());
        Observable observable = ErrorLogger.createService(null, pathVariableBindings.values(), ApiEndPointsService.class).makePutRequestObs(urlString, pathVariableBindings).subscribeOn(SchedulersHolder.ioScheduler);
        new ObservableTask<>(observable, new CallbackHolder( this, myActiveRidesCache, rideIds)).subscribe(new BulkCancelCallback(this));
    }

    /**
     * The ids are removed from the selected list and then from the pending list before the list is
     * cleared, because both removals read it. Clearing empties the very list captured by the
     * request. Exceptions are logged and not rethrown.
     */
    public final void clearCancelledRides(MyActiveRidesCache myActiveRidesCache, List<Long> rideIds){
        try{
            myActiveRidesCache.removeCancelCompletedSelectedRides(rideIds);
            myActiveRidesCache.removePendingCancellationRidesList(rideIds);
            rideIds.clear();
            for(RideStatus rideStatus : rideStatuses){
                new ClearRideDataByStatusRetrofit(rideStatus, activity);
            }
        }catch (Throwable e){
            Log.e(tag, "Cancel Rides in Bulk exception ", e);
        }
    }

}
