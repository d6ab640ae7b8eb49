/*
 * Declares the binding type for the taxi live-ride bottom-actions layout: one RecyclerView
 * reference, the fragment, view and viewmodel variables, and static factories that inflate that
 * layout or bind an existing view. inflate(inflater, root, attach) and bind(view) pass a null
 * component to their deprecated overloads, and inflate(inflater) resolves to inflate(inflater,
 * Object), which inflates with no parent. Every path reaches inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the abstract setters leave storage to a
 * subclass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideBottomActionsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideBottomActionsViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the mapped views.
     */
    public final RecyclerView rvActions;

    /**
     * These variables are null until the matching setter runs; the getters return the stored
     * value.
     */
    protected TaxiLiveRideFragment mFragment;

    protected TaxiLiveRideBottomActionsView mView;

    protected TaxiLiveRideViewModel mViewmodel;

    public TaxiLiveRideBottomActionsViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvActions) {
        // The local field count is supplied by the subclass and gives how many observable fields
        // are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvActions = rvActions;
    }

    public abstract void setFragment(TaxiLiveRideFragment fragment);

    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public abstract void setView(TaxiLiveRideBottomActionsView view);

    public TaxiLiveRideBottomActionsView getView() {
        return mView;
    }

    public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    public static TaxiLiveRideBottomActionsViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TaxiLiveRideBottomActionsViewBinding inflate(LayoutInflater inflater) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static TaxiLiveRideBottomActionsViewBinding bind(View view) {
        // reading the holder makes sure the binder mapper is set up
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static TaxiLiveRideBottomActionsViewBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates this fixed layout; with attachToRoot true the new view is added to root.
        return ViewDataBinding.<TaxiLiveRideBottomActionsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_bottom_actions_view, root, attachToRoot, component);
    }

    @Deprecated
    public static TaxiLiveRideBottomActionsViewBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<TaxiLiveRideBottomActionsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_bottom_actions_view, null, false, component);
    }

    @Deprecated
    public static TaxiLiveRideBottomActionsViewBinding bind(View view,
        Object component) {
        // Binds an already-inflated view, looking up its binding by this layout id.
        return (TaxiLiveRideBottomActionsViewBinding)bind(component, view, R.layout.taxi_live_ride_bottom_actions_view);
    }
}
