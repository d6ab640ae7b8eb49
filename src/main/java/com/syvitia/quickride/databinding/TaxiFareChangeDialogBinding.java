/*
 * Declares typed view fields and two bindable variables, a fragment and a view model, for the
 * taxi_fare_change_dialog layout. It also provides static factories that either inflate that
 * layout or attach to an already inflated tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.taxi_fare_change_dialog, and the returned binding is cast to this type. The setters are
 * abstract so a subclass decides how assigning a variable affects pending bindings, while the
 * getters only read the protected fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;


import unnamed.DataBinderMapperHolder;
public abstract class TaxiFareChangeDialogBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cancelLayout;
    @NonNull
    public final RelativeLayout cancelTxt;
    @NonNull
    public final View dismissButton;
    @NonNull
    public final AppCompatImageView driverIcon;
    @NonNull
    public final TimerButton timerButton;
    @NonNull
    public final TextView tvFareUpdateDesc;
    /**
     * Assigned only through the subclass's setFragment; getFragment returns null until then.
     */
    @Bindable
    protected TaxiLiveRideFragment mFragment;
    /**
     * Same rule as mFragment: null until setViewmodel stores a value.
     */
    @Bindable
    protected TaxiLiveRideViewModel mViewmodel;
    /**
     * Receives views the subclass has already located and cast; _localFieldCount tells the base
     * class how many observable fields it must watch.
     */
    public TaxiFareChangeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout cancelLayout, RelativeLayout cancelTxt, View dismissButton,
            AppCompatImageView driverIcon, TimerButton timerButton, TextView tvFareUpdateDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelLayout = cancelLayout;
        this.cancelTxt = cancelTxt;
        this.dismissButton = dismissButton;
        this.driverIcon = driverIcon;
        this.timerButton = timerButton;
        this.tvFareUpdateDesc = tvFareUpdateDesc;
    }
    public abstract void setFragment(@Nullable TaxiLiveRideFragment Fragment);
    @Nullable
    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel Viewmodel);
    @Nullable
    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static TaxiFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates to the four-argument overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TaxiFareChangeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_fare_change_dialog,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TaxiFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                        @Nullable Object bindingComponent) {
        return (TaxiFareChangeDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_fare_change_dialog,
                null, false, bindingComponent);
    }
    @NonNull
    public static TaxiFareChangeDialogBinding bind(@NonNull View view) {
        final DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static TaxiFareChangeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TaxiFareChangeDialogBinding)bind(bindingComponent, view, R.layout.taxi_fare_change_dialog);
    }
}
