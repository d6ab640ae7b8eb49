/*
 * Narrows the base reschedule-suggestion handling to passenger rides. A notification is shown only
 * if its group value names a passenger ride in the active rides cache, and its navigation bundle
 * carries that ride id with ride type Passenger.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerRideRescheduleSuggestionsNotificationHandler extends RideRescheduleSuggestionsNotificationHandler {
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean notificationActivity, RetrofitResponseListener<Boolean> responseListener) {
        // The group value holds the ride id; a non-numeric value throws NumberFormatException here
        // instead of answering the listener.
        long rideId = Long.parseLong(userNotification.getGroupValue());
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            responseListener.success(false);
            return;
        }
        PassengerRide ride = myActiveRidesCache.getPassengerRide(rideId);
        if (ride != null) {
            // The ride exists locally, so the base class's own checks decide and answer the
            // listener.
            super.isNotificationQualifiedToDisplay(userNotification,context,notificationActivity,responseListener);
            return;
        }
        responseListener.success(false);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // Added on top of whatever the base bundle already holds, overwriting any existing id or
        // rideType keys.
        bundle.putString("id",String.valueOf(userNotification.getGroupValue()));
        bundle.putString("rideType", "Passenger") ;
        return bundle;
    }
}
