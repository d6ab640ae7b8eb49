/*
 * Binds the SliderView field of TaxiHomePageInfoView to its layout child and clears the field when
 * unbinding.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;

import butterknife.Unbinder;

import com.syvitia.quickride.R;
import com.smarteist.autoimageslider.SliderView;

import butterknife.internal.Utils;

public class TaxiHomePageInfoView_ViewBinding implements Unbinder {
    public TaxiHomePageInfoView target;

    public TaxiHomePageInfoView_ViewBinding(TaxiHomePageInfoView target) {
        this(target, target);
    }

    public TaxiHomePageInfoView_ViewBinding(TaxiHomePageInfoView target, View source) {
        this.target = target;

        // Fails with the named field in the message if the imageSlider child is absent or is not a
        // SliderView.
        target.sliderView = Utils.findRequiredViewAsType(source, R.id.imageSlider, "field 'sliderView'", SliderView.class);
    }

    @Override
    public void unbind() {
        TaxiHomePageInfoView target = this.target;
        // Calling unbind twice throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sliderView = null;
    }
}
