package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.willy.ratingbar.BaseRatingBar;

import unnamed.DispatchListener;

/**
 * A rating given on the business taxi trip report opens the feedback dialog for the driver.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final B2BTaxiRidePassengerTripReportFragment fragment;

    public RatingChangeListener(B2BTaxiRidePassengerTripReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating) {
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        new DispatchListener(fragment, 0).onRatingChange(ratingBar, rating);
    }
}
