/*
 * ButterKnife binding for the coupon banner: it looks up the layout and text children in the
 * source view, assigns them to the card's fields, and clears both on unbind.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class TaxiHomePageCouponView_ViewBinding implements Unbinder {

    public TaxiHomePageCouponView target;

    @UiThread
    public TaxiHomePageCouponView_ViewBinding(TaxiHomePageCouponView target) {
        // The card is itself a View, so it is both the target and the root searched for its
        // children.
        this(target, target);
    }

    @UiThread
    public TaxiHomePageCouponView_ViewBinding(TaxiHomePageCouponView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong type, so both children must be
        // present in the inflated layout.
        target.taxiCouponAvailableLyt = (RelativeLayout) Utils.findRequiredViewAsType(source,
                R.id.coupon_text_rl, "field 'taxiCouponAvailableLyt'", RelativeLayout.class);
        target.taxiCouponTxt = (TextView) Utils.findRequiredViewAsType(source,
                R.id.coupon_txt, "field 'taxiCouponTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxiHomePageCouponView target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Both fields are cleared so the card no longer holds the child views after unbinding.
        target.taxiCouponAvailableLyt = null;
        target.taxiCouponTxt = null;
    }
}
