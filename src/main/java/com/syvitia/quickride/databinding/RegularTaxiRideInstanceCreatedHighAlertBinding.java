/*
 * Binding for the regular_taxi_ride_instance_created_high_alert layout. It exposes sixteen of that
 * layout's views as final typed fields and holds a
 * RegularTaxiRideInstanceCreatedHighAlertViewModel variable. As in the other bindings, the public
 * inflate and bind factories pass a null binding component to deprecated overloads that call
 * ViewDataBinding and cast the result. Unlike those bindings, this class declares setViewModel as
 * abstract, so subclasses decide how a new view model is stored. getViewModel simply reads the
 * protected field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideInstanceCreatedHighAlertViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class RegularTaxiRideInstanceCreatedHighAlertBinding extends ViewDataBinding {

    public final AppCompatButton bConfirm;
    public final AppCompatTextView cancelRideTxt;
    public final AppCompatImageView infoIcon;
    public final AppCompatImageView ivGreenCircle;
    public final AppCompatImageView ivRedCircle;
    public final AppCompatTextView recurringTaxiDesc;
    public final RelativeLayout recurringTaxiRideInfoRl;
    public final View shadow;
    public final AppCompatTextView startTime;
    public final AppCompatTextView taxiFare;
    public final RelativeLayout taxiRideDetailsRl;
    public final AppCompatImageView titleImg;
    public final AppCompatTextView titleTxt;
    public final AppCompatTextView tvFromLocation;
    public final AppCompatTextView tvToLocation;
    public final View v2;
    /**
     * Protected so that a subclass's setViewModel can store the value. It stays null until such a
     * call is made.
     */
    protected RegularTaxiRideInstanceCreatedHighAlertViewModel mViewModel;

    /**
     * Sixteen view references are stored as given, with no null checks. The int is forwarded
     * unchanged to the ViewDataBinding constructor.
     */
    public RegularTaxiRideInstanceCreatedHighAlertBinding(Object obj, View view, int i, AppCompatButton bConfirm, AppCompatTextView cancelRideTxt, AppCompatImageView infoIcon, AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle, AppCompatTextView recurringTaxiDesc, RelativeLayout recurringTaxiRideInfoRl, View shadow, AppCompatTextView startTime, AppCompatTextView taxiFare, RelativeLayout taxiRideDetailsRl, AppCompatImageView titleImg, AppCompatTextView titleTxt, AppCompatTextView tvFromLocation, AppCompatTextView tvToLocation, View v2) {
        super(obj, view, i);
        this.bConfirm = bConfirm;
        this.cancelRideTxt = cancelRideTxt;
        this.infoIcon = infoIcon;
        this.ivGreenCircle = ivGreenCircle;
        this.ivRedCircle = ivRedCircle;
        this.recurringTaxiDesc = recurringTaxiDesc;
        this.recurringTaxiRideInfoRl = recurringTaxiRideInfoRl;
        this.shadow = shadow;
        this.startTime = startTime;
        this.taxiFare = taxiFare;
        this.taxiRideDetailsRl = taxiRideDetailsRl;
        this.titleImg = titleImg;
        this.titleTxt = titleTxt;
        this.tvFromLocation = tvFromLocation;
        this.tvToLocation = tvToLocation;
        this.v2 = v2;
    }

    /**
     * Creates the views with no parent and without attaching them. The caller places the returned
     * root and can then supply a view model.
     */
    public static RegularTaxiRideInstanceCreatedHighAlertBinding inflate(LayoutInflater layoutInflater) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static RegularTaxiRideInstanceCreatedHighAlertBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (RegularTaxiRideInstanceCreatedHighAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_instance_created_high_alert, null, false, obj);
    }

    /**
     * With z true the new root joins viewGroup at once. With z false, viewGroup only shapes the
     * layout parameters.
     */
    public static RegularTaxiRideInstanceCreatedHighAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Makes sure the shared mapper is loaded before inflating
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static RegularTaxiRideInstanceCreatedHighAlertBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RegularTaxiRideInstanceCreatedHighAlertBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.regular_taxi_ride_instance_created_high_alert, viewGroup, z, obj);
    }

    /**
     * Wraps views already inflated from this layout. The resulting binding holds no view model
     * until setViewModel is called.
     */
    public static RegularTaxiRideInstanceCreatedHighAlertBinding bind(View view) {
        // Makes sure the shared mapper is loaded before binding
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static RegularTaxiRideInstanceCreatedHighAlertBinding bind(View view, Object obj) {
        return (RegularTaxiRideInstanceCreatedHighAlertBinding) ViewDataBinding.bind(obj, view, R.layout.regular_taxi_ride_instance_created_high_alert);
    }

    /**
     * Each concrete subclass must implement this to accept the view model. The base class itself
     * only reads it back.
     */
    public abstract void setViewModel(RegularTaxiRideInstanceCreatedHighAlertViewModel regularTaxiRideInstanceCreatedHighAlertViewModel);

    /**
     * Returns whatever mViewModel holds, which is null if no subclass has assigned it.
     */
    public RegularTaxiRideInstanceCreatedHighAlertViewModel getViewModel() {
        return this.mViewModel;
    }
}
