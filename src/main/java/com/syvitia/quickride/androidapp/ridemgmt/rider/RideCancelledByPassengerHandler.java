/*
 * Handles the notification a rider receives when a passenger cancels, and sends taps to the ride
 * view screen. The bundle carries every field of the message JSON plus a FromRideCreation flag. In
 * the car dashboard the notification opens QuickRideCarService with an AppOpen action. It
 * qualifies for display only when the rider ride named by the message's id is in the active rides
 * cache; unlike the join handler, it never fetches an uncached ride.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import unnamed.PendingIntentFactory;

public class RideCancelledByPassengerHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map<String, String> jsonMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // There is no null check here, so the message JSON must parse to a map. Each entry is
        // copied into the bundle as a string.
        for (String key : jsonMap.keySet()) {
            bundle.putString(key, jsonMap.get(key));
        }
        // Put after the copy, so it overrides any same-named key from the message.
        bundle.putBoolean("FromRideCreation",true);
        return bundle;
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return true;
    }

    @Override
    public PendingIntent getCarPendingIntentForNotification(String action, UserNotification notification, Context context) {

        // The pending intent's request code is derived from the new intent's hashCode.
        Intent intent = new Intent("AppOpen").setComponent(new ComponentName(context, QuickRideCarService.class));
        return PendingIntentFactory.create(context, intent.hashCode(), intent);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isFromFCM, RetrofitResponseListener<Boolean> listener) {
        Map<String, String> jsonMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // The message must carry a numeric id, otherwise this line throws.
        long riderRideId = Long.parseLong(jsonMap.get("id"));
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            listener.success(false);
            return;
        }
        Ride riderRide = myActiveRidesCache.getRiderRide(riderRideId);
        if (riderRide != null) {
            // The base check runs before the announcement, so a Started ride from FCM is announced
            // whatever the base check answers.
            super.isNotificationQualifiedToDisplay(notification, context, isFromFCM, listener);
            if(isFromFCM && "Started".equalsIgnoreCase(riderRide.getStatus()))
                checkRiderRideStatusAndSpeakInvitation(riderRide, notification.getTitle(), context);
        } else {
            // An uncached ride is not displayed, and no fetch is attempted.
            listener.success(false);
        }
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.rideViewFragment;
    }
}
