/*
 * Exposes the six views of the vehicle_viewpager_item_layout layout as final fields and offers
 * static ways to inflate the layout or bind a view already built from it. The non-deprecated
 * overloads read DataBinderMapperHolder.mapper and then forward with a null component; the
 * deprecated ones call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.vehicle_viewpager_item_layout. VehicleViewpagerItemLayoutBindingImpl is a subclass that
 * passes each view to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VehicleViewpagerItemLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView ivVehicle;

    public final LinearLayout llVehicleDetails;

    public final AppCompatTextView tvEditVehicleDetails;

    public final AppCompatTextView tvVehicleMakesCategory;

    public final AppCompatTextView tvVehicleModel;

    public final AppCompatTextView tvVehicleNumber;

    /**
     * Parameters follow field-name order, so llVehicleDetails is the second view argument while it
     * holds slot 3 in the subclass; four arguments share the AppCompatTextView type, so a swap
     * among them compiles unnoticed.
     */
    public VehicleViewpagerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivVehicle, LinearLayout llVehicleDetails, AppCompatTextView tvEditVehicleDetails, AppCompatTextView tvVehicleMakesCategory, AppCompatTextView tvVehicleModel, AppCompatTextView tvVehicleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVehicle = ivVehicle;
        this.llVehicleDetails = llVehicleDetails;
        this.tvEditVehicleDetails = tvEditVehicleDetails;
        this.tvVehicleMakesCategory = tvVehicleMakesCategory;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    public static VehicleViewpagerItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to the four-argument overload with a null component; root may be null, and
        // attachToRoot decides whether the new view is added to it.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VehicleViewpagerItemLayoutBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // inflate(inflater, null) resolves to inflate(LayoutInflater, Object), so the view has no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VehicleViewpagerItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_viewpager_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static VehicleViewpagerItemLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_viewpager_item_layout, null, false, component);
    }

    public static VehicleViewpagerItemLayoutBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to bind(View, Object) with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static VehicleViewpagerItemLayoutBinding bind(View view, Object component) {
        return (VehicleViewpagerItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.vehicle_viewpager_item_layout);
    }
}
