/*
 * Holds direct references to eleven views of the ride match alert registration layout, and offers
 * static ways to inflate that layout or bind a view that already exists. Each public inflate or
 * bind overload without a component first reads the shared mapper holder. It then forwards to its
 * deprecated twin with a null component, and that twin calls the ViewDataBinding base to do the
 * work.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract because the subclass supplies the variable handling and the rebind behaviour; this
 * level only fixes which views exist.
 */
public abstract class RideMatchAlertRegistrationViewBinding extends ViewDataBinding {
    public final SwitchCompat alertNotificationSwitch;

    public final RelativeLayout alertSwitchStartTimeRl;

    public final View detailViewLine;

    public final AppCompatImageView ivGreenCircle;

    public final AppCompatImageView ivRedCircle;

    public final AppCompatTextView notifyMatchesTxt;

    public final RelativeLayout rideMatchDetailsRl;

    public final AppCompatTextView rideStartTimeTxt;

    public final AppCompatTextView rideTypeTxt;

    public final AppCompatTextView tvFromLocation;

    public final AppCompatTextView tvToLocation;

    /**
     * Receives views the subclass has already found and keeps them for the binding's lifetime; the
     * base constructor call must come first, and _localFieldCount tells the base how many
     * observable fields to track.
     */
    public RideMatchAlertRegistrationViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat alertNotificationSwitch,
            RelativeLayout alertSwitchStartTimeRl, View detailViewLine,
            AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle,
            AppCompatTextView notifyMatchesTxt, RelativeLayout rideMatchDetailsRl,
            AppCompatTextView rideStartTimeTxt, AppCompatTextView rideTypeTxt,
            AppCompatTextView tvFromLocation, AppCompatTextView tvToLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertNotificationSwitch = alertNotificationSwitch;
        this.alertSwitchStartTimeRl = alertSwitchStartTimeRl;
        this.detailViewLine = detailViewLine;
        this.ivGreenCircle = ivGreenCircle;
        this.ivRedCircle = ivRedCircle;
        this.notifyMatchesTxt = notifyMatchesTxt;
        this.rideMatchDetailsRl = rideMatchDetailsRl;
        this.rideStartTimeTxt = rideStartTimeTxt;
        this.rideTypeTxt = rideTypeTxt;
        this.tvFromLocation = tvFromLocation;
        this.tvToLocation = tvToLocation;
    }

    /**
     * attachToParent follows LayoutInflater rules: when true the inflated root is added to parent,
     * and when false parent only supplies layout parameters.
     */
    public static RideMatchAlertRegistrationViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        // The component argument is null here, so the tree is bound without a custom binding
        // component.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static RideMatchAlertRegistrationViewBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object component) {
        // Inflates R.layout.ride_match_alert_registration_view; the explicit type argument fixes
        // the return type without a check here, so the layout must map to a subclass of this
        // class.
        return ViewDataBinding.<RideMatchAlertRegistrationViewBinding>inflateInternal(inflater, R.layout.ride_match_alert_registration_view, parent, attachToParent, component);
    }

    /**
     * Produces a detached tree with no parent, so the root has no container until the caller adds
     * it somewhere.
     */
    public static RideMatchAlertRegistrationViewBinding inflate(LayoutInflater inflater) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideMatchAlertRegistrationViewBinding inflate(LayoutInflater inflater,
            Object component) {
        // Same as the parent-taking overload with parent null and attachToParent false.
        return ViewDataBinding.<RideMatchAlertRegistrationViewBinding>inflateInternal(inflater, R.layout.ride_match_alert_registration_view, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static RideMatchAlertRegistrationViewBinding bind(View view) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RideMatchAlertRegistrationViewBinding bind(View view,
            Object component) {
        // If a binding of another type comes back for this view, the cast throws
        // ClassCastException.
        return (RideMatchAlertRegistrationViewBinding)bind(component, view, R.layout.ride_match_alert_registration_view);
    }
}
