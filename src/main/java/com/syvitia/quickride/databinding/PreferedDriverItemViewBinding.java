/*
 * Holds typed references to the views of the prefered_driver_item_view layout and provides static
 * factories to inflate it or wrap an already inflated root. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.prefered_driver_item_view.
 * The library then constructs PreferedDriverItemViewBindingImpl, which fills these fields from its
 * mapped view array through the constructor. The layout's root itself is not exposed as a field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class PreferedDriverItemViewBinding extends ViewDataBinding {
    public final AppCompatButton acceptBtn;

    public final RelativeLayout driverDetailsRl;

    public final AppCompatTextView driverEta;

    public final AppCompatTextView driverFare;

    public final LinearLayout driverFareAcceptRl;

    public final AppCompatTextView driverName;

    public final LinearLayout driverRatingView;

    public final AppCompatTextView rating;

    /**
     * Typed as CircleImageView, so the matching view in the layout has to be that class, or the
     * Impl's cast fails when the binding is built.
     */
    public final CircleImageView taxiDriverImg;

    public final View viewDivider;

    /**
     * Views arrive by position from the Impl's casts of its mapped slots 1 to 10. Any reordering
     * here has to be made in the Impl's super call too.
     */
    public PreferedDriverItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton acceptBtn, RelativeLayout driverDetailsRl,
        AppCompatTextView driverEta, AppCompatTextView driverFare,
        LinearLayout driverFareAcceptRl, AppCompatTextView driverName,
        LinearLayout driverRatingView, AppCompatTextView rating, CircleImageView taxiDriverImg,
        View viewDivider) {
        // The Impl passes 0 because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptBtn = acceptBtn;
        this.driverDetailsRl = driverDetailsRl;
        this.driverEta = driverEta;
        this.driverFare = driverFare;
        this.driverFareAcceptRl = driverFareAcceptRl;
        this.driverName = driverName;
        this.driverRatingView = driverRatingView;
        this.rating = rating;
        this.taxiDriverImg = taxiDriverImg;
        this.viewDivider = viewDivider;
    }

    /**
     * Delegates with a null component. A non-null parent gives the root its layout params, and
     * with attachToParent true the root is also added to parent.
     */
    public static PreferedDriverItemViewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * Takes an explicit binding component, which the library uses when it builds the binding.
     */
    @Deprecated
    public static PreferedDriverItemViewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        return (PreferedDriverItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prefered_driver_item_view, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching, so layout_ attributes on the root are
     * ignored until a parent adds it.
     */
    public static PreferedDriverItemViewBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static PreferedDriverItemViewBinding inflate(LayoutInflater inflater,
        Object component) {
        return (PreferedDriverItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.prefered_driver_item_view, null, false, component);
    }

    /**
     * The view must be the root of an inflated prefered_driver_item_view, since the layout id
     * given below selects the binding class.
     */
    public static PreferedDriverItemViewBinding bind(View view) {
        // Reading the mapper makes sure its holder class is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static PreferedDriverItemViewBinding bind(View view,
        Object component) {
        // Casts the library's result back to this abstract type.
        return (PreferedDriverItemViewBinding)bind(component, view, R.layout.prefered_driver_item_view);
    }
}
