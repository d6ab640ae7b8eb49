/*
 * Holds five view references and a protected view-model reference for the taxi passenger
 * cancellation layout. Provides static inflate and bind entry points for
 * R.layout.activity_taxi_passenger_cancellation. The non-deprecated overloads read
 * DataBinderMapperHolder.mapper and delegate with a null component to the deprecated ones, which
 * call ViewDataBinding. setViewModel is abstract, so ActivityTaxiPassengerCancellationBindingImpl
 * supplies both the stored views and the view-model setter.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.viewmodel.TaxiRidePassengerCancellationViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityTaxiPassengerCancellationBinding extends ViewDataBinding {

    public final FrameLayout flMapView;

    public final RelativeLayout map;

    public final RelativeLayout rlActionbar;

    public final ScrollView scrollView;

    public final View taxipoolTripReportRl;

    /**
     * Null until setViewModel is called; getViewModel returns it unchanged.
     */
    protected TaxiRidePassengerCancellationViewModel mViewModel;

    /**
     * Parameter order must match the slots ActivityTaxiPassengerCancellationBindingImpl reads, for
     * example flMapView from slot 4 and taxipoolTripReportRl from slot 2. Each view is stored as
     * passed.
     */
    public ActivityTaxiPassengerCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMapView, RelativeLayout map, RelativeLayout rlActionbar, ScrollView scrollView, View taxipoolTripReportRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMapView = flMapView;
        this.map = map;
        this.rlActionbar = rlActionbar;
        this.scrollView = scrollView;
        this.taxipoolTripReportRl = taxipoolTripReportRl;
    }

    /**
     * The implementation shown stores the value in mViewModel and requests no rebind.
     */
    public abstract void setViewModel(TaxiRidePassengerCancellationViewModel viewModel);

    public TaxiRidePassengerCancellationViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityTaxiPassengerCancellationBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so it is initialized; the default component is null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerCancellationBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                   boolean attachToRoot, Object component) {
        // With attachToRoot true the new layout is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_taxi_passenger_cancellation, root, attachToRoot, component);
    }

    public static ActivityTaxiPassengerCancellationBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerCancellationBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the returned
        // root view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_taxi_passenger_cancellation, null, false, component);
    }

    public static ActivityTaxiPassengerCancellationBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTaxiPassengerCancellationBinding bind(View view, Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding registered for
        // R.layout.activity_taxi_passenger_cancellation.
        return (ActivityTaxiPassengerCancellationBinding)ViewDataBinding.bind(component, view, R.layout.activity_taxi_passenger_cancellation);
    }
}
