/*
 * Handles reschedule-suggestion notifications for a rider's ride, where the notification's group
 * value is the ride id. The Bundle adds that id and the "Rider" type to what the base handler
 * builds. Display is decided by the base handler only while the ride is still in the active rides
 * cache.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RiderRideRescheduleSuggestionsNotificationHandler extends RideRescheduleSuggestionsNotificationHandler{

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // The group value is copied as the "id" entry; a null value would become the text "null".
        bundle.putString("id", String.valueOf(notification.getGroupValue()));
        bundle.putString("rideType", "Rider");
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context,boolean changeDismissConfirmRequired, RetrofitResponseListener<Boolean> responseListener) {
        // A non-numeric group value makes parseLong throw NumberFormatException, and this method
        // does not catch it.
        long activeRideId = Long.parseLong(notification.getGroupValue());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCache != null && ridesCache.getRiderRide(activeRideId) != null){
            super.isNotificationQualifiedToDisplay(notification,context,changeDismissConfirmRequired,responseListener);
        }else{
            // If the ride is no longer cached as a rider ride, the notification is reported as not
            // to be shown, and the base checks are skipped.
            responseListener.success(false);
        }
    }
}
