/*
 * Gives typed access to the eight views of the vehicle_inusurance_details_bottom_sheet_dialogue
 * layout and static factories to get a binding for it. The three-argument inflate, the
 * one-argument inflate and the one-argument bind each read DataBinderMapperHolder.mapper, then
 * pass a null component to a deprecated overload; those overloads are the only ones that reach the
 * library, through ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * VehicleInusuranceDetailsBottomSheetDialogueBindingImpl is the subclass that supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class VehicleInusuranceDetailsBottomSheetDialogueBinding extends ViewDataBinding {

    public final Button buyInsurance;

    public final AppCompatTextView cancel;

    public final AppCompatImageView cancleImage;

    public final TextView refresh;

    public final TextView title;

    public final TextView tvExpiryDate;

    public final TextView tvPreviousInsurer;

    public final TextView tvVehicleNumber;

    /**
     * Views are taken in alphabetical field order, so buyInsurance comes first though it sits in
     * slot 7 of the subclass's array; five of the arguments are TextView, so swapping two of them
     * still compiles but wires the wrong view.
     */
    public VehicleInusuranceDetailsBottomSheetDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buyInsurance, AppCompatTextView cancel, AppCompatImageView cancleImage, TextView refresh, TextView title, TextView tvExpiryDate, TextView tvPreviousInsurer, TextView tvVehicleNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyInsurance = buyInsurance;
        this.cancel = cancel;
        this.cancleImage = cancleImage;
        this.refresh = refresh;
        this.title = title;
        this.tvExpiryDate = tvExpiryDate;
        this.tvPreviousInsurer = tvPreviousInsurer;
        this.tvVehicleNumber = tvVehicleNumber;
    }

    public static VehicleInusuranceDetailsBottomSheetDialogueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VehicleInusuranceDetailsBottomSheetDialogueBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The two-argument call with null resolves to inflate(LayoutInflater, Object), giving an
        // unattached view with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VehicleInusuranceDetailsBottomSheetDialogueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_inusurance_details_bottom_sheet_dialogue, root, attachToRoot, component);
    }

    @Deprecated
    public static VehicleInusuranceDetailsBottomSheetDialogueBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_inusurance_details_bottom_sheet_dialogue, null, false, component);
    }

    public static VehicleInusuranceDetailsBottomSheetDialogueBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static VehicleInusuranceDetailsBottomSheetDialogueBinding bind(View view, Object component) {
        // The view is expected to come from this dialogue layout, since the layout id is what the
        // library uses to choose the binding class.
        return (VehicleInusuranceDetailsBottomSheetDialogueBinding) ViewDataBinding.bind(component, view, R.layout.vehicle_inusurance_details_bottom_sheet_dialogue);
    }
}
