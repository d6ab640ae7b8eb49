/*
 * Decides whether a passenger check-out notification should be shown, and supplies its "Check Out"
 * action and its message bundle. The group value of the notification is the passenger ride id
 * throughout. Eligibility is judged first from the in-memory active rides cache. A cached ride in
 * "Started" state defers to the base handler's check and updates the destination-reached record,
 * and a cached ride in any other state is rejected. A ride missing from the cache triggers a
 * network fetch, whose answer arrives later through PassengerRideStatusCallback.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetPassengerRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerToCheckOutRideNotificationHandler extends RideNotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        // Offered regardless of notification or ride state; the response fragment matches this
        // exact label case-insensitively.
        return "Check Out";
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {

        Bundle messageParams = super.getBundleForNotification(notification);
        // The raw message object JSON goes under "id", and the response fragment parses it as a
        // long ride id, so it must be a plain number.
        messageParams.putString("id", notification.getMsgObjectJson());
        messageParams.putString("passengerRideId",notification.getGroupValue());
        return messageParams;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean playAlert, RetrofitResponseListener<Boolean> listener) {
        MyActiveRidesCache ridesHolder = MyActiveRidesCache.getRidesCacheInstance();
        // Without the cache no local judgement is possible, so the notification is rejected at
        // once.
        if(ridesHolder == null) {
            listener.success(false);
            return;
        }
        // Long.parseLong throws NumberFormatException if the group value is not numeric, and
        // nothing in this method catches it.
        Ride passengerRide = ridesHolder.getPassengerRide(Long.parseLong(userNotification.getGroupValue()));
        if(passengerRide != null && passengerRide.getStatus().equalsIgnoreCase("Started")) {
            super.isNotificationQualifiedToDisplay(userNotification, context, playAlert, listener);
            //Update check in/check out dest location reached
            ServiceNotificationDataHelper.getInstance().updateReachedDestination(Long.parseLong(userNotification.getGroupValue()),"Passenger");
        } else {
            if (passengerRide == null){
                // The callback answers the listener asynchronously, so this method returns before
                // the result is known.
                new GetPassengerRideRetrofit(Long.parseLong(userNotification.getGroupValue()), new PassengerRideStatusCallback(listener, userNotification));
            }else{
                // A cached ride that is not "Started" cannot be checked out, so it is rejected
                // without a network call.
                listener.success(false);
            }

        }
    }
}
