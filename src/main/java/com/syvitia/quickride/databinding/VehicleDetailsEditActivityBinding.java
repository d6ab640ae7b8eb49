/*
 * Declares the typed view handles of the vehicle_details_edit_activity layout, 31 in all, and the
 * static factories that produce a binding for that layout. Inflating overloads forward to
 * ViewDataBinding.inflateInternal, with a null binding component where the caller gives none, and
 * the bind overloads forward to ViewDataBinding.bind. The handles include a RecyclerView, a
 * RadioGroup, two radio buttons, a SegmentedButtonGroup and several plain View entries, so code
 * that reads them must use these exact types. A subclass fills every handle once, in the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so instances come from a subclass that supplies all 31 views to the constructor. The
 * fields are final and never reassigned afterwards.
 */
public abstract class VehicleDetailsEditActivityBinding extends ViewDataBinding {

    public final AppCompatEditText additionalFacilitiesEditText;
    /**
     * Declared as an AppCompatTextView, so image-specific calls are not available on it despite
     * the name.
     */
    public final AppCompatTextView carEditImageView;
    public final AppCompatEditText carFareField;
    public final AppCompatEditText carRegistrationNameEditText;
    /**
     * Also a text view, not a layout container.
     */
    public final AppCompatTextView carVehicleModelLayout;
    public final AppCompatCheckBox defVehicleCheckBox;
    /**
     * Both helmet options are AppCompatRadioButton instances despite the Checkbox suffix, so they
     * expose radio-button checked state.
     */
    public final AppCompatRadioButton dontHaveHelmetCheckbox;
    public final AppCompatRadioButton haveHelmetCheckbox;
    public final LinearLayout helmetLayout;
    public final RadioGroup helmetRadioGroup;
    /**
     * Typed only as View, like updateVehicleInsuranceSeprator, vBottomCheckBox and
     * viewUpdateProfile, so only base View methods are available without a cast.
     */
    public final View line;
    public final AppCompatEditText makeAndCategoryEditText;
    public final AppCompatTextView pricingSchemeLink;
    /**
     * Nothing here sets an adapter or layout manager on this RecyclerView; that is left to the
     * code that uses the binding.
     */
    public final RecyclerView seatList;
    /**
     * Its listener and selection methods come from the SegmentedButtonGroup class itself, not from
     * ViewDataBinding.
     */
    public final SegmentedButtonGroup segment;
    public final LinearLayout setLayout;
    public final AppCompatButton updateProfile;
    public final AppCompatTextView updateVehicleInsurance;
    public final View updateVehicleInsuranceSeprator;
    public final LinearLayout userInfo;
    public final View vBottomCheckBox;
    public final AppCompatTextView vehicleColorTextMsg;
    public final AppCompatImageView vehicleImageView;
    public final LinearLayout vehicleTypeLayout;
    public final AppCompatImageView vehicletypeBikeImage;
    public final LinearLayout vehicletypeBikeLayout;
    public final AppCompatTextView vehicletypeBikeTextview;
    public final AppCompatImageView vehicletypeCarImage;
    public final LinearLayout vehicletypeCarLayout;
    public final AppCompatTextView vehicletypeCarTextview;
    public final View viewUpdateProfile;

    /**
     * The 31 view arguments follow the fields' alphabetical order, which differs from the layout's
     * slot order. Many share a type, such as AppCompatEditText for four fields and View for four
     * more, so a misordered call still compiles and binds the wrong view.
     */
    public VehicleDetailsEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                AppCompatEditText additionalFacilitiesEditText, AppCompatTextView carEditImageView, AppCompatEditText carFareField, AppCompatEditText carRegistrationNameEditText, AppCompatTextView carVehicleModelLayout, AppCompatCheckBox defVehicleCheckBox, AppCompatRadioButton dontHaveHelmetCheckbox, AppCompatRadioButton haveHelmetCheckbox, LinearLayout helmetLayout, RadioGroup helmetRadioGroup, View line,
                                                AppCompatEditText makeAndCategoryEditText, AppCompatTextView pricingSchemeLink, RecyclerView seatList, SegmentedButtonGroup segment, LinearLayout setLayout, AppCompatButton updateProfile, AppCompatTextView updateVehicleInsurance,
                                                View updateVehicleInsuranceSeprator, LinearLayout userInfo, View vBottomCheckBox, AppCompatTextView vehicleColorTextMsg, AppCompatImageView vehicleImageView, LinearLayout vehicleTypeLayout, AppCompatImageView vehicletypeBikeImage, LinearLayout vehicletypeBikeLayout, AppCompatTextView vehicletypeBikeTextview, AppCompatImageView vehicletypeCarImage, LinearLayout vehicletypeCarLayout, AppCompatTextView vehicletypeCarTextview, View viewUpdateProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalFacilitiesEditText = additionalFacilitiesEditText;
        this.carEditImageView = carEditImageView;
        this.carFareField = carFareField;
        this.carRegistrationNameEditText = carRegistrationNameEditText;
        this.carVehicleModelLayout = carVehicleModelLayout;
        this.defVehicleCheckBox = defVehicleCheckBox;
        this.dontHaveHelmetCheckbox = dontHaveHelmetCheckbox;
        this.haveHelmetCheckbox = haveHelmetCheckbox;
        this.helmetLayout = helmetLayout;
        this.helmetRadioGroup = helmetRadioGroup;
        this.line = line;
        this.makeAndCategoryEditText = makeAndCategoryEditText;
        this.pricingSchemeLink = pricingSchemeLink;
        this.seatList = seatList;
        this.segment = segment;
        this.setLayout = setLayout;
        this.updateProfile = updateProfile;
        this.updateVehicleInsurance = updateVehicleInsurance;
        this.updateVehicleInsuranceSeprator = updateVehicleInsuranceSeprator;
        this.userInfo = userInfo;
        this.vBottomCheckBox = vBottomCheckBox;
        this.vehicleColorTextMsg = vehicleColorTextMsg;
        this.vehicleImageView = vehicleImageView;
        this.vehicleTypeLayout = vehicleTypeLayout;
        this.vehicletypeBikeImage = vehicletypeBikeImage;
        this.vehicletypeBikeLayout = vehicletypeBikeLayout;
        this.vehicletypeBikeTextview = vehicletypeBikeTextview;
        this.vehicletypeCarImage = vehicletypeCarImage;
        this.vehicletypeCarLayout = vehicletypeCarLayout;
        this.vehicletypeCarTextview = vehicletypeCarTextview;
        this.viewUpdateProfile = viewUpdateProfile;
    }

    public static VehicleDetailsEditActivityBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Only inflate(LayoutInflater, Object) takes two arguments, so this becomes a
        // null-component inflation with no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    public static VehicleDetailsEditActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent, Object component) {
        // inflateInternal is generic in its return type, so the result needs no cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_details_edit_activity, parent,
                attachToParent, component);
    }

    public static VehicleDetailsEditActivityBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Example: inflate(inflater, container, true) forwards as inflate(inflater, container,
        // true, null), which adds the inflated root to container before returning.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static VehicleDetailsEditActivityBinding inflate(LayoutInflater inflater,
                                                            Object component) {
        // With a null parent, nothing interprets the root's layout_ attributes, so the caller
        // supplies layout params when adding it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vehicle_details_edit_activity, null,
                false, component);
    }

    public static VehicleDetailsEditActivityBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Forwards to bind(View, Object) with no component.
        return bind(view, null);
    }

    @Deprecated
    public static VehicleDetailsEditActivityBinding bind(View view, Object component) {
        // Cast from the base type that ViewDataBinding.bind returns; the view should be the root
        // of this layout.
        return (VehicleDetailsEditActivityBinding) ViewDataBinding.bind(component, view, R.layout.vehicle_details_edit_activity);
    }
}
