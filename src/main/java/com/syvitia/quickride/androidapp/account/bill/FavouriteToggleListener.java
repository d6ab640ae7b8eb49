/*
 * Holds the sheet's views, the feedback and a weak reference to the activity, and on a click
 * passes them all to the dialog's static toggleFavourite, which does the flip.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.UserFeedback;

import java.lang.ref.WeakReference;

/**
 * Flips the add-to-favourite choice of the feedback sheet; the layout (0) and the radio button (1)
 * share it.
 */
public final class FavouriteToggleListener implements View.OnClickListener {
    public final RideRatingAndFeedbackDialog dialog;
    public final RadioButton addFavRadioButton;
    public final ImageView favRadioButton;
    public final UserFeedback userFeedback;
    /**
     * Held weakly, so the listener does not keep a closed screen alive; the reference may be
     * cleared by the time of a click.
     */
    public final WeakReference<AppCompatActivity> activityWeakReference;
    public final int source;

    public FavouriteToggleListener(RideRatingAndFeedbackDialog dialog, RadioButton addFavRadioButton, ImageView favRadioButton, UserFeedback userFeedback,
                                   WeakReference<AppCompatActivity> activityWeakReference, int source) {
        this.dialog = dialog;
        this.addFavRadioButton = addFavRadioButton;
        this.favRadioButton = favRadioButton;
        this.userFeedback = userFeedback;
        this.activityWeakReference = activityWeakReference;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity activity = activityWeakReference.get();
        // A cleared or finishing activity ignores the click, so toggleFavourite only runs against
        // a live screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RideRatingAndFeedbackDialog.toggleFavourite(dialog, addFavRadioButton, favRadioButton, userFeedback, activity);
    }
}
