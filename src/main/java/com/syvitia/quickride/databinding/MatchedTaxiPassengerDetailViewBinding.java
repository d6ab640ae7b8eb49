/*
 * Declares the typed handle to the matched taxi passenger detail layout: five final views plus two
 * bindable variables, a fragment and a view model. Its static methods inflate or bind the layout
 * resource and return the concrete subclass the data binding library builds, while that subclass
 * implements both setters and decides how a change reaches the views. The short overloads add the
 * default binding component and call the deprecated overloads that take one.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiPassengerDetailViewModel;

public abstract class MatchedTaxiPassengerDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLay;
    @NonNull
    public final FrameLayout flMapView;
    @NonNull
    public final AppCompatImageView ivCurrLocation;
    @NonNull
    public final RecyclerView rvMatchedTaxiPassengerDetailView;
    @NonNull
    public final LinearLayout taxiPoolJoinLayout;
    /**
     * Written only by the subclass's setFragment and returned by getFragment; stays null until a
     * fragment is set.
     */
    protected MatchedTaxiPassengerDetailViewFragment mFragment;

    /**
     * The subclass picks each view out of its mapped bindings array; _localFieldCount goes to the
     * base class as the number of observed fields.
     */
    public MatchedTaxiPassengerDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLay
        , FrameLayout flMapView
        , AppCompatImageView ivCurrLocation
        , RecyclerView rvMatchedTaxiPassengerDetailView
        , LinearLayout taxiPoolJoinLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLay = coordinatorLay;
        this.flMapView = flMapView;
        this.ivCurrLocation = ivCurrLocation;
        this.rvMatchedTaxiPassengerDetailView = rvMatchedTaxiPassengerDetailView;
        this.taxiPoolJoinLayout = taxiPoolJoinLayout;
    }
    /**
     * Abstract so each implementation decides whether a new fragment marks bindings dirty and
     * requests a rebind.
     */
    public abstract void setFragment(@Nullable MatchedTaxiPassengerDetailViewFragment fragment);
    @Nullable
    public MatchedTaxiPassengerDetailViewFragment getFragment() {
        return mFragment;
    }

    @Nullable
    public MatchedTaxiPassengerDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable MatchedTaxiPassengerDetailViewModel viewmodel);

    /**
     * Holds whatever setViewmodel last stored, null by default.
     */
    @Nullable
    protected MatchedTaxiPassengerDetailViewModel mViewmodel;
    @NonNull
    public static MatchedTaxiPassengerDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MatchedTaxiPassengerDetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while this layout resource is bound to this class.
        return (MatchedTaxiPassengerDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_detail_view, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach return a detached root with no parent layout params.
        return (MatchedTaxiPassengerDetailViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_taxi_passenger_detail_view, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MatchedTaxiPassengerDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the layout id tells the library which binding type to
        // build for it.
        return (MatchedTaxiPassengerDetailViewBinding)bind(component, view, R.layout.matched_taxi_passenger_detail_view);
    }
}
