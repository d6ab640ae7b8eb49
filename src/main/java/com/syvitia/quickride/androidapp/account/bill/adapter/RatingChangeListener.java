/*
 * Binds one participant's rating bar to that row's UserFeedback object. The object is updated in
 * place and then passed on.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.widget.RatingBar;

import com.syvitia.quickride.domain.model.UserFeedback;

/**
 * Takes a rating the user gives a participant into the row's feedback and hands it to the
 * adapter's feedback listener.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RiderParticipantsAdaptor adaptor;
    public final RiderParticipantsAdaptor.TripReportHolder holder;
    public final UserFeedback feedback;

    public RatingChangeListener(RiderParticipantsAdaptor adaptor, RiderParticipantsAdaptor.TripReportHolder holder, UserFeedback feedback) {
        this.adaptor = adaptor;
        this.holder = holder;
        this.feedback = feedback;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made in code, such as the bar being set when the row is bound, are ignored, and
        // so is a rating of zero. Only a positive rating set by the user's touch reaches the
        // listener.
        if (!fromUser || rating <= 0) {
            return;
        }
        feedback.setRating(rating);
        if (adaptor.feedbackListener != null) {
            adaptor.feedbackListener.feedBackOnclick(feedback);
        }
    }
}
