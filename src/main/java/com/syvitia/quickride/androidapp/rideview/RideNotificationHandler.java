/*
 * Decides whether and how ride notifications are shown, treating each notification's message
 * object as a ride id in text form. That text goes into the navigation bundle as-is and is parsed
 * to a long to look rides up in the active rides cache. Tapping opens the ride view destination,
 * while the car dashboard gets a pending intent aimed at the car service. Display qualification
 * and car dashboard display both depend on the cached ride being Scheduled or Delayed, and phone
 * display also weighs the user's distance from pickup.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.rideview.location.UserLocationTracker;
import com.syvitia.quickride.androidapp.usermgmt.UserLocation;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.LocationUtils;

import unnamed.PendingIntentFactory;

public class RideNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // The id is stored as the raw string, unlike the checks below, which parse it to a long.
        bundle.putSerializable("id", userNotification.getMsgObjectJson());
        return bundle;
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
    public PendingIntent getCarPendingIntentForNotification(String msgKey, UserNotification notification, Context context) {
        // An explicit component makes the "AppOpen" action reach only the car service.
        Intent intent = new Intent("AppOpen").setComponent(new ComponentName(context, QuickRideCarService.class));
        // The request code is the intent's hash code.
        return PendingIntentFactory.create(context, intent.hashCode(), intent);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isConfirmedRide,
                                                 RetrofitResponseListener<Boolean> dataReceiver) {
        // A non-numeric id throws here, before the cache check, so the receiver is never called in
        // that case.
        long rideId = Long.parseLong(notification.getMsgObjectJson());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without a cache instance nothing can be checked, so the notification is reported as not
        // qualified.
        if (ridesCache == null) {
            dataReceiver.success(false);
            return;
        }
        boolean qualified = false;
        PassengerRide passengerRide = ridesCache.getPassengerRideByRiderRideId(rideId);
        if (passengerRide != null) {
            UserLocationTracker userLocationTracker = new UserLocationTracker();
            UserLocation userLocation = userLocationTracker.getLatestLocationOfUser();
            // Status is matched case-insensitively, and an unknown location counts as far away.
            // For example, a Scheduled ride with pickup 150 distance units away stays unqualified
            // here, while one 250 away qualifies.
            if (("Scheduled".equalsIgnoreCase(passengerRide.getStatus())
                    || "Delayed".equalsIgnoreCase(passengerRide.getStatus())) && (userLocation == null ||
                    LocationUtils.getDistance(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(),
                            userLocation.getLatitude(), userLocation.getLongitude()) > 200)) {
                qualified = true;
            }
        }
        // The rider ride is checked on its own and can only set qualified to true. A Scheduled
        // rider ride qualifies even when the passenger check failed.
        Ride ride = ridesCache.getRiderRide(rideId);
        if (ride != null && ("Scheduled".equalsIgnoreCase(ride.getStatus())
                || "Delayed".equalsIgnoreCase(ride.getStatus()))) {
            qualified = true;
        }
        // The result is delivered synchronously, once per call.
        dataReceiver.success(qualified);
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        // Unlike the phone check, only the rider ride's status counts here, with no passenger or
        // location test.
        long rideId = Long.parseLong(notification.getMsgObjectJson());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCache == null) {
            return false;
        }
        Ride ride = ridesCache.getRiderRide(rideId);
        return ride != null
                && ("Scheduled".equalsIgnoreCase(ride.getStatus())
                || "Delayed".equalsIgnoreCase(ride.getStatus()));
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        // The icon is decoded again at 64 by 64 on every call.
        return ImageUtils.decodeBitmapFromResource(R.drawable.car_notification, context, 64, 64);
    }
}
