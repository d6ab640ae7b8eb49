/*
 * Decides whether the notification that prompts a user to create a first ride may be shown. It
 * answers false through the listener when the active-rides cache is missing or the user has any
 * active ride, and it defers to the base handler's checks only when that count is zero.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserToCreateFirstRideNotificationHandler extends NotificationHandler {
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean dismissNotification, RetrofitResponseListener<Boolean> listener) {
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        if(cache == null){
            listener.success(false);
        }
        else if(cache.getUsersActiveRidesCount() == 0){
            super.isNotificationQualifiedToDisplay(notification, context,dismissNotification, listener);
        }
        else {
            listener.success(false);
        }
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        // The positive action label is fixed and does not depend on the notification or the
        // context.
        return "Need Help";
    }
}
