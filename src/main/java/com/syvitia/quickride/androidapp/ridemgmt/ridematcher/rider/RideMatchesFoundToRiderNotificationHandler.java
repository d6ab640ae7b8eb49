/*
 * Decides whether a notice about matches for a rider's ride is worth showing, and supplies its
 * bundle and button labels. The notification's group value carries the ride id. The bundle passes
 * that id on, and the display check looks the ride up in MyActiveRidesCache and shows the notice
 * only while the ride is scheduled or delayed and still has capacity left.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RideMatchesFoundToRiderNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle params = super.getBundleForNotification(notification);
        params.putString("id",notification.getGroupValue());

        return params;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context activity) {
        return "View To Join";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context activity) {
        return "SETTING";
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context activity, boolean isMissedNotification, RetrofitResponseListener<Boolean> rxBleConnectionReceiver){
        // The group value must be a numeric ride id.
        long rideId = Long.valueOf(notification.getGroupValue());
        MyActiveRidesCache  cache = MyActiveRidesCache.getRidesCacheInstance();
        if(cache == null) {
            rxBleConnectionReceiver.success(false);
            return;
        }
        RiderRide rideToBeSatisfiedByMatchedUsers = cache.getRiderRide(rideId);

        Boolean display = false;
        if(rideToBeSatisfiedByMatchedUsers != null &&
                ("Scheduled".equalsIgnoreCase(rideToBeSatisfiedByMatchedUsers.getStatus()) ||
                        "Delayed".equalsIgnoreCase(rideToBeSatisfiedByMatchedUsers.getStatus()))){
            // Pending capacity is seats times ride distance minus the cumulative overlap distance.
            // For example, capacity 3 and distance 10 give 30, so an overlap of 30 hides the
            // notice, while 25 leaves 5 and shows it.
            double pendingCapacity= rideToBeSatisfiedByMatchedUsers.getCapacity() * rideToBeSatisfiedByMatchedUsers.getDistance() - rideToBeSatisfiedByMatchedUsers.getCumOverlapDist();
            if(pendingCapacity > 0){
                display = true;
            }
        }

        rxBleConnectionReceiver.success(display);
    }
}
