/*
 * Sends an offer-expired notification to the my-offers screen. Both methods ignore the
 * notification's content and return fixed resource IDs.
 */
package com.syvitia.quickride.androidapp.offers.notification;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class OfferExpiredNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationDestination( UserNotification userNotification) {
        return R.id.myOffersFragment;
    }

    @Override
    public int getNavigationAction( UserNotification userNotification) {
        return R.id.action_global_myOffersFragment;
    }
}
