/*
 * Declares the binding type for the taxi_live_ride_eta_view layout. It holds the six views the
 * layout names, the fragment, ETA view and view model variables, and the static bind and inflate
 * entry points. Every bind and inflate overload ends in a ViewDataBinding call with
 * R.layout.taxi_live_ride_eta_view, and the result is cast to this type. The setters are abstract,
 * so a subclass decides whether a change marks the binding dirty.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideETAView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideEtaViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView crossed;
    @NonNull
    public final LinearLayout etaCrossedErrorView;
    @NonNull
    public final TextView etaExpiredDistanceTextview;
    @NonNull
    public final LinearLayout etaExpiredErrorView;
    @NonNull
    public final TextView etaExpiredTimeTextview;
    @NonNull
    public final AppCompatImageView etaMoreAction;
    /**
     * The variables are held here but written only by the subclass setters, so each getter returns
     * null until its setter runs.
     */
    protected TaxiLiveRideFragment mFragment;
    protected TaxiLiveRideETAView mView;
    protected TaxiLiveRideViewModel mViewmodel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments arrive from the subclass's mapped slot array.
     */
    public TaxiLiveRideEtaViewBinding(Object object, View root, int localFieldCount, TextView crossed, LinearLayout etaCrossedErrorView, TextView etaExpiredDistanceTextview, LinearLayout etaExpiredErrorView, TextView etaExpiredTimeTextview, AppCompatImageView etaMoreAction) {
        super(object, root, localFieldCount);
        this.crossed = crossed;
        this.etaCrossedErrorView = etaCrossedErrorView;
        this.etaExpiredDistanceTextview = etaExpiredDistanceTextview;
        this.etaExpiredErrorView = etaExpiredErrorView;
        this.etaExpiredTimeTextview = etaExpiredTimeTextview;
        this.etaMoreAction = etaMoreAction;
    }

    public static TaxiLiveRideEtaViewBinding bind(@NonNull View view) {
        // Reads the shared mapper so its holder class is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Passes a null component, so the default binding component is used.
        return TaxiLiveRideEtaViewBinding.bind(view, null);
    }

    @Deprecated
    public static TaxiLiveRideEtaViewBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding.bind picks the binding class from the layout id, and the cast assumes
        // the view was inflated from taxi_live_ride_eta_view.
        return (TaxiLiveRideEtaViewBinding) ViewDataBinding.bind(component, view, R.layout.taxi_live_ride_eta_view);
    }

    @NonNull
    public static TaxiLiveRideEtaViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return TaxiLiveRideEtaViewBinding.inflate(inflater, null);
    }

    @NonNull
    public static TaxiLiveRideEtaViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return TaxiLiveRideEtaViewBinding.inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static TaxiLiveRideEtaViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding, and the cast relies on that
        // binding being this type.
        return (TaxiLiveRideEtaViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_ride_eta_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaxiLiveRideEtaViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (TaxiLiveRideEtaViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_live_ride_eta_view, null, false, component);
    }

    public TaxiLiveRideFragment getFragment() {
        return this.mFragment;
    }

    public TaxiLiveRideETAView getView() {
        return this.mView;
    }

    public TaxiLiveRideViewModel getViewmodel() {
        return this.mViewmodel;
    }

    public abstract void setFragment(TaxiLiveRideFragment fragment);

    public abstract void setView(TaxiLiveRideETAView view);

    public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);
}
