/*
 * Carries the feedback sheet's inputs, namely the comments box, the rating bar, the favourite
 * choice and the feedback object, together with the trip report's listener, to the dialog's static
 * submitFeedback on a click.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.UserFeedback;
import com.willy.ratingbar.ScaleRatingBar;

import java.lang.ref.WeakReference;

/**
 * Submits the feedback sheet; the button (0) and its layout (1) share it.
 */
public final class FeedbackSubmitListener implements View.OnClickListener {
    public final RideRatingAndFeedbackDialog dialog;
    /**
     * A weak reference, so a listener still attached to a view does not hold the activity after
     * the sheet closes.
     */
    public final WeakReference<AppCompatActivity> activityWeakReference;
    public final EditText commentsText;
    public final UserFeedback userFeedback;
    public final ScaleRatingBar feedbackRating;
    public final RadioButton addFavRadioButton;
    /**
     * Passed through unchanged to submitFeedback; this class never calls it itself.
     */
    public final TripReportFeedbackListener tripReportFeedbackListener;
    public final int source;

    public FeedbackSubmitListener(RideRatingAndFeedbackDialog dialog, WeakReference<AppCompatActivity> activityWeakReference, EditText commentsText,
                                  UserFeedback userFeedback, ScaleRatingBar feedbackRating, RadioButton addFavRadioButton,
                                  TripReportFeedbackListener tripReportFeedbackListener, int source) {
        this.dialog = dialog;
        this.activityWeakReference = activityWeakReference;
        this.commentsText = commentsText;
        this.userFeedback = userFeedback;
        this.feedbackRating = feedbackRating;
        this.addFavRadioButton = addFavRadioButton;
        this.tripReportFeedbackListener = tripReportFeedbackListener;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity activity = activityWeakReference.get();
        // A cleared or finishing activity makes the click do nothing, so no feedback is submitted
        // from a closed screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RideRatingAndFeedbackDialog.submitFeedback(dialog, activity, commentsText, userFeedback, feedbackRating, addFavRadioButton, tripReportFeedbackListener);
    }
}
