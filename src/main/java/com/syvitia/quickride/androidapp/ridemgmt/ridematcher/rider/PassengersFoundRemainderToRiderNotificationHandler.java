/*
 * Handles the notification telling a rider that passengers were found for a ride.
 * getBundleForNotification adds the ride id from the group value and the passenger parsed from the
 * message JSON. isNotificationQualifiedToDisplay answers false when the active-rides cache is
 * missing, and defers to the base rule when the ride is cached. Otherwise it fetches the ride so
 * RideActiveStatusCallback can answer from its status.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengersFoundRemainderToRiderNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // Stored as a string under id; the response fragment parses it back with Long.parseLong.
        bundle.putString("id", notification.getGroupValue());

        MatchedPassenger passenger = (MatchedPassenger) ParsingUtils.getObjectForJsonString(MatchedPassenger.class, notification.getMsgObjectJson());
        MatchedUser.updateMatchedUserTimeValues(passenger);
        bundle.putSerializable("Passenger", passenger);
        return bundle;
    }


    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean notificationReceivedFromServer, final RetrofitResponseListener<Boolean> retrofitResponseListener) {
        // Long.valueOf throws NumberFormatException for a non-numeric group value, and nothing
        // here catches it.
        final long rideId = Long.valueOf(userNotification.getGroupValue());
        MyActiveRidesCache ridesCache = MyActiveRidesCache.getRidesCacheInstance();

        if(ridesCache == null){
            retrofitResponseListener.success(false);
            return;
        }

        Ride riderRide = ridesCache.getRiderRide(rideId);

        if(riderRide != null){
            // The spoken announcement happens only for server-delivered notifications on a ride
            // whose status is Started, in any letter case. The display decision still goes to the
            // base class afterwards.
            if(notificationReceivedFromServer && "Started".equalsIgnoreCase(riderRide.getStatus())) {
                checkRiderRideStatusAndSpeakInvitation(riderRide,userNotification.getTitle(),context);
            }

            super.isNotificationQualifiedToDisplay(userNotification, context, notificationReceivedFromServer, retrofitResponseListener);

        }else{

            // The answer arrives later through the listener, once the fetch succeeds or fails.
            GetRiderRideRetrofit.onPassengerRideCallBack rideCallBack = new RideActiveStatusCallback(retrofitResponseListener);
            new GetRiderRideRetrofit(rideId, rideCallBack);
        }
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification userNotification){
        return true;
    }

}
