/*
 * Decides whether a rider reminder notification should show and routes it to its screen. The
 * message payload holds the rider ride id. A ride found in the active-rides cache is checked by
 * the base handler's rules. A ride missing from the cache is fetched over the network, and the
 * notification qualifies only if the ride is still active. The answer arrives through the
 * listener, possibly asynchronously.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

/**
 * Notification handler reminding the rider to keep the app in the foreground.
 */
public class RiderToKeepAppForegroundNotificationHandler extends NotificationHandler {


    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // The notification's group value is passed on as the ride id, with rideType marking the
        // rider side for the target screen.
        bundle.putString("id", String.valueOf(userNotification.getGroupValue()));
        bundle.putString("rideType", "Rider");
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean isAppFreshlyLaunched, RetrofitResponseListener<Boolean> retrofitResponseListener) {
        // The message body must be a plain decimal number; anything else makes Long.parseLong
        // throw NumberFormatException before the listener is called.
        long riderRideId = Long.parseLong(userNotification.getMsgObjectJson());
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        // With no cache instance at all, the notification is rejected outright rather than
        // fetched.
        if(ridesCacheInstance == null){
            retrofitResponseListener.success(false);
            return;
        }
        RiderRide riderRide = ridesCacheInstance.getRiderRide(riderRideId);
        // Locally known rides get the base handler's standard qualification checks.
        if(riderRide != null){
            super.isNotificationQualifiedToDisplay(userNotification, context, isAppFreshlyLaunched, retrofitResponseListener);
        }else{
            // Ride not cached locally: fetch it and qualify only if it is still active
            new GetRiderRideRetrofit(riderRideId,new RideStatusCallback(retrofitResponseListener));
        }
    }
    @Override
    public int getNavigationAction(UserNotification userNotification) {
        // Navigation action and destination both target the foreground-reminder action fragment.
        return R.id.action_global_riderToKeepAppForegroundNotificationActionFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.riderToKeepAppForegroundNotificationActionFragment;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        // Label for the positive button; the action it triggers is handled elsewhere.
        return "Stop Reminding";
    }

}
