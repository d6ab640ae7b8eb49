/*
 * Gives typed access to the six views of the vehicle_adapter_old layout, plus static ways to get a
 * binding, either by inflating that layout or by binding a view that already holds it. Inflation
 * paths end in ViewDataBinding.inflateInternal and the bind path in ViewDataBinding.bind, both
 * keyed by R.layout.vehicle_adapter_old, with a null component when reached through the
 * non-deprecated overloads.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VehicleAdapterOldBinding extends ViewDataBinding {

    public final AppCompatTextView textViewProfilePointsSeats;
    public final AppCompatTextView tvVehicleFacility;
    public final AppCompatTextView userProfileVerified;
    public final AppCompatImageView userVehicleImage1;
    /**
     * Filled from slot 0, so this field is the layout's root view itself rather than a child.
     */
    public final RelativeLayout vehicleListItems;
    public final AppCompatTextView vehicleTitle;

    /**
     * Positions follow field-name order. Four AppCompatTextView arguments could be swapped without
     * a compile error.
     */
    public VehicleAdapterOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatTextView textViewProfilePointsSeats,
                                       AppCompatTextView tvVehicleFacility, AppCompatTextView userProfileVerified,
                                       AppCompatImageView userVehicleImage1, RelativeLayout vehicleListItems,
                                       AppCompatTextView vehicleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewProfilePointsSeats = textViewProfilePointsSeats;
        this.tvVehicleFacility = tvVehicleFacility;
        this.userProfileVerified = userProfileVerified;
        this.userVehicleImage1 = userVehicleImage1;
        this.vehicleListItems = vehicleListItems;
        this.vehicleTitle = vehicleTitle;
    }

    public static VehicleAdapterOldBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Two arguments match only inflate(LayoutInflater, Object), so this is the component
        // overload with a null component: no parent, not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VehicleAdapterOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_adapter_old, parent,
                attachToParent, component);
    }

    public static VehicleAdapterOldBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Example: inflate(inflater, rowParent, false) forwards as inflate(inflater, rowParent,
        // false, null). It returns an unattached root that still gets layout params from
        // rowParent.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static VehicleAdapterOldBinding inflate(LayoutInflater inflater,
                                                   Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_adapter_old, null,
                false, component);
    }

    public static VehicleAdapterOldBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VehicleAdapterOldBinding bind(View view, Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type.
        return (VehicleAdapterOldBinding) ViewDataBinding.bind(component, view, R.layout.vehicle_adapter_old);
    }
}
