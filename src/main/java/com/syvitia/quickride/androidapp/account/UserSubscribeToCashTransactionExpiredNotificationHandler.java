/*
 * Maps a cash-subscription-expired notification to the subscription-required screen and labels its
 * two buttons.
 */
package com.syvitia.quickride.androidapp.account;

import android.content.Context;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class UserSubscribeToCashTransactionExpiredNotificationHandler extends NotificationHandler {
    @Override
    public int getNavigationAction(UserNotification notification) {
        return R.id.action_global_subscriptionRequiredFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.subscriptionRequiredFragment;
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notification, Context context) {
        // These labels match the selections that
        // UserSubscribeToCashTransactionExpiredResponseFragment checks, case-insensitively, in
        // handleAction.
        return "Info";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notification, Context context) {
        return "Subscribe";
    }

}
