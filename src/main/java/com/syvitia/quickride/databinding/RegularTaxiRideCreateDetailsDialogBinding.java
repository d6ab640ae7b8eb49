/*
 * Gives typed access to the views of the regular_taxi_ride_create_details_dialog layout, with
 * static inflate and bind factories. The three public, non-deprecated factories supply a null
 * binding component and delegate to deprecated overloads. Those overloads ask ViewDataBinding to
 * inflate or bind the layout by its resource id and cast the returned binding to this class. The
 * view references arrive through the constructor from a concrete subclass and are final from then
 * on.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RegularTaxiRideCreateDetailsDialogBinding extends ViewDataBinding {

    public final AppCompatButton noOnlyOnceBtn;
    public final RecyclerView selectedDaysRv;
    public final AppCompatImageView titleIcon;
    public final AppCompatTextView titleTxt;
    public final View viewLine;
    public final AppCompatButton yesCreateBtn;

    /**
     * viewLine is accepted as a plain View, so only View methods are available on that field. The
     * int goes straight to the ViewDataBinding constructor.
     */
    public RegularTaxiRideCreateDetailsDialogBinding(Object obj, View view, int i, AppCompatButton noOnlyOnceBtn, RecyclerView selectedDaysRv, AppCompatImageView titleIcon, AppCompatTextView titleTxt, View viewLine, AppCompatButton yesCreateBtn) {
        super(obj, view, i);
        this.noOnlyOnceBtn = noOnlyOnceBtn;
        this.selectedDaysRv = selectedDaysRv;
        this.titleIcon = titleIcon;
        this.titleTxt = titleTxt;
        this.viewLine = viewLine;
        this.yesCreateBtn = yesCreateBtn;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root must be added to a
     * container by the caller.
     */
    public static RegularTaxiRideCreateDetailsDialogBinding inflate(LayoutInflater layoutInflater) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static RegularTaxiRideCreateDetailsDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RegularTaxiRideCreateDetailsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_create_details_dialog, null, false, obj);
    }

    /**
     * z decides whether the inflated root is added to viewGroup right away. When z is false,
     * viewGroup only lends layout parameters.
     */
    public static RegularTaxiRideCreateDetailsDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static RegularTaxiRideCreateDetailsDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RegularTaxiRideCreateDetailsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_create_details_dialog, viewGroup, z, obj);
    }

    /**
     * Wraps a view tree already inflated from regular_taxi_ride_create_details_dialog rather than
     * inflating it again.
     */
    public static RegularTaxiRideCreateDetailsDialogBinding bind(View view) {
        // Makes sure the shared mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RegularTaxiRideCreateDetailsDialogBinding bind(View view, Object obj) {
        return (RegularTaxiRideCreateDetailsDialogBinding) ViewDataBinding.bind(obj, view, R.layout.regular_taxi_ride_create_details_dialog);
    }
}
