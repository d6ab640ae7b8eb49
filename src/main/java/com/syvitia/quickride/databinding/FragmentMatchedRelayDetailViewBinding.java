/*
 * Holds typed references to the views of the fragment_matched_relay_detail_view layout, plus
 * static factories that either inflate that layout or bind a view that is already inflated, and
 * return this type. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id, and the data binding library picks the concrete subclass through
 * its mapper. The overloads without a component first read DataBinderMapperHolder.mapper and then
 * forward with a null component to the overload that takes one.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class FragmentMatchedRelayDetailViewBinding extends ViewDataBinding {

    /**
     * Takes each view already resolved by the subclass and stores it in the matching final field.
     * The argument order must match the subclass call exactly: neighbouring parameters often share
     * a type, for example ivRightArrowIcon2 and ivRightArrowIcon3, so a swap would still compile
     * but would wire the wrong view.
     */
    public FragmentMatchedRelayDetailViewBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flMapView, AppCompatImageView ivFirstVehicleIcon, AppCompatImageView ivGreenCircle,
            AppCompatImageView ivMatchedRelayDetailViewBackButton,
            AppCompatImageView ivMatchedRelayDetailViewCurrentLocation, AppCompatImageView ivRedCircle,
            AppCompatImageView ivRightArrowIcon, AppCompatImageView ivRightArrowIcon2,
            AppCompatImageView ivRightArrowIcon3, AppCompatImageView ivRightArrowIcon4,
            AppCompatImageView ivSecondVehicleIcon, AppCompatImageView ivWalkIcon1, AppCompatImageView ivWalkIcon2,
            AppCompatImageView ivWalkIcon3, AppCompatTextView joinButtonTv, LinearLayout joinLl, TextView midLocationTv,
            TextView relayPickUptimeAMPMTv, TextView relayPickUptimeTv, TextView relayTitleTv,
            RelativeLayout rlMatchedRelayTopSection, RelativeLayout rlMidPointLayout,
            RelativeLayout rlRideDistanceLayouts, RelativeLayout rlRideRelatedLayouts, TextView routeMatchPercentTv,
            RecyclerView rvMatchedRelayDetailView, TextView totalPointsTv, TextView tvDropDistance,
            TextView tvFirstRidePickUpDistance, TextView tvSecondPickupDistance, View viewLine, View viewUnderTopLayout) {
        // localFieldCount sizes the base class's table of observed local fields; the subclass
        // passes 0, so none are observed.
        super(bindingComponent, root, localFieldCount);
        this.flMapView = flMapView;
        this.ivFirstVehicleIcon = ivFirstVehicleIcon;
        this.ivGreenCircle = ivGreenCircle;
        this.ivMatchedRelayDetailViewBackButton = ivMatchedRelayDetailViewBackButton;
        this.ivMatchedRelayDetailViewCurrentLocation = ivMatchedRelayDetailViewCurrentLocation;
        this.ivRedCircle = ivRedCircle;
        this.ivRightArrowIcon = ivRightArrowIcon;
        this.ivRightArrowIcon2 = ivRightArrowIcon2;
        this.ivRightArrowIcon3 = ivRightArrowIcon3;
        this.ivRightArrowIcon4 = ivRightArrowIcon4;
        this.ivSecondVehicleIcon = ivSecondVehicleIcon;
        this.ivWalkIcon1 = ivWalkIcon1;
        this.ivWalkIcon2 = ivWalkIcon2;
        this.ivWalkIcon3 = ivWalkIcon3;
        this.joinButtonTv = joinButtonTv;
        this.joinLl = joinLl;
        this.midLocationTv = midLocationTv;
        this.relayPickUptimeAMPMTv = relayPickUptimeAMPMTv;
        this.relayPickUptimeTv = relayPickUptimeTv;
        this.relayTitleTv = relayTitleTv;
        this.rlMatchedRelayTopSection = rlMatchedRelayTopSection;
        this.rlMidPointLayout = rlMidPointLayout;
        this.rlRideDistanceLayouts = rlRideDistanceLayouts;
        this.rlRideRelatedLayouts = rlRideRelatedLayouts;
        this.routeMatchPercentTv = routeMatchPercentTv;
        this.rvMatchedRelayDetailView = rvMatchedRelayDetailView;
        this.totalPointsTv = totalPointsTv;
        this.tvDropDistance = tvDropDistance;
        this.tvFirstRidePickUpDistance = tvFirstRidePickUpDistance;
        this.tvSecondPickupDistance = tvSecondPickupDistance;
        this.viewLine = viewLine;
        this.viewUnderTopLayout = viewUnderTopLayout;
    }



    @Deprecated
    public static FragmentMatchedRelayDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and the generic return is narrowed to this type; component may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matched_relay_detail_view, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentMatchedRelayDetailViewBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, LayoutInflater leaves the new view detached and does not resolve the
        // layout params of its root against any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_matched_relay_detail_view, null, false, component);
    }



    @Deprecated
    public static FragmentMatchedRelayDetailViewBinding bind(View view, Object component) {
        // The base bind finds or creates the binding for view under this layout id, and the cast
        // narrows the ViewDataBinding it returns to this type.
        return (FragmentMatchedRelayDetailViewBinding)bind(component, view, R.layout.fragment_matched_relay_detail_view);
    }
    /**
     * The fields are public and final, so callers read views straight from the binding instead of
     * searching with findViewById.
     */
    public final FrameLayout flMapView;
    public final AppCompatImageView ivFirstVehicleIcon;
    public final AppCompatImageView ivGreenCircle;
    public final AppCompatImageView ivMatchedRelayDetailViewBackButton;
    public final AppCompatImageView ivMatchedRelayDetailViewCurrentLocation;
    public final AppCompatImageView ivRedCircle;
    public final AppCompatImageView ivRightArrowIcon;
    public final AppCompatImageView ivRightArrowIcon2;
    public final AppCompatImageView ivRightArrowIcon3;
    public final AppCompatImageView ivRightArrowIcon4;
    public final AppCompatImageView ivSecondVehicleIcon;
    public final AppCompatImageView ivWalkIcon1;
    public final AppCompatImageView ivWalkIcon2;
    public final AppCompatImageView ivWalkIcon3;
    public final AppCompatTextView joinButtonTv;
    public final LinearLayout joinLl;
    public final TextView midLocationTv;
    public final TextView relayPickUptimeAMPMTv;
    public final TextView relayPickUptimeTv;
    public final TextView relayTitleTv;
    public final RelativeLayout rlMatchedRelayTopSection;
    public final RelativeLayout rlMidPointLayout;
    public final RelativeLayout rlRideDistanceLayouts;
    public final RelativeLayout rlRideRelatedLayouts;
    public final TextView routeMatchPercentTv;
    public final RecyclerView rvMatchedRelayDetailView;
    public final TextView totalPointsTv;
    public final TextView tvDropDistance;
    public final TextView tvFirstRidePickUpDistance;
    public final TextView tvSecondPickupDistance;
    public final View viewLine;
    public final View viewUnderTopLayout;

    /**
     * A call with two arguments and a null second argument resolves to inflate(LayoutInflater,
     * Object). So this ends in inflateInternal with no parent, attachToRoot false and a null
     * component.
     */
    public static FragmentMatchedRelayDetailViewBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialised
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    public static FragmentMatchedRelayDetailViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Does the same holder read as the one-argument overload, then picks the four-argument
        // overload, passing root and attachToRoot through unchanged with a null component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentMatchedRelayDetailViewBinding bind(View view) {
        // bind(view, null) resolves to the bind(View, Object) overload above, so the view is bound
        // under this layout id with no component.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }
}
