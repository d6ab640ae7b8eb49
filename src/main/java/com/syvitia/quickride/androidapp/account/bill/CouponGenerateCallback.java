package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.List;

/**
 * Shows the coupon codes generated for the user after the taxi trip on the report.
 */
public final class CouponGenerateCallback implements RetrofitResponseListener<List<UserCouponCode>> {
    public final TaxiRidePassengerTripReportFragment fragment;
    public final int source;

    public CouponGenerateCallback(TaxiRidePassengerTripReportFragment fragment, int source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public void success(List<UserCouponCode> userCouponCodes) {
        if (fragment.isAdded() && fragment.binding != null && userCouponCodes != null) {
            fragment.setCouponCodeTextView(userCouponCodes);
        }
    }

    @Override
    public void failed(Throwable error) {
        Log.e(CouponGenerateCallback.class.getName(), "coupon codes not generated", error);
    }
}
