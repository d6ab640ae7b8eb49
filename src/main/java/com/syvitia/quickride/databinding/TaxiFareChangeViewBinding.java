/*
 * Holds typed references to the eleven id-bearing views of the taxi_fare_change_view layout, among
 * them a Material Slider with minus and plus text views. It offers static factories that produce a
 * binding for that layout. The class declares no bindable variables, so its only state is the
 * final view fields set once in the constructor. Inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing tree through
 * ViewDataBinding.bind. Both pass R.layout.taxi_fare_change_view and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class TaxiFareChangeViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeFareDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView changeFareInfoIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeFareMinusIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeFarePlusIcon;
    @NonNull
    public final RelativeLayout changeFareRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeFareTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changedFareAmountTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changedFareTxt;
    @NonNull
    public final LinearLayout fareChangeRl;
    @NonNull
    public final RelativeLayout fareChangingRl;
    @NonNull
    public final com.google.android.material.slider.Slider fareSlider;
    /**
     * Parameters are in alphabetical order of field name, not layout order, and seven of them
     * share the AppCompatTextView type. A subclass that passes them out of order still compiles
     * but binds the wrong views.
     */
    public TaxiFareChangeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView changeFareDesc,
            androidx.appcompat.widget.AppCompatImageView changeFareInfoIcon,
            androidx.appcompat.widget.AppCompatTextView changeFareMinusIcon,
            androidx.appcompat.widget.AppCompatTextView changeFarePlusIcon,
            RelativeLayout changeFareRl, androidx.appcompat.widget.AppCompatTextView changeFareTitle,
            androidx.appcompat.widget.AppCompatTextView changedFareAmountTxt,
            androidx.appcompat.widget.AppCompatTextView changedFareTxt, LinearLayout fareChangeRl,
            RelativeLayout fareChangingRl, com.google.android.material.slider.Slider fareSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeFareDesc = changeFareDesc;
        this.changeFareInfoIcon = changeFareInfoIcon;
        this.changeFareMinusIcon = changeFareMinusIcon;
        this.changeFarePlusIcon = changeFarePlusIcon;
        this.changeFareRl = changeFareRl;
        this.changeFareTitle = changeFareTitle;
        this.changedFareAmountTxt = changedFareAmountTxt;
        this.changedFareTxt = changedFareTxt;
        this.fareChangeRl = fareChangeRl;
        this.fareChangingRl = fareChangingRl;
        this.fareSlider = fareSlider;
    }
    @NonNull
    public static TaxiFareChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null binding component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot only takes effect when root is non-null; with a null root the tree is
        // returned unattached.
        return (TaxiFareChangeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_fare_change_view,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaxiFareChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // No parent is used, so the returned root is not attached to any view group.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeViewBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (TaxiFareChangeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_fare_change_view,
                null, false, bindingComponent);
    }
    @NonNull
    public static TaxiFareChangeViewBinding bind(@NonNull View view) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Reuses an existing view tree; no inflation happens on this path.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind result is cast, so the caller gets this abstract type backed by the
        // concrete subclass.
        return (TaxiFareChangeViewBinding)bind(bindingComponent, view, R.layout.taxi_fare_change_view);
    }
}
