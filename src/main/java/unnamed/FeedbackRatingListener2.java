package unnamed;

import android.widget.RatingBar;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;

public final class FeedbackRatingListener2 implements RatingBar.OnRatingBarChangeListener {

    public final FeedBackToUserDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.feedback.setRating(rating);
        dialog.commentEditText.setError(null);
    }

    public FeedbackRatingListener2(FeedBackToUserDialog dialog) {
        this.dialog = dialog;
    }
}
