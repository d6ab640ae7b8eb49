/*
 * Exposes fifteen views of the ride match alert settings layout plus two bound variables, a
 * fragment and a view model. It also offers static ways to inflate that layout or bind a view that
 * already exists. The variables live in protected fields that the subclass's setters fill, and the
 * getters only read them back. Every public inflate or bind overload without a component reads the
 * shared mapper holder, then forwards with a null component to a deprecated overload that reaches
 * the ViewDataBinding base.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment;
import com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class RideMatchAlertSettingsFragmentBinding extends ViewDataBinding {
    public final AppCompatTextView actionBarTitle;

    public final AppCompatTextView alertAllNotificationTxt;

    public final RelativeLayout alertRouteMatchRl;

    public final SwitchCompat allAlertNotificationSwitch;

    public final RelativeLayout allMatchAlertRl;

    public final AppCompatImageView backButton;

    public final RecyclerView matchAlertDetailsRv;

    public final AppCompatTextView noAlertMatchesFoundTxt;

    public final RelativeLayout rideTimeFilterRl;

    public final AppCompatTextView rideTimeTxt;

    public final RelativeLayout rlMatchAlertSettingViewActionBar;

    public final View shadow;

    public final AppCompatButton updateBtn;

    public final RelativeLayout updateSettingsBtn;

    public final View viewLine;

    /**
     * Null until setFragment runs; getFragment returns whatever was stored last, including null.
     */
    protected RideMatchAlertNotificationSettingsFragment mFragment;

    /**
     * Follows the same pattern as mFragment, but is written through setViewmodel.
     */
    protected RideMatchAlertNotificationSettingsViewModel mViewmodel;

    /**
     * Takes each view from the subclass in this exact parameter order and keeps it for the
     * binding's lifetime; the base constructor call must come first.
     */
    public RideMatchAlertSettingsFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView actionBarTitle,
            AppCompatTextView alertAllNotificationTxt, RelativeLayout alertRouteMatchRl,
            SwitchCompat allAlertNotificationSwitch, RelativeLayout allMatchAlertRl,
            AppCompatImageView backButton, RecyclerView matchAlertDetailsRv,
            AppCompatTextView noAlertMatchesFoundTxt, RelativeLayout rideTimeFilterRl,
            AppCompatTextView rideTimeTxt, RelativeLayout rlMatchAlertSettingViewActionBar,
            View shadow, AppCompatButton updateBtn, RelativeLayout updateSettingsBtn,
            View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarTitle = actionBarTitle;
        this.alertAllNotificationTxt = alertAllNotificationTxt;
        this.alertRouteMatchRl = alertRouteMatchRl;
        this.allAlertNotificationSwitch = allAlertNotificationSwitch;
        this.allMatchAlertRl = allMatchAlertRl;
        this.backButton = backButton;
        this.matchAlertDetailsRv = matchAlertDetailsRv;
        this.noAlertMatchesFoundTxt = noAlertMatchesFoundTxt;
        this.rideTimeFilterRl = rideTimeFilterRl;
        this.rideTimeTxt = rideTimeTxt;
        this.rlMatchAlertSettingViewActionBar = rlMatchAlertSettingViewActionBar;
        this.shadow = shadow;
        this.updateBtn = updateBtn;
        this.updateSettingsBtn = updateSettingsBtn;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so the subclass decides what storing the fragment involves.
     */
    public abstract void setFragment(RideMatchAlertNotificationSettingsFragment fragment);

    public RideMatchAlertNotificationSettingsFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewmodel(
            RideMatchAlertNotificationSettingsViewModel viewmodel);

    public RideMatchAlertNotificationSettingsViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToParent is true the inflated root is added to parent; when false, parent only
     * supplies layout parameters.
     */
    public static RideMatchAlertSettingsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        // Passes a null component, so no custom binding component is attached.
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    public static RideMatchAlertSettingsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object component) {
        // Inflates R.layout.ride_match_alert_settings_fragment; the type argument is not checked
        // here, so the layout must map to a subclass of this class.
        return ViewDataBinding.<RideMatchAlertSettingsFragmentBinding>inflateInternal(inflater, R.layout.ride_match_alert_settings_fragment, parent, attachToParent, component);
    }

    /**
     * Leaves the new tree without a parent, so the caller must add it to a container.
     */
    public static RideMatchAlertSettingsFragmentBinding inflate(LayoutInflater inflater) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RideMatchAlertSettingsFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Equivalent to the parent-taking overload with parent null and attachToParent false.
        return ViewDataBinding.<RideMatchAlertSettingsFragmentBinding>inflateInternal(inflater, R.layout.ride_match_alert_settings_fragment, null, false, component);
    }

    /**
     * Binds a view that is already inflated rather than creating a new tree.
     */
    public static RideMatchAlertSettingsFragmentBinding bind(View view) {
        // initializes the mapper holder; the component stays null
        DataBinderMapperImpl mapper = DataBinderMapperHolder.dataBinderMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RideMatchAlertSettingsFragmentBinding bind(View view,
            Object component) {
        // If a binding of another type comes back for this view, this cast throws
        // ClassCastException.
        return (RideMatchAlertSettingsFragmentBinding)bind(component, view, R.layout.ride_match_alert_settings_fragment);
    }
}
