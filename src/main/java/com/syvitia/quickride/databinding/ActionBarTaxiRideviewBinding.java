/*
 * Holds typed references to eleven views of the action_bar_taxi_rideview layout and two bindable
 * variables, a TaxiLiveRideViewModel and a TaxiLiveRideFragment, and provides static factories for
 * that layout. Subclasses supply the views through the constructor and implement the two abstract
 * setters, and the getters read the protected fields those setters write. The non-deprecated
 * inflate and bind overloads read DataBinderMapperHolder.mapper. They then pass a null component
 * to deprecated overloads that reach ViewDataBinding.inflateInternal or bind with
 * R.layout.action_bar_taxi_rideview.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class ActionBarTaxiRideviewBinding extends ViewDataBinding {
    /**
     * actionBar is the layout's root view; ActionBarTaxiRideviewBindingImpl passes bindings[0] for
     * it.
     */
    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final LinearLayout backIconRideView;

    @NonNull
    public final FrameLayout drawerNotificationLayout;

    @NonNull
    public final TextView drawerUnreadNotifications;

    @NonNull
    public final LinearLayout drawerUnreadNotificationsBackground;

    @NonNull
    public final TextView rideTitle;

    @NonNull
    public final TextView rideviewTitle;

    @NonNull
    public final LinearLayout settingsRideView;

    @NonNull
    public final LinearLayout supportCall;

    @NonNull
    public final AppCompatImageView supportCallImg;

    @NonNull
    public final View viewBelowActionbar;

    /**
     * Written by setViewmodel and returned by getViewmodel; the subclass never reads it while
     * binding, so it does not affect the views.
     */
    @Bindable
    protected TaxiLiveRideViewModel mViewmodel;

    /**
     * Read by the subclass's executeBindings to build the click listeners; while it is null those
     * listeners are removed from the five clickable views.
     */
    @Bindable
    protected TaxiLiveRideFragment mFragment;

    /**
     * Each view argument lands in its same-named final field; the subclass pulls them from its
     * bindings array in this parameter order, so reordering here must be matched there.
     */
    public ActionBarTaxiRideviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           RelativeLayout actionBar, LinearLayout backIconRideView,
                                           FrameLayout drawerNotificationLayout, TextView drawerUnreadNotifications,
                                           LinearLayout drawerUnreadNotificationsBackground, TextView rideTitle,
                                           TextView rideviewTitle, LinearLayout settingsRideView,
                                           LinearLayout supportCall, AppCompatImageView supportCallImg,
                                           View viewBelowActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.backIconRideView = backIconRideView;
        this.drawerNotificationLayout = drawerNotificationLayout;
        this.drawerUnreadNotifications = drawerUnreadNotifications;
        this.drawerUnreadNotificationsBackground = drawerUnreadNotificationsBackground;
        this.rideTitle = rideTitle;
        this.rideviewTitle = rideviewTitle;
        this.settingsRideView = settingsRideView;
        this.supportCall = supportCall;
        this.supportCallImg = supportCallImg;
        this.viewBelowActionbar = viewBelowActionbar;
    }

    public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

    @Nullable
    public TaxiLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass implements this by storing the fragment, setting a dirty bit and requesting a
     * rebind, which rewires the click listeners.
     */
    public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

    @Nullable
    public TaxiLiveRideFragment getFragment() {
        return mFragment;
    }

    public static ActionBarTaxiRideviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure its holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Creates a hierarchy with no parent: null root and attachToRoot false, so it is never
     * attached.
     */
    @NonNull
    public static ActionBarTaxiRideviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from action_bar_taxi_rideview, passing a null component.
     */
    public static ActionBarTaxiRideviewBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * Reaches inflateInternal with the given root and attachToRoot; the three-argument inflate
     * comes here with a null component.
     */
    @Deprecated
    public static ActionBarTaxiRideviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root,
                                                       boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActionBarTaxiRideviewBinding>inflateInternal(inflater, R.layout.action_bar_taxi_rideview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActionBarTaxiRideviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       Object component) {
        return ViewDataBinding.<ActionBarTaxiRideviewBinding>inflateInternal(inflater, R.layout.action_bar_taxi_rideview, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.action_bar_taxi_rideview to this type.
     */
    @Deprecated
    public static ActionBarTaxiRideviewBinding bind(@NonNull View view, Object component) {
        return (ActionBarTaxiRideviewBinding)bind(component, view, R.layout.action_bar_taxi_rideview);
    }
}
