/*
 * Exposes typed references to the views of the carpool_live_ride_moderator layout, plus static
 * calls that create a binding for it, either by inflating the layout or by wrapping a view already
 * inflated from it. Every overload without a component argument ends in a deprecated overload that
 * passes a null component and the layout id to ViewDataBinding, which builds the binding and
 * returns it. The fragment and view model fields are written only through the abstract setters a
 * subclass implements, and are read back through the getters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolLiveRideModeratorBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor, so a binding stays tied to the one
     * view tree it was built over.
     */
    public final RelativeLayout allowRideRl;
    public final AppCompatImageView ivRideModeration;
    public final TextView rideModeratorDesc;
    public final TextView rideModeratorText;
    public final RelativeLayout rlRideModeration;
    public final SwitchCompat toggleSwitchEnabledrideModeration;
    /**
     * Both stay null until a subclass setter stores a value; the getters return them unchanged.
     */
    protected RideViewParentFragment mFragment;
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the views are stored exactly as given, so a subclass must pass them in this parameter
     * order.
     */
    public CarpoolLiveRideModeratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              RelativeLayout allowRideRl, AppCompatImageView ivRideModeration,
                                              TextView rideModeratorDesc, TextView rideModeratorText,
                                              RelativeLayout rlRideModeration,
                                              SwitchCompat toggleSwitchEnabledrideModeration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allowRideRl = allowRideRl;
        this.ivRideModeration = ivRideModeration;
        this.rideModeratorDesc = rideModeratorDesc;
        this.rideModeratorText = rideModeratorText;
        this.rlRideModeration = rlRideModeration;
        this.toggleSwitchEnabledrideModeration = toggleSwitchEnabledrideModeration;
    }

    public static CarpoolLiveRideModeratorBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Touches the shared mapper holder; the default component passed on is null.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CarpoolLiveRideModeratorBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        // Ends in the two-argument overload, which inflates with no parent and without attaching,
        // so the caller must add the returned root to a hierarchy itself.
        return inflate(inflater, null);
    }


    @Deprecated
    public static CarpoolLiveRideModeratorBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // The view is attached to root only when attachToRoot is true, and the result is whatever
        // ViewDataBinding builds for this layout id, cast to this type.
        return (CarpoolLiveRideModeratorBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.carpool_live_ride_moderator, root, attachToRoot, component);
    }

    @Deprecated
    public static CarpoolLiveRideModeratorBinding inflate(LayoutInflater inflater, Object component) {
        return (CarpoolLiveRideModeratorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.carpool_live_ride_moderator, null, false, component);
    }

    public static CarpoolLiveRideModeratorBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolLiveRideModeratorBinding bind(View view, Object component) {
        // Wraps a view inflated earlier; the layout id tells ViewDataBinding which binding to
        // create for it.
        return (CarpoolLiveRideModeratorBinding) ViewDataBinding.bind(component, view, R.layout.carpool_live_ride_moderator);
    }

    public abstract void setFragment(RideViewParentFragment fragment);

    public abstract void setViewmodel(CarpoolLiveRideViewModel viewmodel);

    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }
}
