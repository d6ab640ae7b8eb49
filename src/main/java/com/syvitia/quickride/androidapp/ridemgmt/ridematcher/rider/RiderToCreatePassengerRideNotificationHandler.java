/*
 * Builds the notification bundle for a suggestion that the user join a matched rider as a
 * passenger. Besides the base bundle, it adds the rider's ride id from the group value and the
 * parsed MatchedRider under "Rider". It also adds an unsaved PassengerRide under "scheduleRide",
 * built from the rider's route and start date plus the user's group preferences.
 * RiderToCreatePassengerRideResponseFragment reads these same keys. The positive action is
 * labelled "Join", the same string that fragment tests for.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import unnamed.ViewUtils;

public class RiderToCreatePassengerRideNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // Kept as a string; the response fragment parses it back with Long.valueOf.
        bundle.putString("riderRideId", userNotification.getGroupValue());
        MatchedRider rider = (MatchedRider) ParsingUtils.getObjectForJsonString(MatchedRider.class, userNotification.getMsgObjectJson());
        MatchedUser.updateMatchedUserTimeValues(rider);
        bundle.putSerializable("Rider", rider);
        // Read from the logged-in user's cache, so the prepared ride carries this user's
        // group-matching settings.
        RidePreferences preferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        // The passenger ride copies the rider's from and to points and start date, so it asks for
        // the same trip the rider offers.
        Ride ride = new Ride(ViewUtils.getCurrentUserId(), "Passenger", rider.getFromLocationAddress(), rider.getFromLocationLatitude(), rider.getFromLocationLongitude(), rider.getToLocationAddress(),
                rider.getToLocationLatitude(), rider.getToLocationLongitude(), rider.getStartDate(),
                null, preferences.getAllowRideMatchToJoinedGroups(), preferences.getShowMeToJoinedGroups());
        bundle.putSerializable("scheduleRide", new PassengerRide(ride));
        return bundle;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Join";
    }
}
