/*
 * Holds typed references to every view and included sub-layout of the bottom_sheet_live_ride
 * layout, plus the fragment and view model the layout can be bound to. The static inflate and bind
 * factories create instances: the short overloads forward with a null component to the deprecated
 * overloads, which pass R.layout.bottom_sheet_live_ride to ViewDataBinding so the binding class
 * for that layout is built. A concrete subclass supplies every view to the constructor and
 * implements the two setters that fill mFragment and mViewmodel; the getters here just read those
 * fields back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Fields are final and set once by the constructor, so a binding keeps pointing at the views of
 * the one layout it was built from. Fields typed as other binding classes hold whole included
 * layouts, not single views, and have their own views inside.
 */
public abstract class BottomSheetLiveRideBinding extends ViewDataBinding {
    public final CarpoolLiveRideAutoMatchProgressLayoutBinding autoMatchProgressLayout;
    public final NestedScrollView bottomSheet;
    public final RelativeLayout callRiderLayout;
    public final CardView cardViewCurrentPathRideview;
    public final CardView cardViewExpandCollapse;
    public final CarpoolLiveRideActionButtonViewBinding carpoolLiveRideActionButtonView;
    public final CarpoolLiveRideBottomViewBinding carpoolLiveRideBottomView;
    public final CarpoolLiveRideDetailsViewBinding carpoolLiveRideDetailsView;
    public final View centerLine;
    public final AppCompatImageView currentLocationButton;
    public final LinearLayout defaultDisplayableView;
    public final AppCompatImageView expandContractImg;
    public final AppCompatImageView ivChat;
    public final LinearLayout llSimplOffer;
    public final AppCompatImageView navigateButton;
    public final CardView navigateButtonCardView;
    public final AppCompatImageView offerImage;
    public final AppCompatImageView refreshButton;
    public final LinearLayout refreshMapLl;
    public final LinearLayout rideActionsLayout;
    public final CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding riderVehicleDetailsCollapsedView;
    public final RelativeLayout rlRefreshMapLayout;
    public final RelativeLayout verificationRl;
    public final AppCompatImageView verifyImage;
    public final TextView verifyTxt;
    /**
     * Null until the subclass's setFragment runs; getFragment returns whatever was last stored
     * here.
     */
    protected RideViewParentFragment mFragment;
    /**
     * Null until setViewmodel runs; the base class never reads it itself, it only exposes it
     * through getViewmodel.
     */
    protected CarpoolLiveRideViewModel mViewmodel;

    /**
     * Views arrive in alphabetical field order, which the subclass must follow exactly; two
     * neighbours of the same type, such as two CardViews, could be swapped without a compile
     * error. _localFieldCount is passed straight to the base class (the Impl uses five, one per
     * included binding).
     */
    public BottomSheetLiveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CarpoolLiveRideAutoMatchProgressLayoutBinding autoMatchProgressLayout,
        NestedScrollView bottomSheet, RelativeLayout callRiderLayout, CardView cardViewCurrentPathRideview,
        CardView cardViewExpandCollapse, CarpoolLiveRideActionButtonViewBinding carpoolLiveRideActionButtonView,
        CarpoolLiveRideBottomViewBinding carpoolLiveRideBottomView,
        CarpoolLiveRideDetailsViewBinding carpoolLiveRideDetailsView, View centerLine,
        AppCompatImageView currentLocationButton, LinearLayout defaultDisplayableView,
        AppCompatImageView expandContractImg, AppCompatImageView ivChat, LinearLayout llSimplOffer,
        AppCompatImageView navigateButton, CardView navigateButtonCardView, AppCompatImageView offerImage,
        AppCompatImageView refreshButton, LinearLayout refreshMapLl, LinearLayout rideActionsLayout,
        CarpoolLiveRideRiderVehicleDetailsCollapsedViewBinding riderVehicleDetailsCollapsedView,
        RelativeLayout rlRefreshMapLayout, RelativeLayout verificationRl, AppCompatImageView verifyImage,
        TextView verifyTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoMatchProgressLayout = autoMatchProgressLayout;
        this.bottomSheet = bottomSheet;
        this.callRiderLayout = callRiderLayout;
        this.cardViewCurrentPathRideview = cardViewCurrentPathRideview;
        this.cardViewExpandCollapse = cardViewExpandCollapse;
        this.carpoolLiveRideActionButtonView = carpoolLiveRideActionButtonView;
        this.carpoolLiveRideBottomView = carpoolLiveRideBottomView;
        this.carpoolLiveRideDetailsView = carpoolLiveRideDetailsView;
        this.centerLine = centerLine;
        this.currentLocationButton = currentLocationButton;
        this.defaultDisplayableView = defaultDisplayableView;
        this.expandContractImg = expandContractImg;
        this.ivChat = ivChat;
        this.llSimplOffer = llSimplOffer;
        this.navigateButton = navigateButton;
        this.navigateButtonCardView = navigateButtonCardView;
        this.offerImage = offerImage;
        this.refreshButton = refreshButton;
        this.refreshMapLl = refreshMapLl;
        this.rideActionsLayout = rideActionsLayout;
        this.riderVehicleDetailsCollapsedView = riderVehicleDetailsCollapsedView;
        this.rlRefreshMapLayout = rlRefreshMapLayout;
        this.verificationRl = verificationRl;
        this.verifyImage = verifyImage;
        this.verifyTxt = verifyTxt;
    }

    /**
     * Left abstract so the subclass decides what storing the fragment does; the Impl only keeps
     * the reference.
     */
    public abstract void setFragment(RideViewParentFragment fragment);

    public RideViewParentFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewmodel(CarpoolLiveRideViewModel viewmodel);

    public CarpoolLiveRideViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
     * layout parameters.
     */
    public static BottomSheetLiveRideBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * No parent is given, so the layout's root gets no parent layout parameters until the caller
     * adds it to a container.
     */
    public static BottomSheetLiveRideBinding inflate(LayoutInflater inflater) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return inflate(inflater, null);
    }

    /**
     * Wraps an already inflated view, which must be the root of a bottom_sheet_live_ride layout
     * for the result to fit this type.
     */
    public static BottomSheetLiveRideBinding bind(View view) {
        // Reading the field makes sure the mapper holder is initialized.
        DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static BottomSheetLiveRideBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The layout id picks which binding gets built; the explicit type argument lets the result
        // be returned without a cast.
        return ViewDataBinding.<BottomSheetLiveRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_live_ride, root, attachToRoot, component);
    }

    @Deprecated
    public static BottomSheetLiveRideBinding inflate(LayoutInflater inflater, Object component) {
        // Same path as the four-argument form, with no parent and attachToRoot false.
        return ViewDataBinding.<BottomSheetLiveRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_live_ride, null, false, component);
    }

    @Deprecated
    public static BottomSheetLiveRideBinding bind(View view, Object component) {
        // The base bind returns the general ViewDataBinding type, so the cast narrows it and
        // throws ClassCastException if another binding class comes back.
        return (BottomSheetLiveRideBinding)bind(component, view, R.layout.bottom_sheet_live_ride);
    }
}
