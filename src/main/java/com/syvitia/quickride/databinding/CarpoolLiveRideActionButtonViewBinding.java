/*
 * Declares the views and the two variables of the live-ride action button layout, plus static
 * factories that inflate or bind that layout. Each non-deprecated factory forwards to a deprecated
 * overload that passes the layout id and a null component to the ViewDataBinding helpers. A
 * subclass supplies the five views through the constructor and implements the two setters. The
 * getters return whatever those setters last stored.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.SlideButton;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Subclasses must implement setFragment and setViewmodel; this class only declares the storage and
 * the read side.
 */
public abstract class CarpoolLiveRideActionButtonViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView rideViewActionButtonTextview;
    @NonNull
    public final RelativeLayout rideViewActionButtonView;
    @NonNull
    public final SlideButton rideViewActionSlideButton;
    @NonNull
    public final LottieAnimationView rideViewSlideLottieAnimation;
    @NonNull
    public final LinearLayout rideViewSlideLottieAnimationLyt;
    /**
     * Stays null until setFragment, directly or through setVariable, assigns it.
     */
    protected RideViewParentFragment mFragment;
    /**
     * Stays null until setViewmodel, directly or through setVariable, assigns it.
     */
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * Each view is stored once in a final field. _localFieldCount tells the base class how many
     * observable fields this binding tracks.
     */
    public CarpoolLiveRideActionButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView rideViewActionButtonTextview, RelativeLayout rideViewActionButtonView,
        SlideButton rideViewActionSlideButton, LottieAnimationView rideViewSlideLottieAnimation,
        LinearLayout rideViewSlideLottieAnimationLyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rideViewActionButtonTextview = rideViewActionButtonTextview;
        this.rideViewActionButtonView = rideViewActionButtonView;
        this.rideViewActionSlideButton = rideViewActionSlideButton;
        this.rideViewSlideLottieAnimation = rideViewSlideLottieAnimation;
        this.rideViewSlideLottieAnimationLyt = rideViewSlideLottieAnimationLyt;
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
     * Forwards with a null component. When attachToRoot is true, the inflated view is also added
     * to root.
     */
    @NonNull
    public static CarpoolLiveRideActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure the binding mapper holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no component, so the new view is not attached to any container.
     */
    @NonNull
    public static CarpoolLiveRideActionButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure the binding mapper holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Does all inflation for this layout; the generic type argument fixes the return type of
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static CarpoolLiveRideActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CarpoolLiveRideActionButtonViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_action_button_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CarpoolLiveRideActionButtonViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, but with a null parent and attachToRoot false.
        return ViewDataBinding.<CarpoolLiveRideActionButtonViewBinding>inflateInternal(inflater, R.layout.carpool_live_ride_action_button_view, null, false, component);
    }

    /**
     * Expects a view inflated from this layout and passes a null component.
     */
    public static CarpoolLiveRideActionButtonViewBinding bind(@NonNull View view) {
        // reading the mapper makes sure the binding mapper holder is initialized
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static CarpoolLiveRideActionButtonViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to this layout id.
        return (CarpoolLiveRideActionButtonViewBinding)bind(component, view, R.layout.carpool_live_ride_action_button_view);
    }
}
