/*
 * Forwards rating bar changes to a feedback dialog, storing each non-zero rating and refreshing
 * the dialog's views.
 */
package unnamed;

import android.widget.RatingBar;

import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;

public final class FeedbackRatingListener implements RatingBar.OnRatingBarChangeListener {
    public final UserFeedBackDilog feedbackDialog;

    public FeedbackRatingListener(UserFeedBackDilog userFeedBackDilog) {
        this.feedbackDialog = userFeedBackDilog;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        UserFeedBackDilog userFeedBackDilog = this.feedbackDialog;
        // A zero rating is refused and the bar is set back to the dialog's stored rating, so a
        // drag from 3 down to 0 shows 3 again, with no view refresh.
        if (rating == 0.0f) {
            userFeedBackDilog.ratingBar.setRating(userFeedBackDilog.rating);
            return;
        }
        userFeedBackDilog.rating = rating;
        userFeedBackDilog.updateViewsForRating();
    }
}
