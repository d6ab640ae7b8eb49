/*
 * Holds typed references to the views of the vehicle_insurance_adapter layout, plus static
 * factories that inflate that layout or attach to a view already inflated from it. Every plain
 * inflate or bind overload reads DataBinderMapperHolder.mapper first and then delegates to a
 * component-taking overload with a null component, which calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.vehicle_insurance_adapter. VehicleInsuranceAdapterBindingImpl
 * is the subclass that fills the view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VehicleInsuranceAdapterBinding extends ViewDataBinding {

    public final AppCompatImageView insuranceIcon;

    public final CardView insuranceIconCv;

    public final RelativeLayout insuranceLayout;

    public final AppCompatTextView offerText;

    public final ProgressBar pbLoading;

    /**
     * View arguments come in field-name order, not layout order, and are stored as given with no
     * null check; the fields are final, so each reference is fixed once the binding exists.
     */
    public VehicleInsuranceAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView insuranceIcon, CardView insuranceIconCv, RelativeLayout insuranceLayout, AppCompatTextView offerText, ProgressBar pbLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceIcon = insuranceIcon;
        this.insuranceIconCv = insuranceIconCv;
        this.insuranceLayout = insuranceLayout;
        this.offerText = offerText;
        this.pbLoading = pbLoading;
    }

    public static VehicleInsuranceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // A null component sends this call to the four-argument overload below, keeping the
        // caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VehicleInsuranceAdapterBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // With a null second argument Java picks inflate(LayoutInflater, Object), so the view is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VehicleInsuranceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_insurance_adapter, root, attachToRoot, component);
    }

    @Deprecated
    public static VehicleInsuranceAdapterBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_insurance_adapter, null, false, component);
    }

    public static VehicleInsuranceAdapterBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VehicleInsuranceAdapterBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build, so the view passed in is
        // expected to come from vehicle_insurance_adapter.
        return (VehicleInsuranceAdapterBinding) ViewDataBinding.bind(component, view, R.layout.vehicle_insurance_adapter);
    }
}
