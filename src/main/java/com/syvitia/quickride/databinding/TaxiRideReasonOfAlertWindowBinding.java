/*
 * Declares the typed holder for the alert-reason window layout and keeps its reason list, reason
 * input and send text as final fields. The static inflate and bind factories first read
 * DataBinderMapperHolder.mapper, which initializes that holder class, then delegate to deprecated
 * overloads with a null component. Those overloads call the ViewDataBinding helpers with the
 * taxi_ride_reason_of_alert_window layout id and return the result as this type.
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
public abstract class TaxiRideReasonOfAlertWindowBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvAlertReason;

    public final androidx.appcompat.widget.AppCompatTextView sendAlertTv;

    public final androidx.appcompat.widget.AppCompatEditText writeReason;

    public TaxiRideReasonOfAlertWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAlertReason
        , androidx.appcompat.widget.AppCompatTextView sendAlertTv
        , androidx.appcompat.widget.AppCompatEditText writeReason
    ) {
        // The parent is built before the three views are stored; the subclass passes 0 observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAlertReason = rvAlertReason;
        this.sendAlertTv = sendAlertTv;
        this.writeReason = writeReason;
    }

    public static TaxiRideReasonOfAlertWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // loads DataBindingUtil; no default component is passed
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // attachToRoot true adds the inflated tree to root; false uses root only for the layout
        // parameters of the inflated root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TaxiRideReasonOfAlertWindowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_ride_reason_of_alert_window, root, attachToRoot, component);
    }
    public static TaxiRideReasonOfAlertWindowBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }
    @Deprecated
    public static TaxiRideReasonOfAlertWindowBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent container, no container's layout parameters are applied to the inflated
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_ride_reason_of_alert_window, null, false, component);
    }
    public static TaxiRideReasonOfAlertWindowBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
    @Deprecated
    public static TaxiRideReasonOfAlertWindowBinding bind(View view, Object component) {
        // The cast assumes view is the root of the taxi_ride_reason_of_alert_window layout.
        return (TaxiRideReasonOfAlertWindowBinding)ViewDataBinding.bind(component, view, R.layout.taxi_ride_reason_of_alert_window);
    }
}
