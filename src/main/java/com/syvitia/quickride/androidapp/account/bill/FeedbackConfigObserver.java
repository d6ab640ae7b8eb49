/*
 * Whichever input changes, the observer reads the current values of both live data holders from
 * the view model and fills the view only when neither is null, so it is first filled after the
 * later of the two arrives, and again on each change after that.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.lifecycle.Observer;

import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedbackDetails;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDriverQualityFeedbackParamConfig;

import java.util.List;

/**
 * Watches the two inputs of the driver feedback view: the quality parameters (0) and the
 * passenger's detailed feedback (1). Once both are there the view is filled; a ride already
 * rated shows it read-only.
 */
public final class FeedbackConfigObserver implements Observer<Object> {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final int source;

    public FeedbackConfigObserver(TaxiRidePassengerTripReportFragment fragment, int source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void onChanged(Object value) {
        // The changed value itself is only checked for null; the data used below is read back from
        // the view model.
        if (value == null || fragment.taxiCustomerFeedbackView == null || fragment.binding == null || fragment.taxiRidePassenger == null) {
            return;
        }
        List<TaxiRideDriverQualityFeedbackParamConfig> configs = fragment.binding.getViewmodel()
                .getTaxiRideDriverQualityFeedbackParamConfigListMutableLiveData().getValue();
        TaxiRideDetailedFeedbackDetails details = fragment.binding.getViewmodel()
                .getTaxiRideDetailedFeedbackDetailsMutableLiveData(fragment.taxiRidePassenger.getTaxiGroupId(), fragment.taxiRidePassenger.getId()).getValue();
        if (configs == null || details == null) {
            return;
        }
        // A driver rating above zero in the fragment's detailed feedback means the ride was rated;
        // with no feedback or a rating of zero the view stays editable.
        boolean readOnly = fragment.taxiRideDetailedFeedback != null && fragment.taxiRideDetailedFeedback.getRatingToDriver() > 0;
        fragment.taxiCustomerFeedbackView.initializeData(details, configs, fragment.taxiRidePassenger.getTaxiGroupId(), fragment.taxiRidePassenger.getId(), readOnly);
    }
}
