/*
 * Gives the collapsed rider vehicle details layout a typed binding, with fields for its circular
 * image and two text views. Factory calls either inflate
 * carpool_live_ride_rider_vehicle_details_collapsed_view or attach to a view already inflated from
 * it. The short overloads supply a null component and forward to deprecated ones, which let
 * ViewDataBinding create the binding for the layout id. Fragment and view model references are
 * stored by subclass setters and returned by the getters; no code here pushes them into the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding extends ViewDataBinding {
    public final CircleImageView liveRiderImageFullScreen;
    public final TextView liveRiderNameFullScreen;
    public final TextView liveRiderVehicleInfoFullScreen;
    protected RideViewParentFragment mFragment;
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * The three views arrive already found; after ViewDataBinding has taken the root and the local
     * field count, the constructor only records them.
     */
    public CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding(Object _bindingComponent,
                                                                     View _root,
                                                                     int _localFieldCount,
                                                                     CircleImageView liveRiderImageFullScreen,
                                                                     TextView liveRiderNameFullScreen,
                                                                     TextView liveRiderVehicleInfoFullScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveRiderImageFullScreen = liveRiderImageFullScreen;
        this.liveRiderNameFullScreen = liveRiderNameFullScreen;
        this.liveRiderVehicleInfoFullScreen = liveRiderVehicleInfoFullScreen;
    }

    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding inflate(LayoutInflater inflater,
                                                                                 ViewGroup root,
                                                                                 boolean attachToRoot) {
        // Touches the shared mapper holder; the default component passed on is null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Same default as the two-argument inflate: no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // The inflated tree has no parent and is not attached, so a caller that needs it on screen
        // must add the root view itself.
        return inflate(inflater, null);
    }


    @Deprecated
    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding inflate(LayoutInflater inflater,
                                                                                 ViewGroup root,
                                                                                 boolean attachToRoot,
                                                                                 Object component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters and may be null.
        return (CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view, root, attachToRoot, component);
    }

    @Deprecated
    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding inflate(LayoutInflater inflater,
                                                                                 Object component) {
        return (CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding)
                ViewDataBinding.inflateInternal(inflater,
                        R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view, null, false, component);
    }

    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Wraps an existing view tree with no component; the layout id picks the binding.
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding bind(View view,
                                                                              Object component) {
        return (CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding) ViewDataBinding.bind(component,
                view, R.layout.carpool_live_ride_rider_vehicle_details_collapsed_view);
    }

    /**
     * The setters are abstract, so each subclass decides what storing a new value does; the
     * getters below read only the protected fields.
     */
    public abstract void setFragment(RideViewParentFragment fragment);

    public abstract void setViewmodel(CarpoolLiveRideViewModel viewmodel);

    /**
     * Null until setFragment has stored a value.
     */
    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    /**
     * Null until setViewmodel has stored a value.
     */
    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }
}
