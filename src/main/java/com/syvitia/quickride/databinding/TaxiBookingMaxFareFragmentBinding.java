/*
 * Declares the typed binding for the max-fare layout. It holds eight non-null view references,
 * bindable fragment and viewmodel references, and static factories. The factories all resolve to
 * R.layout.taxi_booking_max_fare_fragment. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind.
 * The setters are abstract, so a concrete subclass decides how setting the fragment or viewmodel
 * affects the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingMaxFareViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingMaxFareFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button agreeButton;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView fare;
    @NonNull
    public final AppCompatTextView fareMax;
    @NonNull
    public final AppCompatTextView fareMin;
    @NonNull
    public final SeekBar fareSeeker;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    /**
     * Written only by the subclass setter. getFragment returns null until it is set.
     */
    @Bindable
    protected TaxiBookingMaxFareFragment mFragment;
    @Bindable
    protected TaxiBookingMaxFareViewModel mViewmodel;

    /**
     * The view arguments are assigned in declaration order. A subclass must pass them in this
     * exact order, because several share the AppCompatTextView type and a swapped argument would
     * still compile.
     */
    public TaxiBookingMaxFareFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button agreeButton, AppCompatTextView description,
        AppCompatTextView fare, AppCompatTextView fareMax, AppCompatTextView fareMin,
        SeekBar fareSeeker, AppCompatImageView icon, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.description = description;
        this.fare = fare;
        this.fareMax = fareMax;
        this.fareMin = fareMin;
        this.fareSeeker = fareSeeker;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setFragment(@Nullable TaxiBookingMaxFareFragment Fragment);

    @Nullable
    public TaxiBookingMaxFareFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewmodel(@Nullable TaxiBookingMaxFareViewModel Viewmodel);

    @Nullable
    public TaxiBookingMaxFareViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static TaxiBookingMaxFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the overload that performs the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TaxiBookingMaxFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The parent and attachToRoot follow LayoutInflater semantics: the parent supplies layout
        // params, and the view is added to it only when attachToRoot is true.
        return ViewDataBinding.<TaxiBookingMaxFareFragmentBinding>inflateInternal(inflater, R.layout.taxi_booking_max_fare_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TaxiBookingMaxFareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TaxiBookingMaxFareFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root is inflated without layout params
        // from a parent.
        return ViewDataBinding.<TaxiBookingMaxFareFragmentBinding>inflateInternal(inflater, R.layout.taxi_booking_max_fare_fragment, null, false, component);
    }

    public static TaxiBookingMaxFareFragmentBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static TaxiBookingMaxFareFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is resolved from the layout ID and then cast to this type.
        return (TaxiBookingMaxFareFragmentBinding)bind(component, view, R.layout.taxi_booking_max_fare_fragment);
    }
}
