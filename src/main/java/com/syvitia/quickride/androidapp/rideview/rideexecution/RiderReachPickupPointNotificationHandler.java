/*
 * Handles the notification telling a rider that a passenger is near the pickup point. The message
 * object JSON is parsed as a string map carrying riderRideId and passengerId, plus passengerName
 * and id, which are used further on. Each method reparses that JSON independently. Display
 * requires both the rider ride and the passenger participant to be found through the active rides
 * cache. The "Pickup" action is offered only while the rider ride is "Started", and for type
 * RE_RIDER_PICKUP_PASSENGER a spoken prompt can be played.
 */
package com.syvitia.quickride.androidapp.rideview.rideexecution;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserNotificationSetting;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class RiderReachPickupPointNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle messageParams = super.getBundleForNotification(notification);
        Map<String, String> map = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // Every key of the JSON map is copied verbatim, so the response fragment can read
        // riderRideId, passengerId, passengerName and id directly; a key that matches a base entry
        // overwrites it.
        for (String keys : map.keySet()) {
            messageParams.putString(keys, map.get(keys));
        }
        return messageParams;
    }

    @Override
    public Uri getSoundForNotification(UserNotification notification) {
        Map<String, String> map = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        MyActiveRidesCache ridesHolder = MyActiveRidesCache.getRidesCacheInstance();
        Ride currentRide = ridesHolder.getRiderRide(Long.parseLong(map.get("riderRideId")));
        // No sound is played once the rider ride is no longer cached.
        if (currentRide == null) return null;
        UserNotificationSetting userNotificationSetting = UserDataCache.getCacheInstance().getLoggedInUserNotificationSettings();
        // The voice sound is used only when the logged-in user's settings exist and enable voice
        // playback; otherwise null is returned.
        return userNotificationSetting != null && userNotificationSetting.getPlayVoiceForNotifications() ? Uri.parse("android.resource://com.syvitia.quickride/2131951620") : null;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        Map<String, String> map = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        MyActiveRidesCache ridesHolder = MyActiveRidesCache.getRidesCacheInstance();
        Ride currentRide = ridesHolder.getRiderRide(Long.parseLong(map.get("riderRideId")));
        // Until the ride has started, the notification shows no positive action.
        if (currentRide != null && "Started".equalsIgnoreCase(currentRide.getStatus())) {
            return "Pickup";
        }
        return null;
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean speakInvitation, RetrofitResponseListener<Boolean> isValid) {
        Map<String, String> map = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        // Unparseable JSON rejects the notification before any cache access.
        if (map == null) {
            isValid.success(false);
            return;
        }
        MyActiveRidesCache ridesHolder = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesHolder == null) {
            isValid.success(false);
            return;
        }
        RiderRide currentRide = ridesHolder.getRiderRide(Long.parseLong(map.get("riderRideId")));
        // The participant is looked up in the offline ride detail of the same rider ride, keyed by
        // the passengerId from the payload.
        RideParticipant participant = ridesHolder.getRideDetailInfoInOffline(Long.parseLong(map.get("riderRideId"))).getRideParticipant(Long.parseLong(map.get("passengerId")));
        if (currentRide == null || participant == null) {
            isValid.success(false);
            return;
        }
        // Speech needs both the caller's request and this one notification type; other types are
        // still shown, just silently.
        if (speakInvitation) {
            if ("RE_RIDER_PICKUP_PASSENGER".equalsIgnoreCase(userNotification.getType())) {
                checkRiderRideStatusAndSpeakInvitation(currentRide, map.get("passengerName") + " is waiting for your pickup at about 300 metres ", context);
            }
        }
        // Display validity does not depend on ride status, unlike the positive action.
        isValid.success(true);
    }
}
