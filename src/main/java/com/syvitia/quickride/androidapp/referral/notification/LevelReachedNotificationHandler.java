/*
 * Routes a level-reached notification to the refer-and-earn screen through the global navigation
 * action, and adds a levelReached entry to the bundle the base handler builds.
 */
package com.syvitia.quickride.androidapp.referral.notification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class LevelReachedNotificationHandler extends NotificationHandler {
    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_referAndEarnFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.referAndEarnFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        Bundle bundle = super.getBundleForNotification(notification);
        // The flag is stored as the string "true", not as a boolean, so it has to be read back
        // with getString. The base class must return a non-null bundle here.
        bundle.putString("levelReached", "true");
        return bundle;
    }
}
