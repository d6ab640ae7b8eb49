/*
 * Wires the RecyclerView field of TaxiHomePageImagesView to its layout child, and clears that
 * field again when unbinding.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class TaxiHomePageImagesView_ViewBinding implements Unbinder {
    public TaxiHomePageImagesView target;

    public TaxiHomePageImagesView_ViewBinding(TaxiHomePageImagesView target) {
        this(target, target);
    }

    public TaxiHomePageImagesView_ViewBinding(TaxiHomePageImagesView target, View source) {
        this.target = target;

        // Looks up the RecyclerView by id in the source view; the field name string is what
        // appears in the error if the child is missing or has another type.
        target.taxiCouponAvailableLyt = Utils.findRequiredViewAsType(source, R.id.rv_taxi_home_images, "field 'taxiCouponAvailableLyt'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaxiHomePageImagesView target = this.target;
        // A second unbind throws because the target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.taxiCouponAvailableLyt = null;
    }
}
