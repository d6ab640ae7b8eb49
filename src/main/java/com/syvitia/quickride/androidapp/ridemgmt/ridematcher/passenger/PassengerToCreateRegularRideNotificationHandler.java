/*
 * Changes NotificationHandler only by labelling the positive action "View" for every notification;
 * getBundleForNotification just delegates to the base class, so the bundle is unchanged.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerToCreateRegularRideNotificationHandler extends NotificationHandler {




    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "View";
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notifcation){
        return super.getBundleForNotification(notifcation);
    }

}
