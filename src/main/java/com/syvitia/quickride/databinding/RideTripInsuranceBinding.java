/*
 * Holds typed references to the nine views of the ride_trip_insurance layout, for code that shows
 * the trip insurance row with its toggle switch. Instances come from the static inflate and bind
 * methods. Each resolves through ViewDataBinding with R.layout.ride_trip_insurance, so the
 * concrete subclass can fill the final fields in its constructor. The class declares no variables,
 * so callers work only through the view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RideTripInsuranceBinding extends ViewDataBinding {
    public final TextView addNominee;
    public final RelativeLayout insuranceLyt;
    public final AppCompatImageView ivInsurance;
    public final TextView policyHighlights;
    public final TextView rideInsuranceDesc;
    public final TextView rideInsuranceText;
    /**
     * This field is also the root of the layout, because the subclass passes array slot 0 here.
     */
    public final RelativeLayout rlTripInsurance;
    public final SwitchCompat toggleSwitchInsurance;
    public final View viewLine;

    /**
     * Arguments arrive in field order. Three are TextViews, so swapping two of them in the
     * subclass call would still compile but show text in the wrong view.
     */
    public RideTripInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView addNominee, RelativeLayout insuranceLyt,
                                       AppCompatImageView ivInsurance, TextView policyHighlights,
                                       TextView rideInsuranceDesc, TextView rideInsuranceText,
                                       RelativeLayout rlTripInsurance, SwitchCompat toggleSwitchInsurance,
                                       View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNominee = addNominee;
        this.insuranceLyt = insuranceLyt;
        this.ivInsurance = ivInsurance;
        this.policyHighlights = policyHighlights;
        this.rideInsuranceDesc = rideInsuranceDesc;
        this.rideInsuranceText = rideInsuranceText;
        this.rlTripInsurance = rlTripInsurance;
        this.toggleSwitchInsurance = toggleSwitchInsurance;
        this.viewLine = viewLine;
    }

    /**
     * Passes a null component to the four-argument form; with attachToRoot false, root only
     * supplies layout params.
     */
    public static RideTripInsuranceBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RideTripInsuranceBinding inflate(LayoutInflater inflater,
                                                   ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RideTripInsuranceBinding>inflateInternal(inflater, R.layout.ride_trip_insurance, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root view itself.
     */
    public static RideTripInsuranceBinding inflate(LayoutInflater inflater) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideTripInsuranceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RideTripInsuranceBinding>inflateInternal(inflater, R.layout.ride_trip_insurance, null, false, component);
    }

    /**
     * Binds to an existing view inflated from ride_trip_insurance, with no component.
     */
    public static RideTripInsuranceBinding bind(View view) {
        // ensures the shared binder mapper is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Casts the binding that ViewDataBinding finds for this layout id to the insurance binding
     * type.
     */
    @Deprecated
    public static RideTripInsuranceBinding bind(View view,
                                                Object component) {
        return (RideTripInsuranceBinding) bind(component, view, R.layout.ride_trip_insurance);
    }
}
