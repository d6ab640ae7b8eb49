package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.car.auto.QuickRideCarService;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.apache.commons.lang3.StringUtils;

import unnamed.PendingIntentFactory;

public class RideJoinRequestNotificationHandler extends NotificationHandler {

    /**
     * Action of the intent sent to QuickRideCarService from a dashboard notification.
     */
    public static final String INTENT_ACTION_RIDE_JOIN = "RideJoinRequest";

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        RideInvite rideInvite = notification.getInvite();
        // The invite is parsed from the message JSON only when the notification has none. Its
        // times are then adjusted by RideInviteOld and the result is stored back, so later calls
        // on the same notification can skip the parse. The bundle entry can still be null if
        // parsing yields nothing.
        if (rideInvite == null) {
            String msgObject = notification.getMsgObjectJson();
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, msgObject);
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        bundle.putSerializable("RIDE_INVITATION", rideInvite);
        return bundle;
    }

    @Override
    public PendingIntent getCarPendingIntentForNotification(String notificationAction, UserNotification notification, Context context) {
        Intent rideJoinRequestIntent = new Intent(INTENT_ACTION_RIDE_JOIN).setComponent(new ComponentName(context, QuickRideCarService.class));
        rideJoinRequestIntent.putExtra("NotificationAction", notificationAction);
        rideJoinRequestIntent.putExtra("RideInvite", notification.getMsgObjectJson());
        // The intent's hashCode is used as the request code for the pending intent.
        return PendingIntentFactory.createPendingIntent(context, rideJoinRequestIntent.hashCode(), rideJoinRequestIntent);
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification) {
        RideInvite rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
        // A high alert is raised only for a non-moderator notification whose invite parses, was
        // not sent automatically, and is not for a RegularPassenger or RegularRider ride. JSON
        // that does not parse gives false.
        return !RideViewUtils.isModeratorNotification(notification.getType()) && rideInvite != null && !rideInvite.getAutoInvite() && !"RegularPassenger".equalsIgnoreCase(rideInvite.getRideType()) && !"RegularRider".equalsIgnoreCase(rideInvite.getRideType());
    }

    @Override
    public boolean isRequiredToDisplayInCarDashboard(UserNotification notification) {
        RideInvite rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
        // Only invites whose ride type is Passenger, compared ignoring case, appear on the car
        // dashboard. An invite that does not parse gives false.
        return (rideInvite == null) ? false : StringUtils.equalsAnyIgnoreCase(rideInvite.getRideType(), "Passenger");
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever bundleReciever) {
        HighAlertUtils.getRequiredDataForHighAlertInviteAndReturnBundle(notification, context, bundleReciever);
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification) {
        return R.id.highAlertInvitationFragment;
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Decline";
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification notification, Context context) {
        return "View";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Accept";
    }

    @Override
    public boolean isNavigationSupportedFromNotificationView(UserNotification notification, Context context) {
        return true;
    }
}
