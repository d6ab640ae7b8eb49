/*
 * Handles the notification that suggests creating a scheduled ride. Its message JSON is parsed
 * into a Ride, and the ride's epoch-millisecond fields are turned into Date start and end times.
 * getBundleForNotification stores that ride under "scheduleRide" for the response handler.
 * isNotificationQualifiedToDisplay hides the notification when the ride cannot be parsed, when
 * there is no active-rides cache, or when an active ride already falls in its time.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Date;

public class UserToCreateRideNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // Parsing can return null, and in that case the bundle carries a null ride under the key.
        Ride scheduleRide = (Ride) ParsingUtils.getObjectForJsonString(Ride.class,notification.getMsgObjectJson());
        if(scheduleRide != null) {
            // Zero means the time is absent, so the Date field is left unset instead of being set
            // to the epoch.
            if (scheduleRide.getStTime() != 0) {
                scheduleRide.setStartTime(new Date(scheduleRide.getStTime()));
            }
            if (scheduleRide.getExpEndTime() != 0) {
                scheduleRide.setExpectedEndTime(new Date(scheduleRide.getExpEndTime()));
            }
        }
        bundle.putSerializable("scheduleRide",scheduleRide);
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean forRideCreation, RetrofitResponseListener<Boolean> obj) {
        Ride scheduleRide = (Ride) ParsingUtils.getObjectForJsonString(Ride.class,userNotification.getMsgObjectJson());
        // A message that cannot be parsed is never displayed.
        if (scheduleRide == null) {
            obj.success(Boolean.FALSE);
            return;
        }
        if (scheduleRide.getStTime() != 0) {
            scheduleRide.setStartTime(new Date(scheduleRide.getStTime()));
        }
        if (scheduleRide.getExpEndTime() != 0) {
            scheduleRide.setExpectedEndTime(new Date(scheduleRide.getExpEndTime()));
        }
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            obj.success(Boolean.FALSE);
            return;
        }
        // A null result means no active ride clashes with the scheduled one, passing 180 as the
        // second argument, so the base class makes the final decision; any clash answers false.
        if (myActiveRidesCache.checkIfAnyRidePresentInTime(scheduleRide, 180) == null) {
            super.isNotificationQualifiedToDisplay(userNotification, context, forRideCreation, obj);
        } else {
            obj.success(Boolean.FALSE);
        }
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // This must match the string that UserToCreateRideNotificationResponseFragment compares
        // ACTION_PERFORMED against, ignoring case.
        return "Create Ride";
    }
}
