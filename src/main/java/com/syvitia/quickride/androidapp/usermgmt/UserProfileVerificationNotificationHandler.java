/*
 * Notification handler for profile verification notifications: every such notification navigates
 * to the verify profile screen. The email verification expired reminder type also gets a "Verify
 * Now" action label. When that type arrives, it first makes the user data cache recheck its
 * reverification data, before the base handling runs.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserProfileVerificationNotificationHandler extends NotificationHandler {

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context activity) {
        // The type comparison ignores case; all other types fall back to the base class label.
        if (userNotification.getType().equalsIgnoreCase("EMAIL_VERIFICATION_EXIPRED_REMINDER")) {
            return "Verify Now";
        }
        return super.getPositiveActionNameWhenApplicable(userNotification, activity);
    }

    @Override
    public synchronized void handleNewUserNotification(UserNotification userNotification, Context context, String viewType) {
        if (userNotification.getType().equalsIgnoreCase("EMAIL_VERIFICATION_EXIPRED_REMINDER")){
            // Requires a live UserDataCache when this notification type arrives, because the
            // result is used without a null check.
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            userDataCache.checkAndUpdateReverificationRequiredData();
        }
        super.handleNewUserNotification(userNotification, context, viewType);
    }

    @Override
    public NotificationActionHandler onPositiveActionSelection(UserNotification userNotification, QuickRideFragment fragment) {
        // Navigates with the global action for the verify profile screen and returns null, so no
        // further action handler is handed back.
        fragment.navigate(getNavigationAction(userNotification), 0);
        return null;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.verifyProfileFragment;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        return R.id.action_global_verifyProfileFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        return super.getBundleForNotification(userNotification);
    }
}
