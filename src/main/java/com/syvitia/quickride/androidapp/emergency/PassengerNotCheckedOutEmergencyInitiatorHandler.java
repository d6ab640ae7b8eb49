/*
 * Decides whether a passenger's not-checked-out emergency notification is still worth showing, and
 * turns its JSON payload into bundle entries. The payload is parsed as a map of strings. Before
 * deferring to the base handler, the display check needs riderRideId and emergencyTime, a cached
 * passenger ride for that rider ride, and no more than five minutes past the emergency time. The
 * action labels are the same words the response fragment compares ACTION_PERFORMED against.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.ImageLoader;

public class PassengerNotCheckedOutEmergencyInitiatorHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Map<String,String> map;
        Bundle args = super.getBundleForNotification(notification);
        // Every payload entry is copied as a string on top of the base bundle, so a payload key
        // with the same name replaces the base entry. A null parse result leaves only the base
        // bundle.
        map = (Map)ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        if(map != null){
            Set<String> keys=map.keySet();
            for (Iterator it = keys.iterator(); it.hasNext();) {
                String eachKey= (String) it.next();
                args.putString(eachKey,map.get(eachKey));
            }

        }
        return args;
    }
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification,
                                                 Context context, boolean showInGuiFlag,
                                                 RetrofitResponseListener<Boolean> retrofitResponseListener) {
        Map<String,String> map = (Map)ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        String riderRideId = map.get("riderRideId");
        String emergencyTime = map.get("emergencyTime");

        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesCache == null){
            retrofitResponseListener.success(false);
            return;
        }
        if(riderRideId == null || emergencyTime == null){
            retrofitResponseListener.success(false);
            return;
        }
        // A non-numeric riderRideId makes parseLong throw NumberFormatException.
        PassengerRide passengerRide = ridesCache.getPassengerRideByRiderRideId(Long.parseLong(riderRideId));
        if(passengerRide == null){
            retrofitResponseListener.success(false);
            return;
        }

        Date emergencyDateTime = DateUtils.getDateTimeFromStorageFormatString(emergencyTime);
        Date emergencyClose = DateUtils.addMinutes(emergencyDateTime, 5);

        // With an emergency time T, the window ends at T plus 5 minutes. Checked at T plus 6
        // minutes it is already closed, and the notification is not shown.
        if(emergencyClose.getTime() < ImageLoader.currentTimeMillis()) {
            retrofitResponseListener.success(false);
            return;
        }
        super.isNotificationQualifiedToDisplay(userNotification, context, showInGuiFlag, retrofitResponseListener);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Yes";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "No";
    }
}
