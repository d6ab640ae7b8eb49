/*
 * When feedback is saved, deletes from NotificationStore the notification whose id the response
 * handler holds, using the base context of that handler's activity. A dialog closed without a
 * rating leaves the notification in place.
 */
package com.syvitia.quickride.androidapp.feedback;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

public final class FeedBackSavedListener implements UserFeedBackDilog.OnGivenFeedBack {
    public final ShowFeedBackToPassangerResponseHandler holder;

    public FeedBackSavedListener(ShowFeedBackToPassangerResponseHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onFeedBackGiven(TaxiRideFeedback taxiRideFeedback) {
        NotificationStore.getInstance(ShowFeedBackToPassangerResponseHandler.getUnusedActivity(holder).getBaseContext()).deleteNotification(ShowFeedBackToPassangerResponseHandler.getPendingNotificationId(holder));
    }

    @Override
    public void noRatingGiven() {

    }
}
