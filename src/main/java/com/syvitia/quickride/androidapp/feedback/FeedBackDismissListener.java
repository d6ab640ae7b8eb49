/*
 * Reacts to the outcome of a feedback dialog opened from the trip card. Both outcomes call
 * intializeFeedBackView again, which hides the card and shows it again only if the recently closed
 * trip still has no stored rating.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

public final class FeedBackDismissListener implements UserFeedBackDilog.OnGivenFeedBack {
    public final TripDetailsListener tripListener;
    public final QuickRideFragment fragment;
    public final View view;

    public FeedBackDismissListener(TripDetailsListener tripListener, QuickRideFragment fragment, View view) {
        this.tripListener = tripListener;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onFeedBackGiven(TaxiRideFeedback taxiRideFeedback) {
        tripListener.holder.userFeedBackView.intializeFeedBackView(fragment,view);
    }

    @Override
    public void noRatingGiven() {
        // When no rating was given, the view's dialog reference is dropped and the bar is reset
        // before the card is reloaded.
        tripListener.holder.userFeedBackView.feedBackDialog = null;
            /*
             * Clear the rating on the rating bar so that it can be rated again.
             */
        tripListener.holder.userFeedBackView.ratingbar_multi_user.setClearRatingEnabled(true);
        tripListener.holder.userFeedBackView.ratingbar_multi_user.setClickable(true);
        tripListener.holder.userFeedBackView.ratingbar_multi_user.setRating(0f);
        tripListener.holder.userFeedBackView.intializeFeedBackView(fragment,view);
    }
}
