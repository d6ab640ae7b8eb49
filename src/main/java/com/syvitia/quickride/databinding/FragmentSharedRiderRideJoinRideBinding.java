/*
 * Declares the binding for a matched user's shared ride join screen: a final field for each view
 * with an id, and three bindable variables for a fragment, a details view and a view model. A
 * subclass implements the three setters and fills the view fields through this constructor. Every
 * inflate and bind entry point resolves to the fragment_shared_rider_ride_join_ride layout. The
 * forms that take no component first read the binder mapper and then pass null as the component to
 * the deprecated forms, which do the actual work through ViewDataBinding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailsView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class FragmentSharedRiderRideJoinRideBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callChatRl;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final View centerLine;

  @NonNull
  public final RelativeLayout chatIcon;

  @NonNull
  public final LinearLayout confirmJoinLl;

  @NonNull
  public final LinearLayout coordinatorLayoutMain;

  @NonNull
  public final AppCompatButton createRideOfferJoinBtn;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final AppCompatTextView feedbacks;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRight2;

  @NonNull
  public final AppCompatImageView ivCarIcon;

  @NonNull
  public final CircleImageView ivMatchedUserDetailViewVpUserimage;

  @NonNull
  public final AppCompatImageView ivWalkIcon;

  @NonNull
  public final AppCompatImageView ivWalkIcon2;

  @NonNull
  public final AppCompatImageView matchedUserVehicleModelIcon;

  @NonNull
  public final AppCompatImageView matchedVehicleIcon;

  @NonNull
  public final LinearLayout matchingUserSeatsLl;

  @NonNull
  public final AppCompatTextView noOfSeatsTxt;

  @NonNull
  public final RelativeLayout offerRideSeatRl;

  @NonNull
  public final RelativeLayout pickupRl;

  @NonNull
  public final AppCompatTextView pickupTimeTxt;

  @NonNull
  public final AppCompatTextView rideDateTv;

  @NonNull
  public final AppCompatButton rideOfferJoinBtn;

  @NonNull
  public final AppCompatTextView ridePointsTxt;

  @NonNull
  public final RelativeLayout rlMatchedUserDetailViewVp;

  @NonNull
  public final RelativeLayout rlRideGiversLayouts;

  @NonNull
  public final AppCompatTextView routeMatchTxt;

  @NonNull
  public final LinearLayout seatsLl;

  @NonNull
  public final RecyclerView seatsRv;

  @NonNull
  public final TextView tvDropDistance;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailRouteMatch;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailViewUsername;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailVpCompanyname;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailVpRidestatus;

  @NonNull
  public final AppCompatTextView tvPickupDistance;

  @NonNull
  public final AppCompatImageView vehicleSeatsImg;

  @NonNull
  public final RecyclerView vehicleSeatsRv;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final AppCompatImageView verificationStatusImageView;

  /**
   * Holds the value last stored for the fragment variable and is read back by getFragment. The
   * field starts null.
   */
  @Bindable
  protected MatchedUserSharedRideDetailViewBaseFragment mFragment;

  /**
   * Holds the details view variable read by getView. It has no link to the layout's root view.
   */
  @Bindable
  protected MatchedUserSharedRideDetailsView mView;

  /**
   * Holds the view model variable returned by getViewmodel. It stays null until something stores a
   * value.
   */
  @Bindable
  protected MatchedUserSharedRideViewModel mViewmodel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields. The
   * view arguments are assigned in the same order as the parameter list, so any caller must pass
   * them in exactly that order.
   */
  public FragmentSharedRiderRideJoinRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout callChatRl, AppCompatImageView callIcon, View centerLine,
      RelativeLayout chatIcon, LinearLayout confirmJoinLl, LinearLayout coordinatorLayoutMain,
      AppCompatButton createRideOfferJoinBtn, LinearLayout feedbackLayout,
      AppCompatTextView feedbacks, AppCompatImageView ivArrowRight, AppCompatImageView ivArrowRight2,
      AppCompatImageView ivCarIcon, CircleImageView ivMatchedUserDetailViewVpUserimage,
      AppCompatImageView ivWalkIcon, AppCompatImageView ivWalkIcon2,
      AppCompatImageView matchedUserVehicleModelIcon, AppCompatImageView matchedVehicleIcon,
      LinearLayout matchingUserSeatsLl, AppCompatTextView noOfSeatsTxt,
      RelativeLayout offerRideSeatRl, RelativeLayout pickupRl, AppCompatTextView pickupTimeTxt,
      AppCompatTextView rideDateTv, AppCompatButton rideOfferJoinBtn,
      AppCompatTextView ridePointsTxt, RelativeLayout rlMatchedUserDetailViewVp,
      RelativeLayout rlRideGiversLayouts, AppCompatTextView routeMatchTxt, LinearLayout seatsLl,
      RecyclerView seatsRv, TextView tvDropDistance,
      AppCompatTextView tvMatchedUserDetailRouteMatch,
      AppCompatTextView tvMatchedUserDetailViewUsername,
      AppCompatTextView tvMatchedUserDetailVpCompanyname,
      AppCompatTextView tvMatchedUserDetailVpRidestatus, AppCompatTextView tvPickupDistance,
      AppCompatImageView vehicleSeatsImg, RecyclerView vehicleSeatsRv, LinearLayout verificationLayout,
      AppCompatImageView verificationStatusImageView) {
    // super must run before the field assignments, as Java requires, and it sets up the root view
    // and observed-field table that the rest of the binding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.callChatRl = callChatRl;
    this.callIcon = callIcon;
    this.centerLine = centerLine;
    this.chatIcon = chatIcon;
    this.confirmJoinLl = confirmJoinLl;
    this.coordinatorLayoutMain = coordinatorLayoutMain;
    this.createRideOfferJoinBtn = createRideOfferJoinBtn;
    this.feedbackLayout = feedbackLayout;
    this.feedbacks = feedbacks;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivCarIcon = ivCarIcon;
    this.ivMatchedUserDetailViewVpUserimage = ivMatchedUserDetailViewVpUserimage;
    this.ivWalkIcon = ivWalkIcon;
    this.ivWalkIcon2 = ivWalkIcon2;
    this.matchedUserVehicleModelIcon = matchedUserVehicleModelIcon;
    this.matchedVehicleIcon = matchedVehicleIcon;
    this.matchingUserSeatsLl = matchingUserSeatsLl;
    this.noOfSeatsTxt = noOfSeatsTxt;
    this.offerRideSeatRl = offerRideSeatRl;
    this.pickupRl = pickupRl;
    this.pickupTimeTxt = pickupTimeTxt;
    this.rideDateTv = rideDateTv;
    this.rideOfferJoinBtn = rideOfferJoinBtn;
    this.ridePointsTxt = ridePointsTxt;
    this.rlMatchedUserDetailViewVp = rlMatchedUserDetailViewVp;
    this.rlRideGiversLayouts = rlRideGiversLayouts;
    this.routeMatchTxt = routeMatchTxt;
    this.seatsLl = seatsLl;
    this.seatsRv = seatsRv;
    this.tvDropDistance = tvDropDistance;
    this.tvMatchedUserDetailRouteMatch = tvMatchedUserDetailRouteMatch;
    this.tvMatchedUserDetailViewUsername = tvMatchedUserDetailViewUsername;
    this.tvMatchedUserDetailVpCompanyname = tvMatchedUserDetailVpCompanyname;
    this.tvMatchedUserDetailVpRidestatus = tvMatchedUserDetailVpRidestatus;
    this.tvPickupDistance = tvPickupDistance;
    this.vehicleSeatsImg = vehicleSeatsImg;
    this.vehicleSeatsRv = vehicleSeatsRv;
    this.verificationLayout = verificationLayout;
    this.verificationStatusImageView = verificationStatusImageView;
  }

  /**
   * Abstract because storing the value and scheduling a rebind depend on which expressions the
   * concrete subclass binds.
   */
  public abstract void setFragment(
      @Nullable MatchedUserSharedRideDetailViewBaseFragment fragment);

  public MatchedUserSharedRideDetailViewBaseFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable MatchedUserSharedRideDetailsView view);

  /**
   * Returns the bound details view variable, not the inflated layout root; getRoot gives the root.
   */
  public MatchedUserSharedRideDetailsView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable MatchedUserSharedRideViewModel viewmodel);

  public MatchedUserSharedRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  public static FragmentSharedRiderRideJoinRideBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binder mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSharedRiderRideJoinRideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with attach set to false means the root is created detached. The
    // component, which may be null, is passed through unchanged.
    return ViewDataBinding.<FragmentSharedRiderRideJoinRideBinding>inflateInternal(inflater, R.layout.fragment_shared_rider_ride_join_ride, null, false, component);
  }

  /**
   * When attachToParent is true, the root is added to parent during inflation. When it is false,
   * parent is only used while inflating.
   */
  @NonNull
  public static FragmentSharedRiderRideJoinRideBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes null as the component, so this form behaves exactly like the deprecated one with a
    // null component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSharedRiderRideJoinRideBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent and attach flag are passed straight through, with the same layout id that every
    // other entry point uses.
    return ViewDataBinding.<FragmentSharedRiderRideJoinRideBinding>inflateInternal(inflater, R.layout.fragment_shared_rider_ride_join_ride, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a fragment_shared_rider_ride_join_ride layout that is already
   * inflated.
   */
  public static FragmentSharedRiderRideJoinRideBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSharedRiderRideJoinRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through ViewDataBinding with this layout id and casts the result to this type. The
    // cast only succeeds when the view belongs to this layout.
    return (FragmentSharedRiderRideJoinRideBinding)bind(component, view, R.layout.fragment_shared_rider_ride_join_ride);
  }
}
