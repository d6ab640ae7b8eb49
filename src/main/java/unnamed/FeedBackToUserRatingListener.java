/*
 * Copies each rating bar change into the dialog's feedback rating, whether the user or code made
 * the change.
 */
package unnamed;

import android.widget.RatingBar;

import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;

public final class FeedBackToUserRatingListener implements RatingBar.OnRatingBarChangeListener {

    public final FeedBackToUserDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        dialog.feedback.setRating(rating);
        // Passing null removes any error already shown on the comment field once the rating
        // changes.
        dialog.commentEditText.setError(null);
    }

    public FeedBackToUserRatingListener(FeedBackToUserDialog dialog) {
        this.dialog = dialog;
    }
}
