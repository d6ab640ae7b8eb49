/*
 * Carries out the user's response to the stop-ride notification. If the action was "End Ride",
 * handleAction ends the ride through RideViewUtils.stopRiderRide and then deletes the stored
 * notification. A PassengerCheckInCallback is wired in for the passenger check-in step. Any other
 * action navigates to the ride view for the ride id in the message. The static accessors give the
 * callbacks in this package the inherited activity.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.Ride;

public class  RiderToStopRideResponseFragment extends NotificationActionHandler {

    public final String logTag = RiderToStopRideResponseFragment.class.getName();

    public RiderToStopRideResponseFragment(Bundle _messageParams, QuickRideFragment fragment) {
        super(_messageParams, fragment);
    }

    /**
     * Reads the ride id from the bundle's "id" string and the user id from the session, then
     * passes the cached ride's distance to stopRiderRide. A ride no longer in the active rides
     * cache makes this return without doing anything.
     */
    public final void stopRide(Bundle notification) {
        Log.i(logTag,"stopRide from RiderToStopRideResponseActivity ");
        long rideId = Long.parseLong(notification.getString("id"));
        String riderId = SessionManager.getInstance().getUserId();
        Ride currentRide = MyActiveRidesCache.getRidesCacheInstance().getRiderRide(rideId);
        if(currentRide == null)
            return;
        RideViewUtils.stopRiderRide(rideId, Long.parseLong(riderId),null, activity,true, currentRide.getDistance(),
                new PassengerCheckInCallback(this, rideId, riderId));
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {

            // A missing ACTION_PERFORMED makes equalsIgnoreCase false, so it falls to the
            // ride-view branch.
            if ("End Ride".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                stopRide(messageParams);
                // Deleted right after stopRide returns, even when stopRide returned early for an
                // uncached ride. The "Id" entry must be a numeric string, or Integer.parseInt
                // throws into the catch below.
                NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(Integer.parseInt(messageParams.getString("Id")));
            } else {
                // The id is parsed and then turned back into a string, so a non-numeric id fails
                // here before any navigation.
                long rideId = Long.parseLong(messageParams.getString("id"));
                Log.i(logTag, "navigateToRideView from RiderToStopRideResponseActivity ");
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(rideId));
                fragment.navigate(R.id.action_global_rideViewFragment,bundle,0);

            }
        } catch (Throwable t) {
            // Every failure is logged and swallowed, including parse errors and a null rides cache
            // in stopRide.
            Log.e(logTag, "On create for RiderToStopRideResponseActivity failed",t);
        }
    }

    // Accessors for the inherited activity, used by the callbacks in this package
    public static AppCompatActivity getActivityForRemoveParticipants(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForRemovedCompletion(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForNoParticipantsCompletion(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForUnselectedPickup(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForAllSelectedCompletion(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

    public static AppCompatActivity getActivityForAllSelectedPickup(RiderToStopRideResponseFragment fragment) {
        return fragment.activity;
    }

}
