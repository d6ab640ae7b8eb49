/*
 * Decides whether a notification asking the rider to end a ride may be shown, and supplies its
 * action label and bundle. The message object holds the ride id, which is looked up in the active
 * rides cache. Only a missing ride is fetched from the server, and that fetch's
 * RideRetrievalCallback answers the same listener.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RiderToStopRideNotificationHandler extends RideNotificationHandler{


    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // RiderToStopRideResponseFragment reads this "id" entry to stop the ride or open it.
        bundle.putString("id", userNotification.getMsgObjectJson());
        return bundle;

    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification,
                                                 Context context,
                                                 boolean isNotificationOpenedFromAndroidClass,
                                                 RetrofitResponseListener<Boolean> responseListener) {

        MyActiveRidesCache ridesRideCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without a cache the notification is rejected outright rather than fetched.
        if (ridesRideCache == null) {
            responseListener.success(false);
            return ;
        }
        Ride ride = ridesRideCache.getRiderRide(Long.parseLong(userNotification.getMsgObjectJson()));
        // A cached "Started" ride defers the decision to the base class. Any other cached status
        // rejects it with no server call.
        if(ride != null && ride.getStatus().equalsIgnoreCase("Started")) {
            super.isNotificationQualifiedToDisplay(userNotification, context, isNotificationOpenedFromAndroidClass, responseListener);
            ServiceNotificationDataHelper.getInstance().updateReachedDestination(Long.parseLong(userNotification.getGroupValue()),
                    "Rider");
        } else {
            if(ride == null){
                // Asynchronous path: the listener is answered later by RideRetrievalCallback.
                new GetRiderRideRetrofit(Long.parseLong(userNotification.getMsgObjectJson()),new RideRetrievalCallback(responseListener,userNotification));
            } else {
                responseListener.success(false);
            }
        }
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification,Context context) {
        // Must match the text the response fragment compares ACTION_PERFORMED against, ignoring
        // case.
        return "End Ride";
    }

}
