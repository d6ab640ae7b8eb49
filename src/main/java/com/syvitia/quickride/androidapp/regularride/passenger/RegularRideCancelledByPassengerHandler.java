/*
 * Handles the notification sent when a passenger cancels a regular ride. The message JSON is
 * flattened into the notification bundle. The notification is shown only if the referenced regular
 * rider ride is in the active rides cache, and tapping it opens the regular ride screen.
 */
package com.syvitia.quickride.androidapp.regularride.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class RegularRideCancelledByPassengerHandler extends NotificationHandler
{
    @Override
    public Bundle getBundleForNotification(UserNotification notification)
    {
        Bundle bundle = super.getBundleForNotification(notification);
        // The message JSON is read as a string map, and each entry is copied into the base bundle,
        // overwriting any base key with the same name.
        Map<String, String> extras = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class,notification.getMsgObjectJson());
        for (String key : extras.keySet())
        {
            bundle.putString(key, extras.get(key));
        }
        return bundle;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isRestoredPN, RetrofitResponseListener<Boolean> responseListener) {
        Bundle extras = getBundleForNotification(notification);
        // The message's "id" entry is taken as the regular rider ride id. The base qualification
        // check runs only when that ride is cached; otherwise the listener gets false.
        long rrRideId = Long.parseLong(extras.getString("id"));
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache == null) {
            responseListener.success(false);
            return;
        }
        if (ridesCache.getRegularRiderRide(rrRideId) != null) {
            super.isNotificationQualifiedToDisplay(notification, context, isRestoredPN, responseListener);
        } else {
            responseListener.success(false);
        }
    }

    @Override
    public int getNavigationAction(UserNotification notification)
    {
        return R.id.action_global_regularRideFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification)
    {
        return R.id.regularRideFragment;
    }
}
