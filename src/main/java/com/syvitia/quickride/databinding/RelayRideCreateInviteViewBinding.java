/*
 * Holds typed, non-null references to the views of the relay_ride_create_invite_view layout: text
 * views, image views, relative layouts, a progress bar and a button. It also supplies static
 * factories that inflate that layout or wrap a view already inflated from it. A subclass resolves
 * each view once and passes it to the constructor, which stores it in a final field. The
 * non-deprecated inflate and bind overloads pass a null component to the deprecated ones. Only
 * those deprecated overloads name R.layout.relay_ride_create_invite_view and reach
 * ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class RelayRideCreateInviteViewBinding extends ViewDataBinding {
    /**
     * Each field is final and set once by the constructor. Apart from TextView, View and
     * RelativeLayout fields, action1ProgressBar is a ProgressBar, action1TryAgainBtn a Button, and
     * the Iv and DownArrow fields are AppCompatImageView.
     */
    @NonNull
    public final TextView action1DescTv;
    @NonNull
    public final AppCompatImageView action1DownArrow;
    @NonNull
    public final TextView action1FromLocationTv;
    @NonNull
    public final TextView action1GobackTv;
    @NonNull
    public final RelativeLayout action1LocationRl;
    @NonNull
    public final ProgressBar action1ProgressBar;
    @NonNull
    public final View action1SideView;
    @NonNull
    public final TextView action1TitleTv;
    @NonNull
    public final TextView action1ToLocationTv;
    @NonNull
    public final Button action1TryAgainBtn;
    @NonNull
    public final TextView action2DescTv;
    @NonNull
    public final AppCompatImageView action2DownArrow;
    @NonNull
    public final TextView action2FromLocationTv;
    @NonNull
    public final RelativeLayout action2LocationRl;
    @NonNull
    public final View action2SideView;
    @NonNull
    public final TextView action2TitleTv;
    @NonNull
    public final TextView action2ToLocationTv;
    @NonNull
    public final RelativeLayout actionsRl;
    @NonNull
    public final RelativeLayout createRideFailedRl;
    @NonNull
    public final RelativeLayout doneRl;
    @NonNull
    public final AppCompatImageView firstActionDoneIv;
    @NonNull
    public final RelativeLayout firstActionImageRl;
    @NonNull
    public final RelativeLayout firstActionRl;
    @NonNull
    public final AppCompatImageView secondActionDoneIv;
    @NonNull
    public final RelativeLayout secondActionImageRl;
    @NonNull
    public final RelativeLayout secondActionRl;
    @NonNull
    public final AppCompatImageView successfulIv;
    @NonNull
    public final TextView successfulTv;
    @NonNull
    public final TextView taxiPoolJoinedNumber2Tv;
    @NonNull
    public final TextView titleTv;

    /**
     * Takes 30 views in the same order as the fields, from action1DescTv to titleTv, so a subclass
     * must pass them in exactly this order. Swapping two arguments of the same type still compiles
     * but stores the wrong view in both fields. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    public RelayRideCreateInviteViewBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull TextView action1DescTv,
        @NonNull AppCompatImageView action1DownArrow, @NonNull TextView action1FromLocationTv,
        @NonNull TextView action1GobackTv, @NonNull RelativeLayout action1LocationRl,
        @NonNull ProgressBar action1ProgressBar, @NonNull View action1SideView,
        @NonNull TextView action1TitleTv, @NonNull TextView action1ToLocationTv,
        @NonNull Button action1TryAgainBtn, @NonNull TextView action2DescTv,
        @NonNull AppCompatImageView action2DownArrow, @NonNull TextView action2FromLocationTv,
        @NonNull RelativeLayout action2LocationRl, @NonNull View action2SideView,
        @NonNull TextView action2TitleTv, @NonNull TextView action2ToLocationTv,
        @NonNull RelativeLayout actionsRl, @NonNull RelativeLayout createRideFailedRl,
        @NonNull RelativeLayout doneRl, @NonNull AppCompatImageView firstActionDoneIv,
        @NonNull RelativeLayout firstActionImageRl, @NonNull RelativeLayout firstActionRl,
        @NonNull AppCompatImageView secondActionDoneIv, @NonNull RelativeLayout secondActionImageRl,
        @NonNull RelativeLayout secondActionRl, @NonNull AppCompatImageView successfulIv,
        @NonNull TextView successfulTv, @NonNull TextView taxiPoolJoinedNumber2Tv,
        @NonNull TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action1DescTv = action1DescTv;
        this.action1DownArrow = action1DownArrow;
        this.action1FromLocationTv = action1FromLocationTv;
        this.action1GobackTv = action1GobackTv;
        this.action1LocationRl = action1LocationRl;
        this.action1ProgressBar = action1ProgressBar;
        this.action1SideView = action1SideView;
        this.action1TitleTv = action1TitleTv;
        this.action1ToLocationTv = action1ToLocationTv;
        this.action1TryAgainBtn = action1TryAgainBtn;
        this.action2DescTv = action2DescTv;
        this.action2DownArrow = action2DownArrow;
        this.action2FromLocationTv = action2FromLocationTv;
        this.action2LocationRl = action2LocationRl;
        this.action2SideView = action2SideView;
        this.action2TitleTv = action2TitleTv;
        this.action2ToLocationTv = action2ToLocationTv;
        this.actionsRl = actionsRl;
        this.createRideFailedRl = createRideFailedRl;
        this.doneRl = doneRl;
        this.firstActionDoneIv = firstActionDoneIv;
        this.firstActionImageRl = firstActionImageRl;
        this.firstActionRl = firstActionRl;
        this.secondActionDoneIv = secondActionDoneIv;
        this.secondActionImageRl = secondActionImageRl;
        this.secondActionRl = secondActionRl;
        this.successfulIv = successfulIv;
        this.successfulTv = successfulTv;
        this.taxiPoolJoinedNumber2Tv = taxiPoolJoinedNumber2Tv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static RelayRideCreateInviteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. The null component is
        // forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RelayRideCreateInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree stays detached, and layout params on the layout's root
        // are not resolved against a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static RelayRideCreateInviteViewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, passing a
        // null component.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static RelayRideCreateInviteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding typed as this class. The
        // caller's root and attachToRoot are passed through unchanged.
        return ViewDataBinding.<RelayRideCreateInviteViewBinding>inflateInternal(inflater, R.layout.relay_ride_create_invite_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RelayRideCreateInviteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<RelayRideCreateInviteViewBinding>inflateInternal(inflater, R.layout.relay_ride_create_invite_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static RelayRideCreateInviteViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (RelayRideCreateInviteViewBinding)bind(component, view, R.layout.relay_ride_create_invite_view);
    }
}
