/*
 * Declares a typed holder for the quick_jobs_promotion_view layout, exposing its RecyclerView and
 * title text view as final fields set once by the constructor. The inflate overloads converge on
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the result of the
 * library's bind lookup for the same id and pass a null component when none is given.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QuickJobsPromotionViewBinding extends ViewDataBinding {

    /**
     * The implementation fills this from slot 2, mapped from R.id.rv_offer_categories.
     */
    public final androidx.recyclerview.widget.RecyclerView rvOfferCategories;
    public final androidx.appcompat.widget.AppCompatTextView title;

    public QuickJobsPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvOfferCategories
        , androidx.appcompat.widget.AppCompatTextView title
        ) {
        // _localFieldCount is the number of observable fields the base class tracks. The
        // implementation here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOfferCategories = rvOfferCategories;
        this.title = title;
    }

    public static QuickJobsPromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies a null component, so no DataBindingComponent is handed to inflation.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static QuickJobsPromotionViewBinding inflate(LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root
        // is not yet in any hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuickJobsPromotionViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_jobs_promotion_view, null, false, component);
    }

    @Deprecated
    public static QuickJobsPromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root during this call.
        return ViewDataBinding.inflateInternal(inflater, R.layout.quick_jobs_promotion_view, root, attachToRoot, component);
    }

    public static QuickJobsPromotionViewBinding bind(View view) { return bind(view, null);
    }

    @Deprecated
    public static QuickJobsPromotionViewBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from quick_jobs_promotion_view. That layout
        // id is what the lookup is given.
        return (QuickJobsPromotionViewBinding) bind(component, view, R.layout.quick_jobs_promotion_view);
    }
}
