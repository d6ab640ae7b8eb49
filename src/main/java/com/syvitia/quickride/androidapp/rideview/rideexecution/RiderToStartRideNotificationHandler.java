/*
 * Decides display and actions for notifications prompting a rider to start, reschedule or cancel a
 * ride. The message object JSON is just the rider ride id as a number. A cached ride in
 * "Scheduled" or "Delayed" state goes through the base eligibility check, optionally after a
 * spoken delay warning. Any other case, including an uncached ride, is settled by fetching the
 * ride over the network and reporting whether it is active.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideNotificationHandler;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class RiderToStartRideNotificationHandler extends RideNotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        // For type RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER the actions are "Reschedule" and
        // "Cancel". For RE_RIDER_TO_START_RIDE_REMAINDER they are "Start" and "Cancel", and for
        // any other type "Start" and "Reschedule".
        return "RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType()) ? "Reschedule" : "Start";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType()) ||
                "RE_RIDER_TO_START_RIDE_REMAINDER".equalsIgnoreCase(userNotification.getType()) ? "Cancel" : "Reschedule";

    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle messageParams = super.getBundleForNotification(notification);
        // The raw ride id passes through under "id" for the response fragment to parse.
        messageParams.putString("id", notification.getMsgObjectJson());
        return messageParams;
    }


    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean speakInvitation, RetrofitResponseListener<Boolean> listener) {
        MyActiveRidesCache ridesHolder = MyActiveRidesCache.getRidesCacheInstance();
        if(ridesHolder == null) {
            listener.success(false);
            return;
        }
        // A non-numeric payload throws NumberFormatException here, before any callback reaches the
        // listener.
        Ride riderRide = ridesHolder.getRiderRide(Long.parseLong(userNotification.getMsgObjectJson()));
        if(riderRide != null && (riderRide.getStatus().equalsIgnoreCase("Scheduled") || riderRide.getStatus().equalsIgnoreCase("Delayed"))) {
            // The warning plays only when speech is requested, the title contains lowercase
            // "delay" (a case-sensitive match) and the type is not the second delay alert.
            if(speakInvitation && userNotification.getTitle().contains("delay") && !"RE_RIDE_DELAYED_SECOND_ALERT_TO_RIDER".equalsIgnoreCase(userNotification.getType())) {
                 checkRiderRideStatusAndSpeakInvitation(riderRide,"Your ride is delayed please start ride to avoid further delay",context);
            }
            super.isNotificationQualifiedToDisplay(userNotification,context,speakInvitation,listener);
        } else {
            // A cached ride in any other state is also re-fetched, and the callback answers true
            // for any active status without the base check.
            new GetRiderRideRetrofit(Long.parseLong(userNotification.getMsgObjectJson()),new RiderRideStatusCallback(listener));
        }
    }

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // A fixed carpool drawable, decoded at 64 by 64, is used as the icon for every
        // notification.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_carpool,context,64,64);
    }
}
