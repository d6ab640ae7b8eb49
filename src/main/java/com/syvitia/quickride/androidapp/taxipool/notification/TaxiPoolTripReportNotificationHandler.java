/*
 * Prepares and vets trip-report notifications. Every key of the notification's JSON message object
 * is copied into the Bundle as a string. The notification is shown only when its ride id matches a
 * ride in the active or closed rides cache, and then the base class has the final say.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class TaxiPoolTripReportNotificationHandler extends NotificationHandler
{
   @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle =  super.getBundleForNotification(userNotification);
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        Set set = queryParams.keySet();
        // Assumes every JSON value is a string: each is cast to String, so a numeric or nested
        // value throws ClassCastException. Keys from the message replace any same-named entries
        // the base bundle already holds, since putString overwrites.
        for(Object key: set){
            String queryParamKey = (String)key;
            String queryParamValue =   (String) queryParams.get(queryParamKey);
            bundle.putString(queryParamKey,queryParamValue);
        }
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification,
                                                 Context context,
                                                 boolean processRealTimeEventFlag,
                                                 RetrofitResponseListener<Boolean> responseListener) {
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        // Requires a numeric id; a missing one makes Long.parseLong throw before any answer is
        // sent.
        long rideId = Long.parseLong((String) queryParams.get("id"));
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without an active rides cache the closed cache is not consulted and the answer is FALSE.
        if(myActiveRidesCache != null){
            PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(rideId);
            if(passengerRide == null){
                MyClosedRidesCache closedRidesCache = MyClosedRidesCache.getClosedRidesCacheInstanceIfExists();
                if(closedRidesCache != null){
                    passengerRide = closedRidesCache.getPassengerRide(rideId);
                }
                // Only a ride found in neither cache is refused here. Example: ride 7 absent from
                // the active cache but present in the closed cache still reaches the base check.
                if(passengerRide == null){
                    responseListener.success(Boolean.FALSE);
                    return;
                }
            }
            super.isNotificationQualifiedToDisplay(userNotification,context,processRealTimeEventFlag, responseListener);
        }else{
            responseListener.success(Boolean.FALSE);
        }
    }

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // The same taxi icon at 64 by 64 is used for every trip-report notification.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }

}
