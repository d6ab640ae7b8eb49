/*
 * Declares the abstract binding for the carpool live-ride content layout. It holds three nested
 * bindings (top view, bottom sheet and pip view) plus the fragment and viewmodel variables. Static
 * helpers inflate that layout or bind an existing view of it. Subclasses supply setFragment and
 * setViewmodel, and the getters return whatever those setters stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;


import unnamed.DataBinderMapperHolder;
public abstract class CarpoolLiveRideContentViewBinding extends ViewDataBinding {
    @NonNull
    public final com.syvitia.quickride.databinding.BottomSheetLiveRideBinding bottomSheetLiveRide;
    @NonNull
    public final CarpoolLiveRideTopViewBinding carpoolLiveRideTopView;
    @NonNull
    public final LiveRidePipViewBinding liveRidePipView;
    /**
     * Written by the subclass setters and returned by the getters; both may be null.
     */
    protected RideViewParentFragment mFragment;
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed fields the subclass watches; the three nested
     * bindings are stored exactly as passed in.
     */
    public CarpoolLiveRideContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syvitia.quickride.databinding.BottomSheetLiveRideBinding bottomSheetLiveRide
        , CarpoolLiveRideTopViewBinding carpoolLiveRideTopView
        , LiveRidePipViewBinding liveRidePipView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLiveRide = bottomSheetLiveRide;
        this.carpoolLiveRideTopView = carpoolLiveRideTopView;
        this.liveRidePipView = liveRidePipView;
    }

    public abstract void setFragment(@Nullable RideViewParentFragment fragment);
    @Nullable
    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);
    @Nullable
    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates carpool_live_ride_content_view under root with no binding component; attachToRoot
     * decides whether the inflated view is added to root.
     */
    @NonNull
    public static CarpoolLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static CarpoolLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding as this type.
        return ViewDataBinding.<CarpoolLiveRideContentViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_content_view, root, attachToRoot, component);
    }

    @NonNull
    public static CarpoolLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static CarpoolLiveRideContentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CarpoolLiveRideContentViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_content_view, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, with no binding component.
     */
    public static CarpoolLiveRideContentViewBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolLiveRideContentViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarpoolLiveRideContentViewBinding)bind(component, view, R.layout.carpool_live_ride_content_view);
    }
}
