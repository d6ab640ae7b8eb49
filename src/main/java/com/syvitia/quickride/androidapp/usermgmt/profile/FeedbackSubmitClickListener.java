/*
 * Validates and submits a user rating from a FeedBackToUserDialog when its submit button is
 * clicked. The click hides the keyboard, rejects a zero rating with a toast, and requires a
 * comment for ratings of 2 or below before filling the dialog's shared feedback object with ride
 * id, comment, sender and recipient ids and handing it to FeedbackToUserRetrofit. The dialog is
 * dismissed from the success callback, so a failed submission leaves it open.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

import unnamed.ErrorLogger;
import unnamed.MiscHelpers;

public final class FeedbackSubmitClickListener implements View.OnClickListener {

    public final FeedBackToUserDialog dialog;

    public FeedbackSubmitClickListener(FeedBackToUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FeedBackToUserDialog dialog = this.dialog;
        KeyBoardUtil.hideKeyboard(dialog.activity);
        if (dialog.feedback.getRating() == 0) {
            Activity activity = dialog.activity;
            // The toast is skipped for a null or finishing activity.
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(dialog.activity, R.string.rate_user, dialog.activity, 0);
            }
        } else {
            dialog.feedback.setRideid(dialog.rideId);
            // Ride id and comment are written onto the shared feedback object before the comment
            // check, so they stay set even when that check stops the submission.
            dialog.feedback.setExtrainfo(dialog.commentEditText.getText().toString());
            // Low ratings need a comment
            if (dialog.feedback.getRating() <= 2 && dialog.commentEditText.length() == 0) {
                dialog.commentEditText.requestFocus();
                ErrorLogger.showError(dialog.activity, R.string.write_anything, dialog.commentEditText);
            } else {
                // Example: rating 3 with an empty comment reaches here, while rating 2 with an
                // empty comment stopped above. Long.parseLong throws NumberFormatException if the
                // session user id is null or not numeric.
                dialog.feedback.setFeedbackby(Long.parseLong(SessionManager.getInstance().getUserId()));
                dialog.feedback.setFeedbackto(dialog.userProfile.getId());
                new FeedbackToUserRetrofit(dialog.activity, dialog.feedback, new FeedbackToUserRetrofit.FeedBackSuccess() {
                    @Override
                    public void feedbackSuccess() {
                        Activity activity = dialog.activity;
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(dialog.activity, "User Rating Submitted", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                }, true);
            }
        }
    }
}
