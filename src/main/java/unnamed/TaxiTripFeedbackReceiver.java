/*
 * Reacts to the two outcomes of the feedback dialog opened from the business trip report. With no
 * rating, the fragment's dialog reference is cleared and its rating bar is enabled again at zero
 * with white empty stars. With a positive rating, the bar is locked at that rating with yellow
 * empty stars, and the title names the driver. Both paths write the fragment's ratingBar,
 * feedbackTitle and feedbackDialog fields directly.
 */
package unnamed;

import android.annotation.SuppressLint;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

/**
 * Updates the business trip report's rating bar when the feedback dialog ends.
 */
public final class TaxiTripFeedbackReceiver implements UserFeedBackDilog.OnGivenFeedBack {
    /**
     * Value passed in by the creator; only an exact 0.0 makes onFeedBackGiven call
     * initializeTaxipoolFeedBackView before the bar is updated.
     */
    public final float minRating;

    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public TaxiTripFeedbackReceiver(B2BTaxiRidePassengerTripReportFragment fragment, float f) {
        this.fragment = fragment;
        this.minRating = f;
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void noRatingGiven() {
        // Drops the dialog reference, and resets the bar so another rating can be given.
        fragment.feedbackDialog = null;
        RatingBarUtil.enableRatingBar(fragment.ratingBar, 0.0f);
        fragment.ratingBar.setRating(0.0f);
        fragment.ratingBar.setEmptyDrawable(fragment.activity.getResources().getDrawable(R.drawable.ic_white_star_new));
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void onFeedBackGiven(TaxiRideFeedback taxiRideFeedback) {
        // A rating of 0 or below changes nothing on screen.
        if (taxiRideFeedback.getRating() > 0.0f) {
            if (this.minRating == 0.0f) {
                fragment.initializeTaxipoolFeedBackView();
            }
            fragment.ratingBar.setClearRatingEnabled(true);
            RatingBarUtil.disableRatingBar(fragment.ratingBar, taxiRideFeedback.getRating());
            fragment.ratingBar.setEmptyDrawable(fragment.activity.getResources().getDrawable(R.drawable.ic_star_yellow_without_border));
            // The driver's name comes from the view model's enterprise trip report and is
            // formatted into the you_rated_driver string.
            fragment.feedbackTitle.setText(fragment.activity.getResources().getString(R.string.you_rated_driver,
                    fragment.binding.getViewModel().getEnterpriseTripReport().getDriverName()));
        }
    }
}
