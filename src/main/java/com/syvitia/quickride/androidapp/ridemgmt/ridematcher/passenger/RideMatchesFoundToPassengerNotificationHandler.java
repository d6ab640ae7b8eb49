/*
 * Configures notifications telling a passenger that ride matches were found. The notification's
 * group value serves as the passenger ride id: it is copied into the bundle as passengerRideId and
 * used to decide whether to display. The notification qualifies only while the active rides cache
 * holds that passenger ride with status Requested; a missing cache or missing ride reports false
 * through the listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RideMatchesFoundToPassengerNotificationHandler extends NotificationHandler{

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification matchedNotification, Context context) {
        return "SETTING";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "View To Join";
    }
    @Override
    public Bundle getBundleForNotification(UserNotification matchedNotification) {
        Bundle nfnBundle = super.getBundleForNotification(matchedNotification);
        // Stored as a string here, while the display check parses the same value as a long.
        nfnBundle.putString("passengerRideId", matchedNotification.getGroupValue());
        return nfnBundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isLaunchedByNotification, RetrofitResponseListener<Boolean> getResponseListener) {
        // Long.valueOf throws NumberFormatException on a non-numeric group value, before the
        // listener is ever called.
        long passengerRideId = Long.valueOf(notification.getGroupValue());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache == null) {
            getResponseListener.success(false);
            return;
        }
        Ride ride = ridesCache.getPassengerRide(passengerRideId);
        // Any casing of Requested passes; a ride in any other status, or one not found, yields
        // false.
        getResponseListener.success(ride != null && "Requested".equalsIgnoreCase(ride.getStatus()));
    }

}
