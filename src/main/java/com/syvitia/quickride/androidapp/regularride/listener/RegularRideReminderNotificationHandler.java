/*
 * Handles a regular ride reminder notification. It adds the JSON message fields to the base
 * bundle, routes to the regular ride screen, and labels the positive action with the extend
 * string.
 */
package com.syvitia.quickride.androidapp.regularride.listener;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class RegularRideReminderNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        String messageJson = userNotification.getMsgObjectJson();
        Map<String, String> messageObject = ParsingUtils.getObjectForJsonString(Map.class, messageJson);
        // Each value is stored as a string and replaces any base entry under the same key.
        for (String key : messageObject.keySet()) {
            bundle.putString(key, messageObject.get(key));
        }
        return bundle;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.regularRideFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_regularRideFragment;
    }

    /**
     * The label comes from the given context's resources, so it follows that context's locale.
     */
    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return context.getResources().getString(R.string.extend);
    }
}
