/*
 * Callback for the wallet's system coupon codes. The first coupon's code is written into the claim
 * text on the wallet home and the text is shown. A null or empty list hides the text. Failures are
 * only logged.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;

import java.util.List;

/**
 * Reward coupons of the wallet: the first one is shown as the reward to claim; without coupons the
 * line is hidden.
 */
public final class CouponCodeCallback implements RetrofitResponseListener<List<SystemCouponCode>> {
    public final QRWalletFragment fragment;
    public final int kind;

    public CouponCodeCallback(QRWalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void success(List<SystemCouponCode> coupons) {
        // The reply may arrive after the view is destroyed, when binding is null; then no view is
        // touched.
        if (fragment.binding == null) {
            return;
        }
        if (coupons == null || coupons.isEmpty()) {
            fragment.binding.verifyToClaimTxt.setVisibility(View.GONE);
            return;
        }
        // Only index 0 is used. For a list of three coupons, the other two are ignored.
        fragment.binding.verifyToClaimTxt.setText(coupons.get(0).getCouponCode());
        fragment.binding.verifyToClaimTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void failed(Throwable error) {
        // A failed fetch leaves the claim text as it was.
        Log.e(fragment.TAG, "wallet coupons failed", error);
    }
}
