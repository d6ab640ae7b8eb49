/*
 * Handles the rider's notification that a passenger turned down the rider's invitation, using the
 * notification's id field to find the rider ride in the active rides cache. When that ride is
 * cached, the notification bundle carries it and a tap opens the ride view; otherwise the base
 * handler's defaults apply. To decide whether to show the notification, the cache is checked
 * first. If the ride is not there, it is fetched from the server and the notification is shown
 * only for an active ride.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import unnamed.PendingIntentFactory;

/**
 * Handles the notification a rider gets when a passenger rejects the rider's invitation.
 */

public class PassengerRejectedRiderInviteNotificationHandler extends NotificationHandler {

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        // Always shown on the car dashboard, whatever the notification contains.
        return  true;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);

        String data = notification.getMsgObjectJson();

        // Every key of the message JSON is copied into the bundle as a string, alongside the base
        // handler's extras.
        Map<String, String> notificationMap = (Map<String, String>)ParsingUtils.getObjectForJsonString(Map.class,data);
        for(String key : notificationMap.keySet())
            bundle.putString(key, notificationMap.get(key));

        RiderRide riderRide = getRiderRideFromNotification(notification);
        if(riderRide!=null){
            bundle.putSerializable("RideObj", riderRide);
            // This flag is set only when the cached ride object is attached to the bundle.
            bundle.putBoolean("REFRESH_RIDE_DETAILS",false);
        }
        return bundle;
    }

    /**
     * Returns null when there is no cache instance or it holds no ride with this id; the id field
     * must be present and numeric, or Long.parseLong throws.
     */
    public static RiderRide getRiderRideFromNotification(UserNotification notification) {
        String jsonData = notification.getMsgObjectJson();
        Map<String, String> notificationMap = (Map<String, String>)ParsingUtils.getObjectForJsonString(Map.class,jsonData);
        long riderRideId = Long.parseLong(notificationMap.get("id"));
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCache!=null){
            return ridesCache.getRiderRide(riderRideId);
        }
        return null;
    }

    @Override
    public int getNavigationAction(UserNotification notification) {
        RiderRide riderRide  = getRiderRideFromNotification(notification);
        if(riderRide !=null){
            return R.id.action_global_rideViewFragment;
        }
        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        RiderRide riderRide  = getRiderRideFromNotification(notification);
        if(riderRide !=null){
            return R.id.rideViewFragment;
        }
        return super.getNavigationDestination(notification);
    }

    @Override
    public PendingIntent getCarPendingIntentForNotification(String action, UserNotification notification, Context context) {
        // Ignores the action argument: every car notification opens the car service with the
        // AppOpen action, using the intent's hash as the request code.
        Intent intent = new Intent("AppOpen").setComponent(new ComponentName(context, QuickRideCarService.class));
        return PendingIntentFactory.create(context, intent.hashCode(), intent);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean carMode, RetrofitResponseListener<Boolean> callBack) {

        String jsonData = notification.getMsgObjectJson();
        Map<String, String> notificationMap = (Map<String, String>)ParsingUtils.getObjectForJsonString(Map.class,jsonData);
        long riderRideId = Long.parseLong(notificationMap.get("id"));
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without a cache the ride cannot be checked, so the notification is not shown.
        if(ridesCache==null) {
            callBack.success(false);
            return;
        }
        RiderRide riderRide = ridesCache.getRiderRide(riderRideId);
        if(riderRide!=null) {
            super.isNotificationQualifiedToDisplay(notification,context,carMode,callBack);
            return;
        }else{
            // The ride is not cached, so the server fetch answers the callback with whether the
            // ride is active, or false if the fetch fails.
            new GetRiderRideRetrofit(riderRideId,new RideInfoCallbackAdapter(callBack));
        }
    }

}
