/*
 * Receives the user's system coupons from a user-data cache and shows a coupon line on the taxi
 * card view. The line is filled only when at least one coupon exists for the role. It shows the
 * maximum discount of the first coupon, formatted to two decimals, and that coupon's code. A null
 * or empty result leaves the view as it was, and a cache failure is only logged.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.promotion.UserSystemCoupons;
import com.syvitia.quickride.util.NumberUtils;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiCouponDataListener implements UserDataCacheReceiver {

    public final TaxiCardHomePageView view;
    public final AppCompatActivity activity;

    public TaxiCouponDataListener(TaxiCardHomePageView view, AppCompatActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void receiveDataFromCacheSucceed(Object object) {
        UserSystemCoupons systemCoupons = (UserSystemCoupons) object;
        // A null object and an empty coupon list both skip the update. Only the first coupon in
        // the list is ever shown.
        if (systemCoupons != null && !CollectionUtils.isEmpty(systemCoupons.getSystemCouponCodeListForRole())) {
            // Visibility is only ever set to VISIBLE here and never reset, so a later empty result
            // does not hide an earlier coupon.
            view.couponCodeText.setVisibility(View.VISIBLE);
            view.couponCodeText.setText(activity.getResources().getString(R.string.taxi_promotion_coupon_code_text,
                    NumberUtils.getTwoDecimalValueAsString(systemCoupons.getSystemCouponCodeListForRole().get(0).getMaxDiscount()),
                    systemCoupons.getSystemCouponCodeListForRole().get(0).getCouponCode()));
        }
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable exception) {
        // The log tag names the card view, not this class.
        Log.e("com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView", "receiveDataFromCacheFailed: ", exception);
    }
}
