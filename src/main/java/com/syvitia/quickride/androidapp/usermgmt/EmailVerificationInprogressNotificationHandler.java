/*
 * Tells the notification framework that email-verification notifications open the verify-profile
 * screen and offer Refer Now and View Details, the two labels
 * EmailVerificationInProgressActionHandler checks for.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class EmailVerificationInprogressNotificationHandler extends NotificationHandler {
    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        // The same destination is returned for every notification; the argument is not read.
        return R.id.verifyProfileFragment;
    }
    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_verifyProfileFragment;
    }
    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Refer Now";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View Details";
    }
}
