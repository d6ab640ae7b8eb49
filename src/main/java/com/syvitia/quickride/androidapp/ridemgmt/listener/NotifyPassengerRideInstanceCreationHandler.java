/*
 * Decides whether a ride-instance-creation notification for a passenger ride should be shown, and
 * tags its bundle as a passenger ride. The ride id comes from the notification's JSON message. A
 * ride found in the active rides cache is handed to the inherited check. An uncached ride is
 * looked up through GetPassengerRideRetrofit, and the answer reaches the caller's listener through
 * PassengerRideRetrievalCallback.
 */
package com.syvitia.quickride.androidapp.ridemgmt.listener;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import static java.lang.Boolean.FALSE;

public class NotifyPassengerRideInstanceCreationHandler extends RideInstanceCreationNotificationHandler{

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        // The parent has already copied every JSON entry into the bundle, so writing rideType
        // afterwards wins: a message carrying rideType "x" still yields "Passenger".
        Bundle bundle = super.getBundleForNotification(userNotification);
        String passengerRideType = "Passenger";
        bundle.putString("rideType", passengerRideType);
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isOnPushNotificationArrival, RetrofitResponseListener<Boolean> retrofitResponseListener) {
        Map<String,String> objectMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson());
        // A message without an "id" entry makes parseLong throw NumberFormatException, so the
        // listener is never called.
        long rideId = Long.parseLong(objectMap.get("id"));

        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();

        if(myActiveRidesCache == null){
            // With no cache instance the notification is rejected at once rather than looked up.
            retrofitResponseListener.success(FALSE);
            return;
        }

        PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(rideId);
        if(passengerRide != null){
            super.isNotificationQualifiedToDisplay(notification,context,isOnPushNotificationArrival,retrofitResponseListener);
        }else {
            // Ride not cached: fetch it and decide once the server answers
            GetPassengerRideRetrofit getPassengerRideRetrofit = new GetPassengerRideRetrofit(rideId, new PassengerRideRetrievalCallback(retrofitResponseListener));
        }
    }

}
