/*
 * Builds the launch bundle for a rider-found reminder sent to a passenger and decides whether that
 * reminder may be shown. getBundleForNotification stores the passenger ride id taken from the
 * notification's group value under "passengerRideId" and the rider parsed from the message JSON
 * under "Rider", the keys RiderFoundRemainderToPassengerResponseFragment reads.
 * isNotificationQualifiedToDisplay reports its answer through the callback rather than a return
 * value.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RiderFoundRemainderToPassengerNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        bundle.putString("passengerRideId", userNotification.getGroupValue());
        MatchedRider matchedRider = (MatchedRider) ParsingUtils.getObjectForJsonString(MatchedRider.class, userNotification.getMsgObjectJson());
        // Time values on the parsed rider are updated before it is placed in the bundle.
        MatchedUser.updateMatchedUserTimeValues(matchedRider);
        bundle.putSerializable("Rider", matchedRider);
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean fromCache, RetrofitResponseListener<Boolean> callback) {

        // A non-numeric group value makes Long.valueOf throw here, before the callback is invoked.
        long passengerRideId = Long.valueOf(userNotification.getGroupValue());

        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without a cache instance the notification is reported as not displayable.
        if (ridesCache == null) {
            callback.success(false);
            return;
        }

        Ride passengerRide = ridesCache.getPassengerRide(passengerRideId);
        // Only a cached ride whose status matches "Requested" in any case qualifies; any other
        // status, or no ride, yields false.
        boolean isValidForDisplay = passengerRide != null && "Requested".equalsIgnoreCase(passengerRide.getStatus());
        callback.success(isValidForDisplay);
    }
}
