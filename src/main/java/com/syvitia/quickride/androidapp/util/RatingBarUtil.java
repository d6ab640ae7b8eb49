package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.util.Log;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.willy.ratingbar.ScaleRatingBar;

public class RatingBarUtil {
    private static final String TAG = RatingBarUtil.class.getName();

    /**
     * To disable rating bar from any user interaction
     *
     * @param ratingBar Rating bar
     * @param rating    Rating value
     */
    public static void disableRatingBar(ScaleRatingBar ratingBar, float rating) {
        ratingBar.setClickable(false);
        ratingBar.setIsIndicator(true);
        // The star count truncates: a rating of 3.7 gives 3 stars.
        ratingBar.setNumStars((int) rating);
        ratingBar.setRating(rating);
    }

    /**
     * To enable rating bar for user interaction
     *
     * @param ratingBar Rating bar
     * @param rating    Rating value
     */
    public static void enableRatingBar(ScaleRatingBar ratingBar, float rating) {
        // The star count set by disableRatingBar stays as it was unless it is too small to show
        // the given rating.
        ratingBar.setClickable(true);
        ratingBar.setIsIndicator(false);
        if (ratingBar.getNumStars() < rating) {
            ratingBar.setNumStars((int) Math.ceil(rating));
        }
        ratingBar.setRating(rating);
    }

    public static void reViewOnPlayStore(Context context) {
        boolean result = NavigationUtils.navigateToPlayStore(context);
        // The toast is shown only when the Play Store navigation reports success.
        if (result) {
            Toast.makeText(context, "Please review us on play store", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets rating bar value. Rating bar with a value below 1 will be left as it is.
     *
     * @param ratingBar Rating bar
     * @param rating    Rating value
     */
    public static void setRatingAndNoOfStars(RatingBar ratingBar, float rating) {
        // This also covers zero and negative ratings, so the bar keeps its previous stars and
        // rating.
        if (rating < 1) {
            return;
        }

        try {
            // The star count rounds half up: 3.5 gives 4 stars and 3.4 gives 3, while the rating
            // itself stays 3.5 or 3.4.
            ratingBar.setNumStars(Math.round(rating));
            ratingBar.setRating(rating);
        } catch (Throwable t) {
            Log.e(TAG, "setRatingAndNoOfStars failed", t);
        }
    }

    /**
     * Fills rating text view with the given rating. Rating will be rounded to a whole number.
     *
     * @param textView Text view to show rating
     * @param rating   Rating value in decimals
     */
    public static void setRatingForTextView(TextView textView, float rating) {
        try {
            // Rounds half up: 4.5 shows "5" and 4.49 shows "4". NaN shows "0".
            textView.setText(Math.round(rating) + "");
        } catch (Throwable t) {
            Log.e(TAG, "setRatingForTextView failed", t);
        }
    }

    /**
     * Prints no of reviews in given text view. No of reviews will be printed in round brackets. Ex, (120).
     *
     * @param textView  Text view to show number of reviews
     * @param noReviews No of reviews
     */
    public static void setNoOfReviewsText(TextView textView, int noReviews) {
        textView.setText("(" + noReviews + ")");
    }
}
