/*
 * Receives the server's etiquette list, keeps only those that fit, and hands the filtered list
 * with the sheet's views to the dialog's showEtiquettes; a failure only hides the progress bar.
 * The dialog and views are captured at construction and used once the answer arrives.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.feedback.asynctask.GetAllRideEtiquettesRetrofit;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the etiquettes loaded from the server that fit the rating and the user's role: an
 * etiquette fits when its role is empty or equal to the role (ignoring case) and its comma
 * separated ratings hold the rounded rating.
 */
public final class EtiquetteLoadCallback implements GetAllRideEtiquettesRetrofit.RideEtiquettesReceiver {
    public final RideRatingAndFeedbackDialog dialog;
    public final float rating;
    public final String userRole;
    public final LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView;
    public final ProgressBar progressBar;
    public final AppCompatActivity activity;
    public final EditText commentsText;

    public EtiquetteLoadCallback(RideRatingAndFeedbackDialog dialog, float rating, String userRole, LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView,
                                 ProgressBar progressBar, AppCompatActivity activity, EditText commentsText) {
        this.dialog = dialog;
        this.rating = rating;
        this.userRole = userRole;
        this.lowFeedBackReasonDisplayView = lowFeedBackReasonDisplayView;
        this.progressBar = progressBar;
        this.activity = activity;
        this.commentsText = commentsText;
    }

    @Override
    public void receivedRideEtiquettes(List<RideEtiquette> list) {
        // An answer that arrives after the activity is gone or finishing is dropped, leaving the
        // views untouched.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Math.round on a float rounds half up to an int, so a rating of 3.5 becomes "4" and 2.4
        // becomes "2"; the match below compares text.
        String roundedRating = String.valueOf(Math.round(rating));
        List<RideEtiquette> etiquettes = new ArrayList<>();
        // A null list is treated as empty, so showEtiquettes still runs, with no etiquettes.
        if (list != null) {
            for (RideEtiquette etiquette : list) {
                // A null or empty role fits every user; equalsIgnoreCase with a null userRole is
                // false, so then only role-less etiquettes fit.
                boolean roleFits = etiquette.getRole() == null || etiquette.getRole().isEmpty() || etiquette.getRole().equalsIgnoreCase(userRole);
                boolean ratingFits = false;
                if (etiquette.getRatings() != null) {
                    // Each value is trimmed first, so "3, 4" holds "4"; an etiquette with null
                    // ratings never fits.
                    for (String value : etiquette.getRatings().split(",")) {
                        if (roundedRating.equals(value.trim())) {
                            ratingFits = true;
                            break;
                        }
                    }
                }
                if (roleFits && ratingFits) {
                    etiquettes.add(etiquette);
                }
            }
        }
        dialog.showEtiquettes(rating, commentsText, progressBar, activity, lowFeedBackReasonDisplayView, userRole, etiquettes);
    }

    @Override
    public void rideEtiquettesFailed() {
        // Only the progress bar is hidden; nothing is shown in its place.
        progressBar.setVisibility(View.GONE);
    }
}
