/*
 * Handles the notification a rider receives when a passenger joins, and sends taps to the ride
 * view screen. The bundle carries every field of the message JSON plus a flag asking for the
 * joined dialog. To decide whether to display, it looks up the rider ride named by the message's
 * id in the active rides cache. A cached ride can trigger a spoken announcement, and it suppresses
 * the notification once the join dialog has been shown for that ride; otherwise the base check
 * decides. An uncached ride is fetched from the server and qualifies only if its status is active.
 */
package com.syvitia.quickride.androidapp.ridemgmt.rider;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.session.QuickRideCarSession;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.GetRiderRideRetrofit;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class PassengerJoinNotificationToRiderHandler extends NotificationHandler {


    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.rideViewFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // Copies each message JSON entry into the bundle as a string; a JSON that does not parse
        // to a map adds nothing. The flag is put last, so it overrides any same-named key from the
        // message.
        Bundle bundle = super.getBundleForNotification(notification);
        Map<String, String> jsonMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        if (jsonMap != null) {
            for (String key : jsonMap.keySet()) {
                bundle.putString(key, jsonMap.get(key));
            }
        }
        bundle.putString("DISPLAY_JOINED_DIALOG", String.valueOf(true));
        return bundle;
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        return true;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isFromFCM, RetrofitResponseListener<Boolean> listener) {
        Map<String, String> jsonMap = ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // The message JSON must parse to a map holding a numeric id, otherwise this line throws.
        long riderRideId = Long.parseLong(jsonMap.get("id"));
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // Without an active rides cache the notification is never displayed.
        if (myActiveRidesCache == null) {
            listener.success(false);
            return;
        }
        Ride riderRide = myActiveRidesCache.getRiderRide(riderRideId);
        if (riderRide != null) {
            // The announcement runs only for FCM deliveries while the ride status is Started,
            // compared case-insensitively. It runs before the dialog-shown check, so it can happen
            // even when display is suppressed.
            if(isFromFCM && "Started".equalsIgnoreCase(riderRide.getStatus()))
                checkRiderRideStatusAndSpeakInvitation(riderRide, notification.getTitle(), context);
            if(myActiveRidesCache.getRideJoinDialogShownRides().contains(riderRideId)) {
                listener.success(false);
                return;
            }
            super.isNotificationQualifiedToDisplay(notification, context, isFromFCM, listener);
        } else {
            // On this path the listener is answered asynchronously by RiderRideInfoCallback once
            // the fetch finishes, and the base qualification check is not used.
            new GetRiderRideRetrofit(riderRideId,new RiderRideInfoCallback(listener));
        }
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        boolean isRequired = true;
        // When a car session exists, the high-alert data is still prepared but its bundle is
        // discarded by NoOpHighAlertReceiver, and false is returned.
        if(QuickRideCarSession.getInstance()!=null){
            HighAlertUtils.getRequiredDataForHighAlertConfirmationAndReturnBundle(notification,new NoOpHighAlertReceiver());
            isRequired = false;
        }
        return isRequired;
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever reciever) {
        HighAlertUtils.getRequiredDataForHighAlertConfirmationAndReturnBundle(notification,reciever);
    }


    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return R.id.highAlertAcceptationFragment;
    }

}
