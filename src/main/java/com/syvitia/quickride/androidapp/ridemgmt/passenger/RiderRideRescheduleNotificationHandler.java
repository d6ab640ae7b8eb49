/*
 * Handles the notification sent when a rider reschedules a ride: it copies the JSON message into
 * the navigation bundle, marks the notification for the car dashboard, and routes taps to the ride
 * view. Whether it is shown depends only on the local active-rides cache, with no network call.
 * The notification's group value is read as the rider ride id, and the cache is asked for the
 * passenger ride linked to it.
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

import java.util.Map;

public class RiderRideRescheduleNotificationHandler extends NotificationHandler {
    /**
     * Always true, so every notification of this type is offered to the car dashboard.
     */
    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return true;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);

        // Message entries are put as strings over the base bundle, so a key the base handler
        // already set is replaced.
        Map messageObject = (Map) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());

        if (messageObject != null) {
            for (Object key : messageObject.keySet()) {
                bundle.putString((String) key, (String) messageObject.get(key));
            }
        }

        return bundle;
    }
    
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context applicationContext, boolean canDisplay, RetrofitResponseListener<Boolean> responseListener) {
        // The group value carries the rider's ride id as text.
        String riderRideId = notification.getGroupValue();
        MyActiveRidesCache myRides = MyActiveRidesCache.getRidesCacheInstance();
        // A missing cache or missing group value rejects the notification before Long.valueOf is
        // reached.
        if(myRides == null || riderRideId == null){
            responseListener.success(false);
            return;
        }
        // The answer is true exactly when the cache holds a passenger ride linked to this rider
        // ride id.
        PassengerRide passengerRide = myRides.getPassengerRideByRiderRideId(Long.valueOf(riderRideId));
        if(passengerRide!=null)
            responseListener.success(true);
        else
            responseListener.success(false);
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
