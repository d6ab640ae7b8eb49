/*
 * Declares the typed view handles and the two bindable variables for the matched taxi ride group
 * detail layout, plus the static factories that produce a binding for it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.matched_taxi_ride_group_detail_view, so callers get whichever concrete subclass the
 * binder mapper creates for that layout. The constructor only stores the views it is handed. The
 * fragment and view model live in protected fields that subclasses write in their abstract setters
 * and the public getters read back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewFragment;
import com.syvitia.quickride.androidapp.taxipool.invite.MatchedTaxiRideGroupDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class MatchedTaxiRideGroupDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout acceptRejectBtnLl;

  @NonNull
  public final TextView btAccept;

  /**
   * The join control is a Button, while accept and reject are TextViews; a subclass must cast its
   * slots to these exact types.
   */
  @NonNull
  public final Button btJoin;

  @NonNull
  public final TextView btReject;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final LinearLayout callImageLayout;

  @NonNull
  public final RelativeLayout chatCallMenuRl;

  @NonNull
  public final LinearLayout chatImageLayout;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final CoordinatorLayout coordinatorLay;

  @NonNull
  public final TextView doorToDoorTv;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final AppCompatImageView ivCallOption;

  @NonNull
  public final LinearLayout joinBtnLl;

  @NonNull
  public final TextView joinedMembersTv;

  @NonNull
  public final NestedScrollView liveRideScrollView;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final RelativeLayout matchedPassengerDetailRl;

  @NonNull
  public final TextView noOfReviewsTv;

  @NonNull
  public final TextView pickUpTimeTv;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final LinearLayout ratingLinearLayout;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final RecyclerView recyclerViewTaxiJoinedMember;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUserImage;

  /**
   * Typed only as View, so any view class in the layout at this position satisfies the field.
   */
  @NonNull
  public final View taxiPoolCoRidersAboveView;

  @NonNull
  public final AppCompatImageView taxipoolIv;

  @NonNull
  public final RelativeLayout userDetailsRl;

  @NonNull
  public final FrameLayout userImageLayout;

  @NonNull
  public final CircleImageView userImageResults;

  @NonNull
  public final LinearLayout userTripTimeLayout;

  @NonNull
  public final TextView usernameResults;

  @NonNull
  public final RelativeLayout verificationLayout;

  @NonNull
  public final AppCompatImageView verificationStatusImageView;

  /**
   * Holds whatever a subclass setFragment stored; getFragment returns it, and it is null until a
   * fragment is set.
   */
  @Bindable
  protected MatchedTaxiRideGroupDetailViewFragment mFragment;

  /**
   * Holds whatever a subclass setViewmodel stored; getViewmodel returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected MatchedTaxiRideGroupDetailViewModel mViewmodel;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly this order; many types repeat (TextView, LinearLayout, RelativeLayout), so a swap
   * between two of the same type compiles and silently mislabels views. _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public MatchedTaxiRideGroupDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout acceptRejectBtnLl, TextView btAccept, Button btJoin,
      TextView btReject, AppCompatImageView callImage, LinearLayout callImageLayout,
      RelativeLayout chatCallMenuRl, LinearLayout chatImageLayout, TextView companyNameTextView,
      CoordinatorLayout coordinatorLay, TextView doorToDoorTv, FrameLayout flMapView,
      AppCompatImageView ivCallOption, LinearLayout joinBtnLl, TextView joinedMembersTv,
      NestedScrollView liveRideScrollView, LinearLayout llUsername,
      RelativeLayout matchedPassengerDetailRl, TextView noOfReviewsTv, TextView pickUpTimeTv,
      TextView pointsTextView, LinearLayout ratingLinearLayout, TextView ratingTextView,
      RecyclerView recyclerViewTaxiJoinedMember, RelativeLayout rlMain, RelativeLayout rlUserImage,
      View taxiPoolCoRidersAboveView, AppCompatImageView taxipoolIv,
      RelativeLayout userDetailsRl, FrameLayout userImageLayout, CircleImageView userImageResults,
      LinearLayout userTripTimeLayout, TextView usernameResults, RelativeLayout verificationLayout,
      AppCompatImageView verificationStatusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRejectBtnLl = acceptRejectBtnLl;
    this.btAccept = btAccept;
    this.btJoin = btJoin;
    this.btReject = btReject;
    this.callImage = callImage;
    this.callImageLayout = callImageLayout;
    this.chatCallMenuRl = chatCallMenuRl;
    this.chatImageLayout = chatImageLayout;
    this.companyNameTextView = companyNameTextView;
    this.coordinatorLay = coordinatorLay;
    this.doorToDoorTv = doorToDoorTv;
    this.flMapView = flMapView;
    this.ivCallOption = ivCallOption;
    this.joinBtnLl = joinBtnLl;
    this.joinedMembersTv = joinedMembersTv;
    this.liveRideScrollView = liveRideScrollView;
    this.llUsername = llUsername;
    this.matchedPassengerDetailRl = matchedPassengerDetailRl;
    this.noOfReviewsTv = noOfReviewsTv;
    this.pickUpTimeTv = pickUpTimeTv;
    this.pointsTextView = pointsTextView;
    this.ratingLinearLayout = ratingLinearLayout;
    this.ratingTextView = ratingTextView;
    this.recyclerViewTaxiJoinedMember = recyclerViewTaxiJoinedMember;
    this.rlMain = rlMain;
    this.rlUserImage = rlUserImage;
    this.taxiPoolCoRidersAboveView = taxiPoolCoRidersAboveView;
    this.taxipoolIv = taxipoolIv;
    this.userDetailsRl = userDetailsRl;
    this.userImageLayout = userImageLayout;
    this.userImageResults = userImageResults;
    this.userTripTimeLayout = userTripTimeLayout;
    this.usernameResults = usernameResults;
    this.verificationLayout = verificationLayout;
    this.verificationStatusImageView = verificationStatusImageView;
  }

  /**
   * Abstract so the subclass decides what a new fragment triggers, such as marking a dirty bit and
   * requesting a rebind.
   */
  public abstract void setFragment(@Nullable MatchedTaxiRideGroupDetailViewFragment Fragment);

  @Nullable
  public MatchedTaxiRideGroupDetailViewFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract; whether a new view model causes any rebind is left entirely to the subclass.
   */
  public abstract void setViewmodel(@Nullable MatchedTaxiRideGroupDetailViewModel viewmodel);

  @Nullable
  public MatchedTaxiRideGroupDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent: inflate(inflater, null) resolves to the (LayoutInflater, Object)
   * overload, so this ends as root null, attachToRoot false and a null component.
   */
  @NonNull
  public static MatchedTaxiRideGroupDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Delegates with a null component; root supplies layout parameters, and when attachToRoot is
   * true the inflated view is also added to it.
   */
  @NonNull
  public static MatchedTaxiRideGroupDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflate paths end here or in the sibling below; inflateInternal inflates this layout id
   * and returns the binding the mapper builds for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static MatchedTaxiRideGroupDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchedTaxiRideGroupDetailViewBinding>inflateInternal(inflater, R.layout.matched_taxi_ride_group_detail_view, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MatchedTaxiRideGroupDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MatchedTaxiRideGroupDetailViewBinding>inflateInternal(inflater, R.layout.matched_taxi_ride_group_detail_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using a null
   * component.
   */
  public static MatchedTaxiRideGroupDetailViewBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Looks up the binding for the view through ViewDataBinding.bind, keyed on this layout id, and
   * casts the result to this type.
   */
  @Deprecated
  public static MatchedTaxiRideGroupDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MatchedTaxiRideGroupDetailViewBinding)bind(component, view, R.layout.matched_taxi_ride_group_detail_view);
  }
}
