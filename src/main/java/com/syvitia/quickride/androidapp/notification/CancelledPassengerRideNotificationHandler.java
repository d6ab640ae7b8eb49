/*
 * Makes a cancelled-passenger-ride notification always raise a high alert, which opens the user
 * cancellation report screen with the base notification bundle as its arguments.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class CancelledPassengerRideNotificationHandler extends NotificationHandler {

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification){
        return true;
    }

    /**
     * Hands the receiver the base bundle from NotificationHandler synchronously, with no extras
     * added to it, so the receiver is called exactly once for each call.
     */
    @Override
    public void getBundleForHighAlert(Context mContext, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever receiver) {
        final Bundle cancelledRidePassengerNotificationBundle = super.getBundleForNotification(notification);
        final Map<String, Object> msgObjectMap = (Map<String, Object>) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        receiver.highAlertNotificationBundle(cancelledRidePassengerNotificationBundle);
    }

    /**
     * The high alert always goes to the same screen, whatever the notification holds.
     */
    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.userCancellationReportFragment;
    }
}
