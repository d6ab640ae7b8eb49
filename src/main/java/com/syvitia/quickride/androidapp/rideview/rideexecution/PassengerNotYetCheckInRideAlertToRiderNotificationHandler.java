/*
 * Decides whether the alert telling a rider that a passenger has not checked in may be shown, and
 * always allows it on the car dashboard. The notification payload is read as a ride id. The alert
 * qualifies only if that id is found as a rider ride in the active-rides cache.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerNotYetCheckInRideAlertToRiderNotificationHandler extends RideNotificationHandler {

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean displayInCarDashboard, RetrofitResponseListener<Boolean> listener) {
        // msgObjectJson must be a plain numeric id. Anything else throws NumberFormatException
        // here, before the listener is called.
        long rideId = Long.parseLong(userNotification.getMsgObjectJson());
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        // With no cache instance the alert is rejected at once instead of being looked up
        // elsewhere.
        if (ridesCacheInstance == null) {
            listener.success(Boolean.FALSE);
            return;
        }
        // The answer is given synchronously: true only when the cache holds a rider ride with this
        // id.
        listener.success(ridesCacheInstance.getRiderRide(rideId) != null);
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification userNotification) {
        return true;
    }
}
