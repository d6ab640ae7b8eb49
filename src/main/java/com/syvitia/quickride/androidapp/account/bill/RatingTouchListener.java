/*
 * Listens on the rating bar of the ride feedback sheet and resets and refills the sheet through
 * the dialog it was built with. The dialog's static etiquette map and comments are shared with the
 * rest of the sheet, so a rating change clears them for every reader. The activity is held weakly
 * and checked on each update, so a closed screen is not touched.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.willy.ratingbar.ScaleRatingBar;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * When the user lets go of the rating bar, takes the new rating into the feedback and rebuilds
 * the sheet for it: style, etiquettes (earlier choices dropped) and the favourite option, which
 * is offered only for five stars and a partner who is no favourite yet. The touch itself is left
 * to the rating bar.
 */
public final class RatingTouchListener implements View.OnTouchListener {
    public final RideRatingAndFeedbackDialog dialog;
    public final ScaleRatingBar feedbackRating;
    public final UserFeedback userFeedback;
    public final EditText commentsText;
    /**
     * Held weakly so that this listener, which the rating bar keeps, does not hold a closed
     * activity; it is also handed to the dialog's styling.
     */
    public final WeakReference<AppCompatActivity> activityWeakReference;
    public final String userRole;
    public final LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView;
    public final RadioButton addFavRadioButton;
    public final RelativeLayout favRidePartnerLayout;
    public final ProgressBar progressBar;

    public RatingTouchListener(RideRatingAndFeedbackDialog dialog, ScaleRatingBar feedbackRating, UserFeedback userFeedback, EditText commentsText,
                               WeakReference<AppCompatActivity> activityWeakReference, String userRole, LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView,
                               RadioButton addFavRadioButton, RelativeLayout favRidePartnerLayout, ProgressBar progressBar) {
        this.dialog = dialog;
        this.feedbackRating = feedbackRating;
        this.userFeedback = userFeedback;
        this.commentsText = commentsText;
        this.activityWeakReference = activityWeakReference;
        this.userRole = userRole;
        this.lowFeedBackReasonDisplayView = lowFeedBackReasonDisplayView;
        this.addFavRadioButton = addFavRadioButton;
        this.favRidePartnerLayout = favRidePartnerLayout;
        this.progressBar = progressBar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the release counts, so dragging across the stars causes one rebuild with the final
        // value rather than one rebuild per move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Posting runs the work after the rating bar has handled this same event, so getRating
            // then reads the value set by the release and not the previous one.
            view.post(this::applyNewRating);
        }
        // Returning false leaves the event unconsumed, so the rating bar still moves its stars.
        return false;
    }

    public void applyNewRating() {
        AppCompatActivity activity = activityWeakReference.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        float rating = feedbackRating.getRating();
        userFeedback.setRating(rating);
        // The style takes whole stars: 4.5 rounds to 5 and 4.4 rounds to 4.
        dialog.applyStarRatingStyle(Math.round(rating), activityWeakReference);
        // Etiquettes and comments picked for the old rating no longer fit, so the shared state and
        // the text field are cleared before the new list is built.
        RideRatingAndFeedbackDialog.etiquetteFeedbackMap.clear();
        RideRatingAndFeedbackDialog.comments = null;
        commentsText.getText().clear();
        // The progress bar is shown here and handed to setupEtiquettes along with the comments
        // field.
        progressBar.setVisibility(View.VISIBLE);
        List<RideEtiquette> etiquettes = RideRatingAndFeedbackDialog.getEtiquettesForRating(rating, userRole);
        dialog.setupEtiquettes(rating, commentsText, progressBar, activity, lowFeedBackReasonDisplayView, userRole, etiquettes);
        // Math.round matches the styling above, so a rating of 4.5 both looks like five stars and
        // offers the favourite option.
        if (Math.round(rating) == 5 && !UserDataCache.getCacheInstance(activity).isFavouritePartner(userFeedback.getFeedbackto())) {
            favRidePartnerLayout.setVisibility(View.VISIBLE);
        } else {
            // Unchecking keeps a choice made at five stars from staying checked once the rating
            // falls; INVISIBLE, unlike GONE, keeps the row's space.
            addFavRadioButton.setChecked(false);
            favRidePartnerLayout.setVisibility(View.INVISIBLE);
        }
    }
}
