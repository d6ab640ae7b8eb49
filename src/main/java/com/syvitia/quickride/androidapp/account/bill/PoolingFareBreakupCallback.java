/*
 * Turns the fare breakup from a Retrofit request into the savings line of the taxi trip report.
 * When the answer arrives, success reads the fragment's activity and invoice as they are at that
 * moment. Failure logs the error and hides the line, so no stale amount stays on screen.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

/**
 * Shows what pooling the taxi saved: the saving due to sharing plus the invoice's coupon discount.
 * The line is shown only when that total is positive.
 */
public final class PoolingFareBreakupCallback implements RetrofitResponseListener<PassengerFareBreakUp> {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final TextView discountPointsInfo;

    public PoolingFareBreakupCallback(TaxiRidePassengerTripReportFragment fragment, TextView discountPointsInfo) {
        this.fragment = fragment;
        this.discountPointsInfo = discountPointsInfo;
    }

    @Override
    public void success(PassengerFareBreakUp fareBreakUp) {
        // A null breakup, or an activity that is gone or closing, drops the answer and leaves the
        // line as it was, since the text below needs that activity's resources.
        if (fareBreakUp == null || fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        // Without an invoice the coupon part counts as 0, so the total is the sharing saving
        // alone; e.g. 40.5 saved by sharing plus a coupon of 20 gives 60.5.
        double couponDiscount = fragment.taxiRideInvoice != null ? fragment.taxiRideInvoice.getCouponDiscount() : 0;
        double totalDiscount = fareBreakUp.getSavedDueToSharing() + couponDiscount;
        // Any total of 0 or below hides the line, though its text is still set below.
        discountPointsInfo.setVisibility(totalDiscount > 0.0 ? View.VISIBLE : View.GONE);
        discountPointsInfo.setText("Saved " + fragment.activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(totalDiscount)));
    }

    @Override
    public void failed(Throwable error) {
        Log.e(PoolingFareBreakupCallback.class.getName(), "fare breakup not loaded", error);
        discountPointsInfo.setVisibility(View.GONE);
    }
}
