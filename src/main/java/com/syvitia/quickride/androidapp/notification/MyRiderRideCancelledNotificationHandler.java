/*
 * Handler for a rider's ride-cancelled notification. It uses a 64x64 car drawable as the large
 * icon, navigates to the car-pool rides screen through the global my-rides action, and is shown on
 * the car dashboard. No method reads its UserNotification argument, so every notification of this
 * type behaves the same.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.graphics.Bitmap;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class MyRiderRideCancelledNotificationHandler extends NotificationHandler{

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context applicationContext) {
        // The drawable is decoded from resources at 64 by 64 pixels on every call.
        return ImageUtils.decodeBitmapFromResource(R.drawable.car_notification, applicationContext, 64, 64);
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.myCarPoolRidesFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_myRidesFragment;
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return true;
    }
}
