/*
 * Holds typed references to six views of the rateus_promotion_view layout and offers static ways
 * to get a binding for it. The three public entry points either inflate the layout, with or
 * without a parent, or wrap an already inflated view. Each passes a null component to a deprecated
 * overload that does the work through ViewDataBinding. A subclass supplies the view references
 * through the constructor, and the final fields are never reassigned after that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RateusPromotionViewBinding extends ViewDataBinding {

    public final RelativeLayout descLayout;

    public final TextView freerideInfo;

    public final TextView freerideText;

    public final AppCompatImageView giftIcon;

    public final TextView leaveFeedback;

    public final TextView rateUs;

    public RateusPromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout descLayout, TextView freerideInfo, TextView freerideText,
        AppCompatImageView giftIcon, TextView leaveFeedback, TextView rateUs) {
        // The base class receives the root view and the count of observed fields before the view
        // fields are stored; the concrete subclass passes zero for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.descLayout = descLayout;
        this.freerideInfo = freerideInfo;
        this.freerideText = freerideText;
        this.giftIcon = giftIcon;
        this.leaveFeedback = leaveFeedback;
        this.rateUs = rateUs;
    }

    public static RateusPromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RateusPromotionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflation is fixed to R.layout.rateus_promotion_view, so the returned binding's fields
        // always refer to views of this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rateus_promotion_view, root, attachToRoot, component);
    }

    public static RateusPromotionViewBinding inflate(LayoutInflater inflater) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RateusPromotionViewBinding inflate(LayoutInflater inflater, Object component) {
        // Acts like the four-argument form with no parent and no attachment, so the caller must
        // add the returned root view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rateus_promotion_view, null, false, component);
    }

    public static RateusPromotionViewBinding bind(View view) {
        // initialises DataBindingUtil; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RateusPromotionViewBinding bind(View view, Object component) {
        // ViewDataBinding.bind chooses the binding class from the layout id given here, so the
        // cast holds only when the view is the root of a rateus_promotion_view hierarchy.
        return (RateusPromotionViewBinding)ViewDataBinding.bind(component, view, R.layout.rateus_promotion_view);
    }
}
