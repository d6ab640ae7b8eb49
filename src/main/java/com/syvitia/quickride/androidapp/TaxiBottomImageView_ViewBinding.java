/*
 * ButterKnife binding for the taxi bottom image card: it looks up the image child in the source
 * view, assigns it to the card's field, and clears that field on unbind.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class TaxiBottomImageView_ViewBinding implements Unbinder {

    public TaxiBottomImageView target;

    @UiThread
    public TaxiBottomImageView_ViewBinding(TaxiBottomImageView target) {
        // The card is itself a View, so it serves as both the target and the root that the lookup
        // searches.
        this(target, target);
    }

    @UiThread
    public TaxiBottomImageView_ViewBinding(TaxiBottomImageView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or is not an ImageView, so a layout
        // without this child fails at bind time.
        target.taxiBottomImage = (ImageView) Utils.findRequiredViewAsType(source,
                R.id.taxi_bottom_image, "field 'taxiBottomImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaxiBottomImageView target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.taxiBottomImage = null;
    }
}
