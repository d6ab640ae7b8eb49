/*
 * Binds OfferCategoriesView's list and title fields from its view hierarchy and clears them again
 * on unbind. The one-argument constructor looks the views up in the target itself.
 * findRequiredViewAsType fails if either id is missing or has another type.
 */
package com.syvitia.quickride.androidapp.offers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.syvitia.quickride.R;

import butterknife.internal.Utils;

public class OfferCategoriesView_ViewBinding implements Unbinder {
    public OfferCategoriesView target;

    public OfferCategoriesView_ViewBinding(OfferCategoriesView target) {
        this(target, target);
    }

    public OfferCategoriesView_ViewBinding(OfferCategoriesView target, View source) {
        this.target = target;

        target.offerCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_offer_categories, "field 'offerCategoryRecyclerView'", RecyclerView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        OfferCategoriesView target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.offerCategoryRecyclerView = null;
        target.title = null;
    }
}
