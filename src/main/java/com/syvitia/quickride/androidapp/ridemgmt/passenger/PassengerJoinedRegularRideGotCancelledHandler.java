/*
 * Handles the notification that a passenger's regular ride was cancelled. The message fields are
 * copied into the bundle, and navigation always targets the regular ride screen. The notification
 * qualifies only when the cache holds the regular passenger ride named by the message's "id"
 * entry. After handing that ride to the base display check, the handler also resets its cached
 * status to "Requested".
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class PassengerJoinedRegularRideGotCancelledHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification){
        Bundle bundle = super.getBundleForNotification(notification);
        // A null parse result leaves only the base bundle, and the message entries are otherwise
        // copied verbatim as strings.
        Map<String, String> notificationMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        if(notificationMap != null){
            for(String key : notificationMap.keySet())
                bundle.putString(key, notificationMap.get(key));
        }
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification){
        return R.id.action_global_regularRideFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification){
        return R.id.regularRideFragment;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification,Context context,boolean isFromBackground, RetrofitResponseListener<Boolean> callback){
        Map<String, String> notificationMap = (Map<String, String>) ParsingUtils
                .getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // Unlike the sibling passenger handlers, the ride id is read from the "id" key rather than
        // "passengerRideId".
        long ridejoined = Long.parseLong(notificationMap.get("id"));
        MyActiveRidesCache ridePerfUserDetailsCache = MyActiveRidesCache.getRidesCacheInstance();

        if(ridePerfUserDetailsCache == null){
            callback.success(false);
            return;
        }

        RegularPassengerRide ride = ridePerfUserDetailsCache.getRegularPassengerRide(ridejoined);
        // Only regular passenger rides known to the local cache can be shown. An unknown id
        // answers false and leaves the cache untouched.
        if(ride == null){
            callback.success(false);
            return;
        }
        super.isNotificationQualifiedToDisplay(notification,context,isFromBackground, callback);

        // Runs right after the base check is started and does not depend on its answer, so the
        // cache is updated whenever the ride is cached.
        updateRegularRideStatus(ride,ridePerfUserDetailsCache);
    }

    /**
     * Builds a status object from the ride, overwrites its status with "Requested" and pushes it
     * into the cache. The parameter type is Ride, so any ride subtype is accepted.
     */
    public void updateRegularRideStatus(Ride ride, MyActiveRidesCache cache){
        RideStatus rideStatus = ride.prepareRideStatusObject();
        rideStatus.setStatus("Requested");
        cache.updateRegularRideStatus(rideStatus);

    }
}
