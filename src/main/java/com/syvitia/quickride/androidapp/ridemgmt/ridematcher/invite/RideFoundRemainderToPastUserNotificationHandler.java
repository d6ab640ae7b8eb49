/*
 * Builds the navigation bundle and action labels for a notification that a ride match was found
 * for a user with past rides. getBundleForNotification parses the message JSON into a Ride and a
 * rideMatchId and stores the id in a field, which getNegativeActionNameWhenApplicable later reads,
 * so the bundle must be built first for the negative action to reflect this notification. The
 * notification type picks both the ride type put in the bundle and the positive action label.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Date;
import java.util.Map;

public class RideFoundRemainderToPastUserNotificationHandler extends NotificationHandler {
    /**
     * Shared across calls: it holds the id from the most recent bundle, and 0 before any bundle is
     * built.
     */
    public long rideMatchId;
    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        Map<String, String> pairs = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        Ride ride = ParsingUtils.getObjectForJsonString(Ride.class, pairs.get("route"));
        rideMatchId = Long.parseLong(pairs.get("rideMatchId"));

        if(ride != null) {
            // The long values are read as epoch milliseconds; 0 means unset and leaves the
            // matching Date field untouched.
            if(ride.getStTime() != 0)
                ride.setStartTime(new Date(ride.getStTime()));
            if(ride.getExpEndTime() != 0)
                ride.setExpectedEndTime(new Date(ride.getExpEndTime()));
        }
        if(notification.getType().equalsIgnoreCase("NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER"))
            bundle.putString("rideType", "Rider");
        else
            bundle.putString("rideType", "Passenger");
        bundle.putSerializable("scheduleRide",ride);
        return bundle;

    }
    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.carPoolHomePageFragment;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // Only the best-match-to-past-rider type offers a ride; every other type, the
        // match-found-to-past-rider type included, is labelled Join Ride.
        if(notification.getType().equalsIgnoreCase("NOT_TYPE_RIDE_BEST_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER"))
            return "Offer Ride";
        else
            return "Join Ride";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        // A zero id, which is also the value before any bundle is built, gives no negative action.
        if(rideMatchId != 0)
            return "SETTING";
        else
            return null;
    }
}
