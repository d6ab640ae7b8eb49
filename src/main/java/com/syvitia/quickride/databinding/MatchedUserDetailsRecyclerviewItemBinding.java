/*
 * Holds typed references to the 42 views of the matched-user-details list item layout, and offers
 * static methods that either inflate that layout or bind a view that is already inflated. The
 * constructor only stores the views it is given; a subclass finds them in the view tree and passes
 * them in a fixed order. The inflate and bind overloads without a component argument first read
 * the shared mapper. They then delegate to the deprecated overloads that take a component, and
 * those hand this layout's resource id to ViewDataBinding. The class declares no bindable
 * variables, so callers fill the views directly.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract because the view lookup and the binding pass belong to a subclass; callers use this
 * type and get a concrete instance from inflate or bind.
 */
public abstract class MatchedUserDetailsRecyclerviewItemBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so a binding always refers to the views
   * of the one layout instance it was built for.
   */
  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final TextView actualFare;

  /**
   * The join and reject buttons carry no listeners from this class; any click handling must be
   * attached by the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton bMatchedUserDetailVpJoin;

  @NonNull
  public final AppCompatButton bMatchedUserDetailVpReject;

  @NonNull
  public final RelativeLayout buttonActionJionReject;

  @NonNull
  public final AppCompatTextView fullMatchRl;

  @NonNull
  public final AppCompatImageView ivLastResponseTime;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewOntimeIcon;

  /**
   * Typed as the circle image view class from the hdodenhof library, so the subclass's cast
   * succeeds only if the layout declares that exact view class at this id.
   */
  @NonNull
  public final CircleImageView ivMatchedUserDetailViewVpUserimage;

  @NonNull
  public final AppCompatImageView ivUserPassIndicator;

  @NonNull
  public final AppCompatImageView matchedUserVehicleIcon;

  @NonNull
  public final TextView matchingPerTextView;

  @NonNull
  public final TextView noOfReviewsTv;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout pointsLayout2;

  @NonNull
  public final TextView pointsRequired;

  @NonNull
  public final TextView pointsRequired2;

  @NonNull
  public final TextView pointsTextview;

  @NonNull
  public final LinearLayout ratingLinearLayout;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView rideParticipantNoOfSeatsTextView;

  @NonNull
  public final LinearLayout rideParticipants;

  @NonNull
  public final LinearLayout rideParticipantsLyt;

  @NonNull
  public final RelativeLayout rlCarAvailableSeats;

  @NonNull
  public final RelativeLayout rlMainCarPoints;

  @NonNull
  public final RelativeLayout rlMatchedUserDetailViewVp;

  @NonNull
  public final RelativeLayout rlPointsLayout;

  /**
   * A nested list; this binding only holds the reference, so its adapter and layout manager must
   * be set by the caller.
   */
  @NonNull
  public final RecyclerView seatsRv;

  @NonNull
  public final RelativeLayout slCarSeats;

  @NonNull
  public final TextView timeAMorPM;

  @NonNull
  public final TextView timeResults;

  @NonNull
  public final AppCompatTextView tvBikePool;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailViewOntimeOrNoOfSeats;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailViewOntimePercent;

  @NonNull
  public final RelativeLayout tvMatchedUserDetailViewRatingsAndOnTimeRl;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailViewUsername;

  @NonNull
  public final TextView tvMatchedUserDetailVpCompanyname;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailVpLastResponseTime;

  @NonNull
  public final AppCompatTextView tvMatchedUserDetailVpRidestatus;

  @NonNull
  public final LinearLayout userTripTimeLayout;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final AppCompatImageView verificationStatusImageView;

  /**
   * The parameters must arrive in this exact order, because many share a type and a swapped pair
   * would still compile while wiring the wrong view to a field; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  public MatchedUserDetailsRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBtn, TextView actualFare,
      AppCompatButton bMatchedUserDetailVpJoin, AppCompatButton bMatchedUserDetailVpReject,
      RelativeLayout buttonActionJionReject, AppCompatTextView fullMatchRl,
      AppCompatImageView ivLastResponseTime, AppCompatImageView ivMatchedUserDetailViewOntimeIcon,
      CircleImageView ivMatchedUserDetailViewVpUserimage,
      AppCompatImageView ivUserPassIndicator, AppCompatImageView matchedUserVehicleIcon,
      TextView matchingPerTextView, TextView noOfReviewsTv, LinearLayout pointsLayout,
      LinearLayout pointsLayout2, TextView pointsRequired, TextView pointsRequired2,
      TextView pointsTextview, LinearLayout ratingLinearLayout, TextView ratingTextView,
      TextView rideParticipantNoOfSeatsTextView, LinearLayout rideParticipants,
      LinearLayout rideParticipantsLyt, RelativeLayout rlCarAvailableSeats,
      RelativeLayout rlMainCarPoints, RelativeLayout rlMatchedUserDetailViewVp,
      RelativeLayout rlPointsLayout, RecyclerView seatsRv, RelativeLayout slCarSeats,
      TextView timeAMorPM, TextView timeResults, AppCompatTextView tvBikePool,
      AppCompatTextView tvMatchedUserDetailViewOntimeOrNoOfSeats,
      AppCompatTextView tvMatchedUserDetailViewOntimePercent,
      RelativeLayout tvMatchedUserDetailViewRatingsAndOnTimeRl,
      AppCompatTextView tvMatchedUserDetailViewUsername, TextView tvMatchedUserDetailVpCompanyname,
      AppCompatTextView tvMatchedUserDetailVpLastResponseTime,
      AppCompatTextView tvMatchedUserDetailVpRidestatus, LinearLayout userTripTimeLayout,
      LinearLayout verificationLayout, AppCompatImageView verificationStatusImageView) {
    // The base class must receive the root and component before the fields are assigned, since it
    // owns the root reference that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.actualFare = actualFare;
    this.bMatchedUserDetailVpJoin = bMatchedUserDetailVpJoin;
    this.bMatchedUserDetailVpReject = bMatchedUserDetailVpReject;
    this.buttonActionJionReject = buttonActionJionReject;
    this.fullMatchRl = fullMatchRl;
    this.ivLastResponseTime = ivLastResponseTime;
    this.ivMatchedUserDetailViewOntimeIcon = ivMatchedUserDetailViewOntimeIcon;
    this.ivMatchedUserDetailViewVpUserimage = ivMatchedUserDetailViewVpUserimage;
    this.ivUserPassIndicator = ivUserPassIndicator;
    this.matchedUserVehicleIcon = matchedUserVehicleIcon;
    this.matchingPerTextView = matchingPerTextView;
    this.noOfReviewsTv = noOfReviewsTv;
    this.pointsLayout = pointsLayout;
    this.pointsLayout2 = pointsLayout2;
    this.pointsRequired = pointsRequired;
    this.pointsRequired2 = pointsRequired2;
    this.pointsTextview = pointsTextview;
    this.ratingLinearLayout = ratingLinearLayout;
    this.ratingTextView = ratingTextView;
    this.rideParticipantNoOfSeatsTextView = rideParticipantNoOfSeatsTextView;
    this.rideParticipants = rideParticipants;
    this.rideParticipantsLyt = rideParticipantsLyt;
    this.rlCarAvailableSeats = rlCarAvailableSeats;
    this.rlMainCarPoints = rlMainCarPoints;
    this.rlMatchedUserDetailViewVp = rlMatchedUserDetailViewVp;
    this.rlPointsLayout = rlPointsLayout;
    this.seatsRv = seatsRv;
    this.slCarSeats = slCarSeats;
    this.timeAMorPM = timeAMorPM;
    this.timeResults = timeResults;
    this.tvBikePool = tvBikePool;
    this.tvMatchedUserDetailViewOntimeOrNoOfSeats = tvMatchedUserDetailViewOntimeOrNoOfSeats;
    this.tvMatchedUserDetailViewOntimePercent = tvMatchedUserDetailViewOntimePercent;
    this.tvMatchedUserDetailViewRatingsAndOnTimeRl = tvMatchedUserDetailViewRatingsAndOnTimeRl;
    this.tvMatchedUserDetailViewUsername = tvMatchedUserDetailViewUsername;
    this.tvMatchedUserDetailVpCompanyname = tvMatchedUserDetailVpCompanyname;
    this.tvMatchedUserDetailVpLastResponseTime = tvMatchedUserDetailVpLastResponseTime;
    this.tvMatchedUserDetailVpRidestatus = tvMatchedUserDetailVpRidestatus;
    this.userTripTimeLayout = userTripTimeLayout;
    this.verificationLayout = verificationLayout;
    this.verificationStatusImageView = verificationStatusImageView;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters. A RecyclerView item usually passes the parent with false.
   */
  @NonNull
  public static MatchedUserDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touch the shared mapper so it is initialised before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component is passed through untouched, and null means the default component is used while
   * the binding is built.
   */
  @NonNull
  @Deprecated
  public static MatchedUserDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and builds the binding through the data
    // binding mapper, so the result type depends on that mapper knowing this layout.
    return ViewDataBinding.<MatchedUserDetailsRecyclerviewItemBinding>inflateInternal(inflater, R.layout.matched_user_details_recyclerview_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static MatchedUserDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Touch the shared mapper so it is initialised before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchedUserDetailsRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false for attach matches the parent-less single-argument overload
    // above.
    return ViewDataBinding.<MatchedUserDetailsRecyclerviewItemBinding>inflateInternal(inflater, R.layout.matched_user_details_recyclerview_item, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this layout, because the lookup below
   * is keyed by this layout's resource id.
   */
  public static MatchedUserDetailsRecyclerviewItemBinding bind(@NonNull View view) {
    // Touch the shared mapper so it is initialised before binding.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchedUserDetailsRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the matched-user-details item
    // layout id.
    return (MatchedUserDetailsRecyclerviewItemBinding)bind(component, view, R.layout.matched_user_details_recyclerview_item);
  }
}
