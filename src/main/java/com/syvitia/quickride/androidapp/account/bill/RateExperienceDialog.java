/*
 * Builds the rating dialog in code, with no layout file: a five-star bar in whole steps above a
 * comments field. The choice is acted on only when Submit is pressed. The private constructor
 * leaves the static method as the only entry point, and each calling screen passes its own hint
 * text and a label for itself.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.feedback.FeedbackToSystemRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.domain.model.SystemFeedback;

import java.util.Date;

/**
 * Asks the user to rate the app. Four stars or more lead to the Play Store review; a lower rating
 * is sent, with the comments, as feedback to the system, marked with the screen it came from.
 */
public final class RateExperienceDialog {

    private RateExperienceDialog() {
    }

    public static void displayRateAlertDialog(Activity activity, int commentsHintId, String fromScreen) {
        // The submit path casts to AppCompatActivity for the feedback request, so other
        // activities, and ones already closing, get no dialog at all.
        if (!(activity instanceof AppCompatActivity) || activity.isFinishing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole steps keep the rating at 0 to 5 in steps of 1, so the thresholds below compare
        // exact values.
        ratingBar.setStepSize(1f);
        EditText commentsInput = new EditText(activity);
        commentsInput.setHint(commentsHintId);
        content.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(commentsInput);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us_playstore)
                .setView(content)
                .setPositiveButton(R.string.submit, (dialog, which) -> {
                    float rating = ratingBar.getRating();
                    // A rating of 4 or 5 goes to the store review and sets the rate-us flag only
                    // when the user cache exists; 1 to 3 go to feedback; 0, with no star picked,
                    // does nothing and the dialog just closes.
                    if (rating >= 4) {
                        RatingBarUtil.reViewOnPlayStore(activity);
                        if (UserDataCache.getCacheInstance() != null) {
                            UserDataCache.getCacheInstance().updateRateUsStatus(true);
                        }
                    } else if (rating > 0) {
                        SystemFeedback feedback = new SystemFeedback();
                        // The session's user id is held as text and parsed to the long id the
                        // feedback takes.
                        feedback.setFeedbackby(Long.parseLong(SessionManager.getInstance().getUserId()));
                        feedback.setFeedbacktime(new Date());
                        feedback.setRating(rating);
                        // The screen label leads the trimmed comments; e.g. a label "Bill" and the
                        // comment " late " give "Bill: late".
                        feedback.setExtrainfo(fromScreen + ": " + commentsInput.getText().toString().trim());
                        // Only the constructor is called here; the object is not kept.
                        new FeedbackToSystemRetrofit((AppCompatActivity) activity, feedback);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
