/*
 * Decides whether the ride-creation reminder notification may be shown, answering true only when
 * the active rides cache exists and holds no active rides. Its positive action is labelled Yes.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RideCreationRemainderNotificationHandler extends NotificationHandler {
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean notificationActivity, RetrofitResponseListener<Boolean> responseListener) {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without a cache the active-ride count is unknown, so the reminder is suppressed.
        if (myActiveRidesCache == null) {
            responseListener.success(false);
            return;
        }
        // the reminder is shown only when the user has no active rides
        responseListener.success(myActiveRidesCache.getUsersActiveRidesCount() == 0);
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Yes";
    }
}
