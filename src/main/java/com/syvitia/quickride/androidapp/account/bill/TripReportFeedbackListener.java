package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.domain.model.UserFeedback;

/**
 * Receives the feedback that RideRatingAndFeedbackDialog finished, after the sheet is dismissed.
 */
public interface TripReportFeedbackListener {
    void onSubmitTripReportFeedback(UserFeedback userFeedback);
}
