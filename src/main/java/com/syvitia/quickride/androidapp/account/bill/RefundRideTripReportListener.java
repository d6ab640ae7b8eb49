/*
 * Serves as the callback of the trip report task. Both success paths, rider and passenger, end in
 * showRide; the billing details are not used, only the ride. The failure path shows the error.
 * Each path first stops the shimmer through stopPlaceholder, which, like showRide, checks the
 * fragment's binding before touching any view.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Fills the ride part of the refund request screen once the trip report of the refunded ride is
 * loaded: its day, addresses and start time with seats. The loading placeholder goes either way.
 */
public final class RefundRideTripReportListener implements GetTripReportForCompletedRidesAsyncTask.GettingTripReportFromServer {
    public final RefundRequestDisplayFragment fragment;
    public final RiderRide closedRide;

    public RefundRideTripReportListener(RefundRequestDisplayFragment fragment, RiderRide closedRide) {
        this.fragment = fragment;
        this.closedRide = closedRide;
    }

    @Override
    public void tripreportReceivedFailed(Throwable throwable) {
        // The placeholder is stopped before the activity check, so it goes away even when no error
        // can be shown.
        stopPlaceholder();
        if (fragment.activity != null && !fragment.activity.isFinishing()) {
            ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
        }
    }

    @Override
    public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> billingDetails, Ride ride) {
        showRide(ride);
    }

    @Override
    public void riderTripReportReceivedSuccessfully(List<RideBillingDetails> billingDetails, Ride ride) {
        showRide(ride);
    }

    public final void showRide(Ride ride) {
        stopPlaceholder();
        // A missing ride in the report falls back to the closed ride given at construction; if
        // both are null, nothing is shown.
        Ride shown = ride != null ? ride : closedRide;
        if (shown == null || fragment.binding == null) {
            return;
        }
        // The block is made visible and the addresses are set even when there is no start time.
        fragment.binding.rlRideTimeDetails.setVisibility(View.VISIBLE);
        fragment.binding.tvFromAddress.setText(shown.getStartAddress());
        fragment.binding.tvToAddress.setText(shown.getEndAddress());
        // Without a start time, the date and time fields keep whatever text they had.
        if (shown.getStartTime() != null) {
            // Each field uses the device locale; e.g. 7 March at 14:05 with 2 seats shows 07, Mar
            // and "02:05 PM, 2 Seat(s)" in an English locale.
            fragment.binding.day.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(shown.getStartTime()));
            fragment.binding.month.setText(new SimpleDateFormat("MMM", Locale.getDefault()).format(shown.getStartTime()));
            fragment.binding.weekDay.setText(new SimpleDateFormat("EEE", Locale.getDefault()).format(shown.getStartTime()));
            fragment.binding.tvRideTimeAndSeat.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(shown.getStartTime())
                    + ", " + shown.getNoOfSeats() + " Seat(s)");
        }
    }

    public final void stopPlaceholder() {
        if (fragment.binding != null) {
            // The shimmer's animation is stopped as well as the view hidden.
            fragment.binding.placeholders.stopShimmer();
            fragment.binding.placeholders.setVisibility(View.GONE);
        }
    }
}
