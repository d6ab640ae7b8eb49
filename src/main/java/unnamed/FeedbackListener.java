/*
 * Receives the result of a feedback dialog for a taxi trip report fragment and updates that
 * fragment's state and rating bar. With no rating, it drops the dialog reference and resets the
 * bar to an enabled, empty state with the white star drawable. With a positive rating, it locks
 * the bar at that value, switches to the yellow star drawable and sets the title from the
 * invoice's recipient name. minRating decides whether the taxipool feedback view is built as well.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;

public final class FeedbackListener implements UserFeedBackDilog.OnGivenFeedBack {
    /**
     * Only compared with zero: when it is exactly 0.0f, positive feedback also calls
     * initializeTaxipoolFeedBackView.
     */
    public final float minRating;

    public final TaxiRidePassengerTripReportFragment fragment;

    public FeedbackListener(TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment, float f) {
        this.fragment = taxiRidePassengerTripReportFragment;
        this.minRating = f;
    }

    @Override // com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog.OnGivenFeedBack
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void noRatingGiven() {
        TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = this.fragment;
        // Drops the fragment's dialog reference before resetting the bar.
        taxiRidePassengerTripReportFragment.feedbackDialog = null;
        RatingBarUtil.enableRatingBar(taxiRidePassengerTripReportFragment.ratingBar, 0.0f);
        // Sets the rating to 0 again after enableRatingBar, so the bar shows zero whatever that
        // helper does with its value.
        taxiRidePassengerTripReportFragment.ratingBar.setRating(0.0f);
        taxiRidePassengerTripReportFragment.ratingBar.setEmptyDrawable(taxiRidePassengerTripReportFragment.activity.getResources().getDrawable(R.drawable.ic_white_star_new));
    }

    @Override // com.syvitia.quickride.androidapp.feedback.UserFeedBackDilog.OnGivenFeedBack
    @SuppressLint({"UseCompatLoadingForDrawables"})
    public final void onFeedBackGiven(TaxiRideFeedback taxiRideFeedback) {
        TaxiRidePassengerTripReportFragment taxiRidePassengerTripReportFragment = this.fragment;
        // Stored before the check, so even a zero rating is kept. It is kept on the
        // fragment.
        taxiRidePassengerTripReportFragment.feedback = taxiRideFeedback;
        // A rating of 0 or less leaves the bar, drawable and title unchanged, even though the
        // feedback object was already stored.
        if (taxiRideFeedback.getRating() > 0.0f) {
            if (this.minRating == 0.0f) {
                taxiRidePassengerTripReportFragment.initializeTaxipoolFeedBackView();
            }
            taxiRidePassengerTripReportFragment.ratingBar.setClearRatingEnabled(true);
            // Reads the rating back from fragment.feedback, which was set to this same feedback
            // object just above.
            RatingBarUtil.disableRatingBar(taxiRidePassengerTripReportFragment.ratingBar, taxiRidePassengerTripReportFragment.feedback.getRating());
            taxiRidePassengerTripReportFragment.ratingBar.setEmptyDrawable(taxiRidePassengerTripReportFragment.activity.getResources().getDrawable(R.drawable.ic_star_yellow_without_border));
            // taxiRideInvoice is dereferenced here, so it must be set before positive feedback
            // arrives; its getToUserName result fills the you_rated_driver string.
            taxiRidePassengerTripReportFragment.feedbackTitle.setText(taxiRidePassengerTripReportFragment.activity.getResources().getString(R.string.you_rated_driver, taxiRidePassengerTripReportFragment.taxiRideInvoice.getToUserName()));
        }
    }
}
