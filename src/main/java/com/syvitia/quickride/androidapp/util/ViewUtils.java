/*
 * Fills a text view with the QR wallet's activation reward, loading the coupon asynchronously
 * through the user data cache and showing or hiding the view from the listener's callbacks.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;

import java.util.List;

/**
 * View helpers of the wallet screens.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the cashback of the QR wallet's reward coupon; the view is hidden while there is no
     * such coupon or the cache can't load it.
     */
    public static void setPPiWalletActivationBenefit(Context context, TextView view) {
        if (view == null) {
            return;
        }
        // With no cache instance the view is hidden at once; otherwise the view keeps its current
        // visibility until a callback arrives.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(context);
        if (userDataCache == null) {
            view.setVisibility(View.GONE);
            return;
        }
        userDataCache.getPPIWalletRewardCouponCode(new RetrofitResponseListener<List<SystemCouponCode>>() {
            @Override
            public void success(List<SystemCouponCode> data) {
                // Only the first coupon in the list is used, and a max cashback of zero or less
                // hides the view just as an empty list does.
                if (data == null || data.isEmpty() || data.get(0).getMaxCashback() <= 0) {
                    view.setVisibility(View.GONE);
                    return;
                }
                // The cashback is cut to a whole number, so 50.75 shows as "50".
                view.setText(context.getString(R.string.ppi_wallet_activation_benefit, String.valueOf((int) data.get(0).getMaxCashback())));
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(Throwable error) {
                view.setVisibility(View.GONE);
            }
        });
    }
}
