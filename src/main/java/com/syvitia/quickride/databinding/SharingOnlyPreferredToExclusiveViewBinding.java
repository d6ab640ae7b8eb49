/*
 * Declares the typed handle for the sharing_only_preferred_to_exclusive_view layout: four view
 * references stored once at construction, plus three bound variables (fragment, view, view model)
 * that only a subclass can assign through the abstract setters. Callers get an instance through
 * bind or inflate. Each short overload reads the holder's mapper field and then passes a null
 * binding component to a deprecated overload. That overload asks ViewDataBinding for this layout
 * by its resource id and casts the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.SharingOnlyPreferredToExclusiveView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class SharingOnlyPreferredToExclusiveViewBinding extends ViewDataBinding {

    /**
     * The three m-prefixed fields stay null until the matching setter assigns them, and the
     * getters below return them with no check, so callers must handle null before a variable is
     * set.
     */
    protected TaxiLiveRideFragment mFragment;

    protected SharingOnlyPreferredToExclusiveView mView;

    protected TaxiLiveRideViewModel mViewmodel;

    /**
     * The view fields are final and assigned only in the constructor, so they keep pointing at the
     * views found when the binding was built.
     */
    public final SwitchCompat exclusiveTaxiSwitch;

    public final RelativeLayout exclusiveTaxiSwitchLl;

    public final View exclusiveTaxiSwitchLlBelowView;

    public final AppCompatTextView exclusiveTaxiText;

    /**
     * _localFieldCount goes straight to ViewDataBinding along with the root. The four views arrive
     * already located in the layout and are stored exactly as passed.
     */
    public SharingOnlyPreferredToExclusiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat exclusiveTaxiSwitch, RelativeLayout exclusiveTaxiSwitchLl, View exclusiveTaxiSwitchLlBelowView, AppCompatTextView exclusiveTaxiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exclusiveTaxiSwitch = exclusiveTaxiSwitch;
        this.exclusiveTaxiSwitchLl = exclusiveTaxiSwitchLl;
        this.exclusiveTaxiSwitchLlBelowView = exclusiveTaxiSwitchLlBelowView;
        this.exclusiveTaxiText = exclusiveTaxiText;
    }

    public static SharingOnlyPreferredToExclusiveViewBinding bind(View view) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passing null means no custom binding component is supplied for this binding.
        return bind(view, null);
    }

    public static SharingOnlyPreferredToExclusiveViewBinding inflate(LayoutInflater layoutInflater) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and attach-to-parent false, so the caller must add the returned
        // root to a view hierarchy itself.
        return inflate(layoutInflater, null);
    }

    public static SharingOnlyPreferredToExclusiveViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // z is the attach-to-parent flag. When true, the inflated root is added to viewGroup; when
        // false, viewGroup only supplies layout parameters for the root.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public TaxiLiveRideFragment getFragment() {
        return this.mFragment;
    }

    public SharingOnlyPreferredToExclusiveView getView() {
        return this.mView;
    }

    public TaxiLiveRideViewModel getViewmodel() {
        return this.mViewmodel;
    }

    /**
     * The setters are abstract, so the subclass decides whether setting a variable marks the
     * binding dirty or schedules a rebind.
     */
    public abstract void setFragment(TaxiLiveRideFragment taxiLiveRideFragment);

    public abstract void setView(SharingOnlyPreferredToExclusiveView sharingOnlyPreferredToExclusiveView);

    public abstract void setViewmodel(TaxiLiveRideViewModel taxiLiveRideViewModel);

    @Deprecated
    public static SharingOnlyPreferredToExclusiveViewBinding bind(View view, Object obj) {
        // Binds to a view that is already inflated, and the cast expects that view to come from
        // this layout's resource id.
        return (SharingOnlyPreferredToExclusiveViewBinding) ViewDataBinding.bind(obj, view, R.layout.sharing_only_preferred_to_exclusive_view);
    }

    @Deprecated
    public static SharingOnlyPreferredToExclusiveViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Fixes the parent to null and attach to false, matching the one-argument inflate.
        return (SharingOnlyPreferredToExclusiveViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sharing_only_preferred_to_exclusive_view, null, false, obj);
    }

    @Deprecated
    public static SharingOnlyPreferredToExclusiveViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Same as the overload above, but lets the caller choose the parent and whether to attach
        // to it.
        return (SharingOnlyPreferredToExclusiveViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.sharing_only_preferred_to_exclusive_view, viewGroup, z, obj);
    }
}
