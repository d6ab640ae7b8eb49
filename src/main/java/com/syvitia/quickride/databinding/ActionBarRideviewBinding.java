/*
 * Holds typed references to ten views of the action_bar_rideview layout plus two bindable
 * variables, a CarpoolLiveRideViewModel and a RideViewParentFragment, and offers static factories
 * for that layout. Views arrive through the constructor and never change afterwards. The variables
 * live in protected fields that a subclass writes through the abstract setters and that the
 * getters here read. The non-deprecated inflate and bind methods read
 * DataBinderMapperHolder.mapper and then delegate with a null component to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.action_bar_rideview.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class ActionBarRideviewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout backIconRideView;

    @NonNull
    public final FrameLayout drawerChatLayout;

    @NonNull
    public final FrameLayout drawerNotificationLayout;

    @NonNull
    public final LinearLayout drawerUnreadChatBackground;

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
    public final View viewBelowActionbar;

    /**
     * Both variable fields start null and hold whatever the setters last stored, so getViewmodel
     * and getFragment can return null and callers must handle it.
     */
    @Bindable
    protected CarpoolLiveRideViewModel mViewmodel;

    @Bindable
    protected RideViewParentFragment mFragment;

    /**
     * Stores each view argument in its same-named final field; ActionBarRideviewBindingImpl takes
     * each one from its bindings array by slot in this parameter order, so reordering parameters
     * here must be matched there.
     */
    public ActionBarRideviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       LinearLayout backIconRideView, FrameLayout drawerChatLayout,
                                       FrameLayout drawerNotificationLayout, LinearLayout drawerUnreadChatBackground,
                                       TextView drawerUnreadNotifications, LinearLayout drawerUnreadNotificationsBackground,
                                       TextView rideTitle, TextView rideviewTitle, LinearLayout settingsRideView,
                                       View viewBelowActionbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIconRideView = backIconRideView;
        this.drawerChatLayout = drawerChatLayout;
        this.drawerNotificationLayout = drawerNotificationLayout;
        this.drawerUnreadChatBackground = drawerUnreadChatBackground;
        this.drawerUnreadNotifications = drawerUnreadNotifications;
        this.drawerUnreadNotificationsBackground = drawerUnreadNotificationsBackground;
        this.rideTitle = rideTitle;
        this.rideviewTitle = rideviewTitle;
        this.settingsRideView = settingsRideView;
        this.viewBelowActionbar = viewBelowActionbar;
    }

    /**
     * Left abstract so the subclass decides whether assigning the view model marks anything dirty;
     * ActionBarRideviewBindingImpl only stores it.
     */
    public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

    @Nullable
    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Same arrangement as setViewmodel; in ActionBarRideviewBindingImpl the fragment is stored and
     * nothing is rebound.
     */
    public abstract void setFragment(@Nullable RideViewParentFragment fragment);

    @Nullable
    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    public static ActionBarRideviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the mapper makes sure its holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Creates an unattached hierarchy by passing a null root and attachToRoot false down to
     * inflateInternal.
     */
    @NonNull
    public static ActionBarRideviewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps a view already inflated from action_bar_rideview, passing a null component to the
     * deprecated overload.
     */
    public static ActionBarRideviewBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    /**
     * The component is passed to inflateInternal unchanged; the non-deprecated inflate overloads
     * always pass null.
     */
    @Deprecated
    public static ActionBarRideviewBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActionBarRideviewBinding>inflateInternal(inflater, R.layout.action_bar_rideview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActionBarRideviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActionBarRideviewBinding>inflateInternal(inflater, R.layout.action_bar_rideview, null, false, component);
    }

    /**
     * Casts the result of ViewDataBinding.bind for R.layout.action_bar_rideview to this type;
     * bind(View) reaches here with a null component.
     */
    @Deprecated
    public static ActionBarRideviewBinding bind(@NonNull View view, Object component) {
        return (ActionBarRideviewBinding)bind(component, view, R.layout.action_bar_rideview);
    }
}
