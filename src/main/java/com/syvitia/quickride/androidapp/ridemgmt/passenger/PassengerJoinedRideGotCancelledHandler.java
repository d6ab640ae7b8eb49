/*
 * Handles the notification that a ride a passenger joined was cancelled. A static helper resolves
 * the cached passenger ride from the message's "passengerRideId" and is called afresh by the
 * bundle builder and by both navigation methods. When the ride is cached, the bundle carries the
 * ride object and a refresh flag, and navigation goes to the ride view. Otherwise the base
 * handler's navigation is used. The display check repeats the same cache lookup and qualifies only
 * cached rides.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Iterator;
import java.util.Map;

public class PassengerJoinedRideGotCancelledHandler extends NotificationHandler {

    /**
     * Returns null when the cache instance is absent or holds no ride with that id. Each call
     * parses the message JSON again, and it throws if the id entry is missing or not a number.
     */
    public static PassengerRide getPassengerRideForNotification(UserNotification userNotification) {
        Map<String, String> notificationMap = (Map<String, String>) ParsingUtils
                .getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        long ridejoined = Long.parseLong(notificationMap.get("passengerRideId"));
        MyActiveRidesCache ridePerfUserDetailsCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridePerfUserDetailsCache != null) {
            PassengerRide passengerRide = ridePerfUserDetailsCache.getPassengerRide(ridejoined);
            return passengerRide;
        }
        return null;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle notificationBundle = super.getBundleForNotification(userNotification);
        Map<String, String> notificationMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        // Every message field is copied into the bundle as a string before any ride-specific
        // entries are added.
        for (Iterator<String> iterator = notificationMap.keySet().iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            notificationBundle.putString(key, notificationMap.get(key));
        }
        PassengerRide passengerRide = getPassengerRideForNotification(userNotification);
        // "RideObj" and "REFRESH_RIDE_DETAILS" are present only when the ride is cached; otherwise
        // the bundle holds just the message fields and base entries.
        if(passengerRide != null) {
            notificationBundle.putSerializable("RideObj", passengerRide);
            notificationBundle.putBoolean("REFRESH_RIDE_DETAILS",true);
        }
        return notificationBundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        PassengerRide passengerRide = getPassengerRideForNotification(notification);
        // Navigation action and destination both depend on the same cache lookup. A cached ride
        // sends the user to the ride view, and an uncached one falls back to the base handler.
        if(passengerRide != null) {
            return R.id.action_global_rideViewFragment;
        }
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        PassengerRide passengerRide = getPassengerRideForNotification(notification);
        if(passengerRide != null) {
            return R.id.rideViewFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification,Context context,boolean isFromBackground, RetrofitResponseListener<Boolean> callback) {
        Map<String, String> notificationMap = (Map<String, String>) ParsingUtils
                .getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        long ridejoined = Long.parseLong(notificationMap.get("passengerRideId"));
        MyActiveRidesCache ridePerfUserDetailsCache = MyActiveRidesCache.getRidesCacheInstance();
        if(ridePerfUserDetailsCache == null){
            callback.success(false);
            return;
        }
        PassengerRide ride = ridePerfUserDetailsCache.getPassengerRide(ridejoined);
        // Unlike the join handler, there is no server fetch here, so a ride missing from the cache
        // is never displayed.
        if(ride != null){
            super.isNotificationQualifiedToDisplay(notification,context,isFromBackground, callback);
        }else {
            callback.success(false);
        }
    }
}
