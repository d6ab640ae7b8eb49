/*
 * Binds the two views PromotionAdsView uses, looking each up by ID in a source view and checking
 * its type, and clears them again on unbind.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class PromotionAdsView_ViewBinding  implements Unbinder {
    public PromotionAdsView target;

    public PromotionAdsView_ViewBinding(PromotionAdsView target) {
        // Looks the views up inside the target itself.
        this(target,target);
    }

    public PromotionAdsView_ViewBinding(PromotionAdsView target, View source) {
        this.target =target;
        // findRequiredViewAsType throws when the ID is missing or the view has another type; the
        // string names the field in that message.
        target.promotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_offer_categories,"field 'promotionRecyclerView'",RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title,"field 'title'",TextView.class);
    }

    @Override
    public void unbind() {
        final PromotionAdsView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw  new  IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.promotionRecyclerView = null;
        target.title = null;
    }
}
