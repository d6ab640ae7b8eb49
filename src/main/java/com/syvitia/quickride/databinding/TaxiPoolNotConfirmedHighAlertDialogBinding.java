/*
 * Declares the typed holder for the not-confirmed alert dialog layout: five final fields keep the
 * image, button and text views that the subclass looks up, and static factories inflate or bind
 * that layout. The three-argument inflate, the one-argument inflate and bind(View) each first read
 * DataBinderMapperHolder.mapper, which initializes that holder class. They then delegate to a
 * deprecated overload with a null component. Those overloads call the ViewDataBinding helpers with
 * this layout's resource id and return the result as this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiPoolNotConfirmedHighAlertDialogBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView cancelBtn;

    public final androidx.appcompat.widget.AppCompatImageView carIcon;

    public final androidx.appcompat.widget.AppCompatButton changeToExclusiveTaxiBtn;

    public final androidx.appcompat.widget.AppCompatTextView keepTaxiPoolBtn;

    public final androidx.appcompat.widget.AppCompatTextView taxiPoolNotConfirmedTv;

    public TaxiPoolNotConfirmedHighAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView cancelBtn
        , androidx.appcompat.widget.AppCompatImageView carIcon
        , androidx.appcompat.widget.AppCompatButton changeToExclusiveTaxiBtn
        , androidx.appcompat.widget.AppCompatTextView keepTaxiPoolBtn
        , androidx.appcompat.widget.AppCompatTextView taxiPoolNotConfirmedTv
    ) {
        // The parent is built before the views are stored; the subclass passes 0 for
        // _localFieldCount, because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.carIcon = carIcon;
        this.changeToExclusiveTaxiBtn = changeToExclusiveTaxiBtn;
        this.keepTaxiPoolBtn = keepTaxiPoolBtn;
        this.taxiPoolNotConfirmedTv = taxiPoolNotConfirmedTv;
    }

    public static TaxiPoolNotConfirmedHighAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil; no default component is passed
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // attachToRoot true adds the inflated tree to root; false uses root only to resolve the
        // layout parameters of the inflated root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TaxiPoolNotConfirmedHighAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_pool_not_confirmed_high_alert_dialog, root, attachToRoot, component);
    }
    public static TaxiPoolNotConfirmedHighAlertDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    @Deprecated
    public static TaxiPoolNotConfirmedHighAlertDialogBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent container, no container's layout parameters are applied to the inflated
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_pool_not_confirmed_high_alert_dialog, null, false, component);
    }
    public static TaxiPoolNotConfirmedHighAlertDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiPoolNotConfirmedHighAlertDialogBinding bind(View view, Object component) {
        // The cast assumes view is the root of the taxi_pool_not_confirmed_high_alert_dialog
        // layout.
        return (TaxiPoolNotConfirmedHighAlertDialogBinding)ViewDataBinding.bind(component, view, R.layout.taxi_pool_not_confirmed_high_alert_dialog);
    }
}
