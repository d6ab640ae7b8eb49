/*
 * Prepares a delayed-ride alert. The payload is parsed as a MatchedRider and its time values are
 * updated. It is stored, along with the notification's group value as the current ride id, under
 * keys defined by PassengerRideDelayedAlertNotificationResponseFragment. The action labels offered
 * are the same "Switch" and "View" strings that the fragment's handleAction compares.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class PassengerRideDelayedAlertNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundleForNotification = super.getBundleForNotification(userNotification);
        MatchedRider matchedRider = ParsingUtils.getObjectForJsonString(MatchedRider.class, userNotification.getMsgObjectJson());
        MatchedUser.updateMatchedUserTimeValues(matchedRider);
        bundleForNotification.putSerializable(PassengerRideDelayedAlertNotificationResponseFragment.MATCHED_RIDER, matchedRider);
        // The response handler reads this value with getString and parses it as a long, so the
        // group value must be a numeric string.
        bundleForNotification.putSerializable(PassengerRideDelayedAlertNotificationResponseFragment.CURRENT_RIDE_ID, userNotification.getGroupValue());
        return bundleForNotification;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Switch";
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View";
    }
}
