/*
 * Supplies navigation targets and bundle data for notifications about a rider accepting a
 * passenger's invite while payment is pending. The passenger ride is looked up in the active-rides
 * cache by the notification's group value. When a high alert needs the ride and the cache misses,
 * the ride is fetched from the server and delivered through HighAlertBundleCallback. High alerts
 * are always shown and open the ride view. Whether the notification still qualifies is answered by
 * fetching the ride and checking that it is active through ActiveRideCheckCallback.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class RiderAcceptedInviteAndPaymentPendingToPassengerNotificationHandler extends NotificationHandler {

    public final PassengerRide getPassengerRide(UserNotification userNotification){
        // The group value holds the passenger ride id. An empty value or a missing cache yields
        // null, while a non-numeric value makes Long.parseLong throw NumberFormatException.
        String groupValue = userNotification.getGroupValue();
        if(StringUtils.isEmpty(groupValue))
            return null;
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(myActiveRidesCache == null)
            return null;
        return myActiveRidesCache.getPassengerRide(Long.parseLong(groupValue));
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.rideViewFragment;
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification) {
        return true;
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification userNotification, HighAlertUtils.HighAlertNotificationBundleReciever highAlertNotificationBundleReciever) {
        Bundle bundle = getBundleForNotification(userNotification);
        // On a cache miss the ride is fetched from the server, and the receiver gets the bundle
        // only if the fetch returns a ride. An empty group value returns without calling the
        // receiver.
        if(getPassengerRide(userNotification) == null){
            String groupValue = userNotification.getGroupValue();
            if (!StringUtils.isNumeric(groupValue))
                return;
            // The request object is not kept; its result reaches the receiver only through the
            // callback.
            new GetPassengerRideRetrofit(Long.parseLong(groupValue),
                    new HighAlertBundleCallback(bundle, highAlertNotificationBundleReciever));
        } else {
            bundle.putSerializable("RideObj", getPassengerRide(userNotification));
            highAlertNotificationBundleReciever.highAlertNotificationBundle(bundle);
        }
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.rideViewFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle notificationDetailsBundle = super.getBundleForNotification(userNotification);
        if(getPassengerRide(userNotification) != null)
            notificationDetailsBundle.putSerializable("RideObj",getPassengerRide(userNotification));
        // The message JSON is parsed as a map, and its "phone" entry is stored under
        // "RiderAcceptedPaymentPending"; a missing entry stores null.
        Map<String,String> messageMap = (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        notificationDetailsBundle.putString("RiderAcceptedPaymentPending",messageMap.get("phone"));
        return notificationDetailsBundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean isNavigationAction, RetrofitResponseListener<Boolean> retrofitResponseListener) {
        String groupValue = userNotification.getGroupValue();
        // Unlike getBundleForHighAlert, this always asks the server rather than the cache. The
        // listener gets false on failure, on a null ride or on an inactive one.
        new GetPassengerRideRetrofit(Long.parseLong(groupValue), new ActiveRideCheckCallback(retrofitResponseListener));

    }
}
