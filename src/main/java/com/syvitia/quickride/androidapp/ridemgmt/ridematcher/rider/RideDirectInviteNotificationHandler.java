/*
 * Supplies the notification framework with the data and button labels for a direct ride
 * invitation. Each override needs the RideInvite, which it takes from the notification or parses
 * from the message JSON and then stores back on it, so whichever method runs first does the
 * parsing for the rest. getBundleForNotification flattens the invite into string extras and adds a
 * prepared scheduled ride for the logged-in user. The action-name methods pick labels from the
 * notification type. isNotificationQualifiedToDisplay asks the server for the invite's current
 * state before the notification is shown.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.GetRideInvitationRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import unnamed.ViewUtils;

public class RideDirectInviteNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle params = super.getBundleForNotification(notification);
        RideInvite rideInvite = notification.getInvite();
        // Parse once, normalise the time fields through RideInviteOld, then cache the invite on
        // the notification so later calls skip parsing.
        if (rideInvite == null) {
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        Map<String, String> rideInviteMap = rideInvite.getParameterMapForObject();
        // Every invite field becomes a string extra; any later put with the same key, such as
        // RIDE_ID, replaces the value copied here.
        for (String key : rideInviteMap.keySet())
            params.putString(key, rideInviteMap.get(key));
        // Both group flags stay false when the user has no stored ride preferences.
        boolean allowRideMatchToJoinedGroups = false;
        boolean showMeToJoinedGroups = false;
        RidePreferences ridePreferences = UserDataCache.getCacheInstance(QuickRideApplication.getInstance()).getLoggedInUserRidePreferences();
        if(ridePreferences != null) {
            allowRideMatchToJoinedGroups = ridePreferences.getAllowRideMatchToJoinedGroups();
            showMeToJoinedGroups = ridePreferences.getShowMeToJoinedGroups();
        }

        // The recipient id from the notification is the fallback, and a session with a non-empty
        // user id replaces it with the current user id. Either way the value must parse as a long
        // for the Ride below.
        String userId = notification.getSendTo();
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getUserId() != null && !SessionManager.getInstance().getUserId().isEmpty())
            userId = String.valueOf(ViewUtils.getCurrentUserId());

            // The shared Ride copies the invite's ride type, route and start time for the
            // logged-in user, and is then wrapped as the ride of the opposite role.
            Ride commonRide = new Ride(Long.parseLong(userId), rideInvite.getRideType(), rideInvite.getPickupAddress(), rideInvite.getPickupLatitude(),
                    rideInvite.getPickupLongitude(), rideInvite.getDropAddress(),
                    rideInvite.getDropLatitude(), rideInvite.getDropLongitude(), rideInvite.getStartTime(), null, allowRideMatchToJoinedGroups, showMeToJoinedGroups);

        params.putString("Invitation_id", String.valueOf(rideInvite.getId()));
        // When the invite's ride type is Rider, RIDE_ID and USER_ID name the rider's ride and the
        // rider, and the prepared ride is a PassengerRide. Any other ride type names the passenger
        // side and prepares a RiderRide with a fare.
        if ("Rider".equalsIgnoreCase(rideInvite.getRideType())) {
            params.putString("RIDE_ID", String.valueOf(rideInvite.getRideId()));
            params.putString("USER_ID", String.valueOf(rideInvite.getRiderId()));
            params.putString("USER_TYPE", "Rider");
            PassengerRide scheduledRide = new PassengerRide(commonRide);
            params.putSerializable("scheduleRide", scheduledRide);
        } else {
            params.putString("RIDE_ID", String.valueOf(rideInvite.getPassengerRideId()));
            params.putString("USER_ID", String.valueOf(rideInvite.getPassengerId()));
            // The rider points offered in the invite are passed on only in this branch.
            params.putString("points", String.valueOf(rideInvite.getRiderPoints()));
            params.putString("USER_TYPE", "Passenger");
            RiderRide scheduledRide = new RiderRide(commonRide);
            // Fare per km comes from the default vehicle when there is one. Otherwise it is the
            // car default fare from client configuration, and 3.5 is kept if reading that
            // configuration throws.
            Vehicle vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(QuickRideApplication.getInstance());
            if (vehicle != null) {
                scheduledRide.setFarePerKm(vehicle.getFare());
            } else {
                float defaultFare = 3.5f;
                try {
                    defaultFare = ConfigurationCache.getSingleInstance().getClientConfiguration().getCarDefaultFare();
                } catch (Throwable throwable) {
                    // keep the default fare when the configuration is unavailable
                }
                scheduledRide.setFarePerKm(defaultFare);
            }
            params.putSerializable("scheduleRide", scheduledRide);
        }
        params.putString("GroupValue",notification.getGroupValue());

        return params;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context activity) {
        // Old-user and contact invitations label the positive button View To Join; every other
        // type gets View.
        if ("NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType()) || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())) {
            return "View To Join";
        } else {
            return "View";
        }
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context activity) {
        // Group invitations get no negative action, since null is returned in place of Decline.
        if ("NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType()))
            return null;
        return "Decline";
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification notification, Context activity) {
        RideInvite rideInvite = notification.getInvite();
        if (rideInvite == null) {
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        String inviteeType = rideInvite.getRideType();
        double payingPrice = rideInvite.getRiderPoints() ;
        // A contact invitation offers Change Points only when the ride type is Rider and
        // RideFareChangeRequestUtils allows a fare request for the offered points and the invite's
        // fare-change flag. A group invitation always offers Exit group, and any other type
        // returns null.
        if("NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())){
            if("Rider".equalsIgnoreCase(inviteeType) && RideFareChangeRequestUtils.isRequestFareActionToBeGiven(payingPrice, rideInvite.getAllowFareChange()))
                return "Change Points";
            else
                return null;
        } else if("NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType())){
            return "Exit group";
        }
        return null;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context activity, boolean isMissedNotification,
                                                    RetrofitResponseListener<Boolean> receiver) {
        RideInvite rideInvite = notification.getInvite();
        if (rideInvite == null) {
            rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
            RideInviteOld.updateRideInviteTimeValues(rideInvite);
            notification.setInvite(rideInvite);
        }
        // Reached when the message JSON did not parse into an invite; the receiver gets false at
        // once instead of waiting on a server lookup.
        if (rideInvite == null) {
            Log.e(LOG_TAG, "RideDirectInviteNotificationHandler rideInvite is null for string "+notification.getMsgObjectJson());
            receiver.success(false);
            return;
        }
        // The instance is not kept; the server's copy of the invite reaches receiver through
        // InviteValidityListener, which turns it, or a failure, into the display decision.
        new GetRideInvitationRetrofit(activity, rideInvite.getId(), new InviteValidityListener(receiver, activity));
    }

}
