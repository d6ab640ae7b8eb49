/*
 * Declares the typed binding for the outstation booking layout. It exposes eighteen non-null view
 * references and three bindable references: a booking fragment, an outstation view object and a
 * booking viewmodel. Views are supplied once through the constructor and never reassigned. The
 * fragment, view and viewmodel change only through the abstract setters, whose effect on the views
 * is left to a subclass. The static inflate and bind methods resolve the binding from
 * R.layout.taxi_booking_outstation_view. The two-argument forms pass a null component to the
 * deprecated overloads that do the work.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingOutstationViewBinding extends ViewDataBinding {
    /**
     * Final and non-null: each field is fixed at construction and points at a view inside the
     * bound layout.
     */
    @NonNull
    public final AppCompatImageView extraInfo;
    @NonNull
    public final AppCompatImageView ivOneWay;
    @NonNull
    public final AppCompatImageView ivRoundTrip;
    @NonNull
    public final AppCompatImageView ivTimeOneWay;
    @NonNull
    public final AppCompatImageView ivTimeRoundTrip;
    @NonNull
    public final RelativeLayout outstationTimeView;
    @NonNull
    public final LinearLayout outstationWayLl;
    @NonNull
    public final RelativeLayout rlDateOneWay;
    @NonNull
    public final RelativeLayout rlDateRoundTrip;
    @NonNull
    public final RelativeLayout rlOneWay;
    @NonNull
    public final RelativeLayout rlRoundTrip;
    @NonNull
    public final LinearLayout tripTimeLl;
    @NonNull
    public final TextView tvDateTimeOneWay;
    @NonNull
    public final TextView tvDateTimeRoundTrip;
    @NonNull
    public final TextView tvOneWay;
    @NonNull
    public final TextView tvRoundTrip;
    @NonNull
    public final View viewLineOneWayBottom;
    @NonNull
    public final View viewLineRoundTripBottom;
    /**
     * Readable through getFragment and written only by the subclass's setFragment. It is null
     * until that is called.
     */
    @Bindable
    protected TaxiBookingFragment mFragment;
    /**
     * Holds an outstation view object, typed differently from the local view used by the local
     * booking layout.
     */
    @Bindable
    protected TaxiBookingOutStationView mView;
    /**
     * Uses the same viewmodel type as the local booking layout, so one viewmodel instance can be
     * passed to both bindings.
     */
    @Bindable
    protected TaxiBookingViewModel mViewmodel;

    /**
     * A subclass must pass the views in this parameter order. Several share a type, such as the
     * six RelativeLayouts and four TextViews, so a swapped pair would compile but bind the wrong
     * view.
     */
    public TaxiBookingOutstationViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView extraInfo, AppCompatImageView ivOneWay,
        AppCompatImageView ivRoundTrip, AppCompatImageView ivTimeOneWay,
        AppCompatImageView ivTimeRoundTrip, RelativeLayout outstationTimeView,
        LinearLayout outstationWayLl, RelativeLayout rlDateOneWay, RelativeLayout rlDateRoundTrip,
        RelativeLayout rlOneWay, RelativeLayout rlRoundTrip, LinearLayout tripTimeLl,
        TextView tvDateTimeOneWay, TextView tvDateTimeRoundTrip, TextView tvOneWay,
        TextView tvRoundTrip, View viewLineOneWayBottom, View viewLineRoundTripBottom) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.extraInfo = extraInfo;
        this.ivOneWay = ivOneWay;
        this.ivRoundTrip = ivRoundTrip;
        this.ivTimeOneWay = ivTimeOneWay;
        this.ivTimeRoundTrip = ivTimeRoundTrip;
        this.outstationTimeView = outstationTimeView;
        this.outstationWayLl = outstationWayLl;
        this.rlDateOneWay = rlDateOneWay;
        this.rlDateRoundTrip = rlDateRoundTrip;
        this.rlOneWay = rlOneWay;
        this.rlRoundTrip = rlRoundTrip;
        this.tripTimeLl = tripTimeLl;
        this.tvDateTimeOneWay = tvDateTimeOneWay;
        this.tvDateTimeRoundTrip = tvDateTimeRoundTrip;
        this.tvOneWay = tvOneWay;
        this.tvRoundTrip = tvRoundTrip;
        this.viewLineOneWayBottom = viewLineOneWayBottom;
        this.viewLineRoundTripBottom = viewLineRoundTripBottom;
    }

    /**
     * Left to the subclass. Whether setting it marks bindings dirty or schedules a rebind is
     * decided there.
     */
    public abstract void setFragment(@Nullable TaxiBookingFragment Fragment);

    @Nullable
    public TaxiBookingFragment getFragment() {
        return mFragment;
    }

    /**
     * Abstract like the other setters. getView returns whatever the subclass last stored.
     */
    public abstract void setView(@Nullable TaxiBookingOutStationView View);

    @Nullable
    public TaxiBookingOutStationView getView() {
        return mView;
    }

    /**
     * Abstract. getViewmodel returns null until the subclass stores a value.
     */
    public abstract void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel);

    @Nullable
    public TaxiBookingViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static TaxiBookingOutstationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component to the overload that inflates.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TaxiBookingOutstationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<TaxiBookingOutstationViewBinding>inflateInternal(inflater, R.layout.taxi_booking_outstation_view, root, attachToRoot, component);
    }

    @NonNull
    public static TaxiBookingOutstationViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TaxiBookingOutstationViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
        return ViewDataBinding.<TaxiBookingOutstationViewBinding>inflateInternal(inflater, R.layout.taxi_booking_outstation_view, null, false, component);
    }

    public static TaxiBookingOutstationViewBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static TaxiBookingOutstationViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The binding is resolved by the layout ID and then cast to this type.
        return (TaxiBookingOutstationViewBinding)bind(component, view, R.layout.taxi_booking_outstation_view);
    }
}
