/*
 * Handles the notification sent when a rider has picked up the passenger: it copies the
 * notification's JSON message into the navigation bundle, decides whether the notification may be
 * shown, and routes taps to the ride view. The display check reads the passenger ride id from the
 * message's "id" field and looks for that ride in the active-rides cache. If the ride is cached,
 * the base handler's check decides. Otherwise the ride is fetched through GetPassengerRideRetrofit
 * and PickupRideCallback answers from the ride's status.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class RiderPickedUpPassengerNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);

        // Entries are put as strings on top of the base bundle, so a message key that matches one
        // the base handler set replaces its value.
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

        Map messageObject = (Map) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // The ride id arrives as text under "id"; for example "1234" becomes 1234L.
        long passengerRideId = Long.parseLong((String) messageObject.get("id"));

        MyActiveRidesCache myRides = MyActiveRidesCache.getRidesCacheInstance();

        // Without a cache instance there is nothing to look the ride up in, so the notification is
        // rejected at once.
        if(myRides == null){
            responseListener.success(false);
            return;
        }

        PassengerRide ride = myRides.getPassengerRide(passengerRideId);

        // A ride found in the active-rides cache leaves the decision to the base handler's usual
        // check.
        if(ride!=null){
            super.isNotificationQualifiedToDisplay(notification,applicationContext,canDisplay,responseListener);
        }else{
            // For a ride not in the cache, PickupRideCallback turns the lookup's outcome into the
            // listener's answer: false on failure, otherwise whether the ride is active.
            new GetPassengerRideRetrofit(passengerRideId,new PickupRideCallback(responseListener));
        }
    }

    /**
     * Both navigation methods send a tap to the ride view whatever the notification contains.
     */
    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.rideViewFragment;
    }


}
