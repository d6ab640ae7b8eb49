/*
 * Holds the 58 view handles of the high_alert_ride_acceptation layout and the static ways to
 * create them. Each non-deprecated inflate or bind method reads DataBinderMapperHolder.mapper and
 * forwards a null component to a deprecated overload. That overload passes
 * R.layout.high_alert_ride_acceptation to ViewDataBinding.inflateInternal or bind to build the
 * concrete subclass. The subclass finds the views and hands them all to the constructor, which
 * stores them in public final fields that callers reach directly. No variable or view model
 * accessors are declared here.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.RoundedLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class HighAlertRideAcceptationBinding extends ViewDataBinding {
  /**
   * Every text field here is a plain android.widget.TextView. The image fields are
   * AppCompatImageView, except icUserImage.
   */
  @NonNull
  public final TextView actualFare;

  @NonNull
  public final AppCompatImageView cancelTip;

  /**
   * A CardView from androidx.cardview, so its corner and elevation setters are available on this
   * field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout chatImageLayout;

  @NonNull
  public final AppCompatImageView favUserIcon;

  /**
   * The only field typed as Button; remindButton, for example, is a TextView.
   */
  @NonNull
  public final Button gotIt;

  /**
   * A CircleImageView, so that library's methods apply without a cast.
   */
  @NonNull
  public final CircleImageView icUserImage;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewVehicleIcon;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewWalkIcon;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewWalkpathArrow1;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewWalkpathArrow2;

  @NonNull
  public final AppCompatImageView ivUserPassIndicator;

  @NonNull
  public final AppCompatImageView ivVerification;

  @NonNull
  public final AppCompatImageView ivWalkIcon2;

  @NonNull
  public final LinearLayout llJoinbtn;

  @NonNull
  public final LinearLayout llUsername;

  /**
   * Despite its name this is a FrameLayout, so only FrameLayout methods are available from the
   * field.
   */
  @NonNull
  public final FrameLayout mapView1;

  @NonNull
  public final AppCompatImageView matchedUserVehicleModelIcon;

  @NonNull
  public final TextView matchingPerTextView;

  @NonNull
  public final LinearLayout newUserLinearLayout;

  @NonNull
  public final TextView noOfReviewsTv;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final TextView planChange;

  /**
   * points and pointsTextview are separate TextViews, just as pointsLayout and pointsLayout2 are
   * separate LinearLayouts, so each needs its own update.
   */
  @NonNull
  public final TextView points;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final LinearLayout pointsLayout2;

  @NonNull
  public final TextView pointsTextview;

  @NonNull
  public final LinearLayout ratingLinearLayout;

  @NonNull
  public final TextView ratingTextView;

  @NonNull
  public final TextView remindButton;

  @NonNull
  public final AppCompatImageView remindImage;

  @NonNull
  public final RelativeLayout rideDetailsLyt;

  /**
   * Typed as the app's RoundedLayout from androidapp.util, so renaming or moving that class breaks
   * this field and the constructor.
   */
  @NonNull
  public final RoundedLayout rlLoadingMap;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainCarPoints;

  @NonNull
  public final RelativeLayout rlPickupRideTaker;

  @NonNull
  public final RelativeLayout rlRideGiversLayouts;

  @NonNull
  public final RelativeLayout rlRouteMatchPercentage;

  @NonNull
  public final RelativeLayout rlSecondLayout;

  @NonNull
  public final RelativeLayout rlUserImage;

  /**
   * No adapter or layout manager is set in this class; the RecyclerView shows no items until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView seatsRv;

  @NonNull
  public final TextView subTitle;

  /**
   * time, title and subTitle are plain TextViews; the field named time holds a view, not a time
   * value.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLoadingMap;

  @NonNull
  public final TextView tvMatchedUserDetailViewDropDistance;

  @NonNull
  public final TextView tvMatchedUserDetailViewPickupDistance;

  /**
   * tvRouteMatchPercentage, tvRoutematch and matchingPerTextView are three distinct TextViews with
   * close names, so check which one a change targets.
   */
  @NonNull
  public final TextView tvRouteMatchPercentage;

  @NonNull
  public final TextView tvRoutematch;

  @NonNull
  public final TextView tvTotalDistance;

  /**
   * userImageLayout is a FrameLayout while rlUserImage is a RelativeLayout; they are different
   * views.
   */
  @NonNull
  public final FrameLayout userImageLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userTripTimeLayout;

  @NonNull
  public final RelativeLayout verificationLayout;

  /**
   * view and view1 are typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Assigns each of the 58 fields exactly once from its same-named parameter, and _localFieldCount
   * goes to ViewDataBinding unchanged. Parameters follow alphabetical field order, and long runs
   * share a type. For example, tvMatchedUserDetailViewDropDistance and
   * tvMatchedUserDetailViewPickupDistance are adjacent TextViews, as are the two WalkpathArrow
   * image views. A subclass that swaps such a pair would compile and fill the wrong view.
   */
  public HighAlertRideAcceptationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actualFare, AppCompatImageView cancelTip, CardView cardView,
      LinearLayout chatImageLayout, AppCompatImageView favUserIcon, Button gotIt,
      CircleImageView icUserImage, AppCompatImageView ivChat, AppCompatImageView ivDot,
      AppCompatImageView ivMatchedUserDetailViewVehicleIcon,
      AppCompatImageView ivMatchedUserDetailViewWalkIcon,
      AppCompatImageView ivMatchedUserDetailViewWalkpathArrow1,
      AppCompatImageView ivMatchedUserDetailViewWalkpathArrow2,
      AppCompatImageView ivUserPassIndicator, AppCompatImageView ivVerification,
      AppCompatImageView ivWalkIcon2, LinearLayout llJoinbtn, LinearLayout llUsername,
      FrameLayout mapView1, AppCompatImageView matchedUserVehicleModelIcon,
      TextView matchingPerTextView, LinearLayout newUserLinearLayout, TextView noOfReviewsTv,
      TextView organizationName, TextView planChange, TextView points, LinearLayout pointsLayout,
      LinearLayout pointsLayout2, TextView pointsTextview, LinearLayout ratingLinearLayout,
      TextView ratingTextView, TextView remindButton, AppCompatImageView remindImage,
      RelativeLayout rideDetailsLyt, RoundedLayout rlLoadingMap, RelativeLayout rlMain,
      RelativeLayout rlMainCarPoints, RelativeLayout rlPickupRideTaker,
      RelativeLayout rlRideGiversLayouts, RelativeLayout rlRouteMatchPercentage,
      RelativeLayout rlSecondLayout, RelativeLayout rlUserImage, RecyclerView seatsRv,
      TextView subTitle, TextView time, TextView title, TextView tvLoadingMap,
      TextView tvMatchedUserDetailViewDropDistance, TextView tvMatchedUserDetailViewPickupDistance,
      TextView tvRouteMatchPercentage, TextView tvRoutematch, TextView tvTotalDistance,
      FrameLayout userImageLayout, TextView userName, LinearLayout userTripTimeLayout,
      RelativeLayout verificationLayout, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualFare = actualFare;
    this.cancelTip = cancelTip;
    this.cardView = cardView;
    this.chatImageLayout = chatImageLayout;
    this.favUserIcon = favUserIcon;
    this.gotIt = gotIt;
    this.icUserImage = icUserImage;
    this.ivChat = ivChat;
    this.ivDot = ivDot;
    this.ivMatchedUserDetailViewVehicleIcon = ivMatchedUserDetailViewVehicleIcon;
    this.ivMatchedUserDetailViewWalkIcon = ivMatchedUserDetailViewWalkIcon;
    this.ivMatchedUserDetailViewWalkpathArrow1 = ivMatchedUserDetailViewWalkpathArrow1;
    this.ivMatchedUserDetailViewWalkpathArrow2 = ivMatchedUserDetailViewWalkpathArrow2;
    this.ivUserPassIndicator = ivUserPassIndicator;
    this.ivVerification = ivVerification;
    this.ivWalkIcon2 = ivWalkIcon2;
    this.llJoinbtn = llJoinbtn;
    this.llUsername = llUsername;
    this.mapView1 = mapView1;
    this.matchedUserVehicleModelIcon = matchedUserVehicleModelIcon;
    this.matchingPerTextView = matchingPerTextView;
    this.newUserLinearLayout = newUserLinearLayout;
    this.noOfReviewsTv = noOfReviewsTv;
    this.organizationName = organizationName;
    this.planChange = planChange;
    this.points = points;
    this.pointsLayout = pointsLayout;
    this.pointsLayout2 = pointsLayout2;
    this.pointsTextview = pointsTextview;
    this.ratingLinearLayout = ratingLinearLayout;
    this.ratingTextView = ratingTextView;
    this.remindButton = remindButton;
    this.remindImage = remindImage;
    this.rideDetailsLyt = rideDetailsLyt;
    this.rlLoadingMap = rlLoadingMap;
    this.rlMain = rlMain;
    this.rlMainCarPoints = rlMainCarPoints;
    this.rlPickupRideTaker = rlPickupRideTaker;
    this.rlRideGiversLayouts = rlRideGiversLayouts;
    this.rlRouteMatchPercentage = rlRouteMatchPercentage;
    this.rlSecondLayout = rlSecondLayout;
    this.rlUserImage = rlUserImage;
    this.seatsRv = seatsRv;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.tvLoadingMap = tvLoadingMap;
    this.tvMatchedUserDetailViewDropDistance = tvMatchedUserDetailViewDropDistance;
    this.tvMatchedUserDetailViewPickupDistance = tvMatchedUserDetailViewPickupDistance;
    this.tvRouteMatchPercentage = tvRouteMatchPercentage;
    this.tvRoutematch = tvRoutematch;
    this.tvTotalDistance = tvTotalDistance;
    this.userImageLayout = userImageLayout;
    this.userName = userName;
    this.userTripTimeLayout = userTripTimeLayout;
    this.verificationLayout = verificationLayout;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public static HighAlertRideAcceptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null selects the deprecated overload, so no DataBindingComponent is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HighAlertRideAcceptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; with attachToRoot true the layout joins root,
    // yet the return value is still this layout's binding.
    return ViewDataBinding.<HighAlertRideAcceptationBinding>inflateInternal(inflater, R.layout.high_alert_ride_acceptation, root, attachToRoot, component);
  }

  @NonNull
  public static HighAlertRideAcceptationBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null fills the component slot of inflate(LayoutInflater, Object), not a parent, so the
    // result starts detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static HighAlertRideAcceptationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<HighAlertRideAcceptationBinding>inflateInternal(inflater, R.layout.high_alert_ride_acceptation, null, false, component);
  }

  public static HighAlertRideAcceptationBinding bind(@NonNull View view) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the deprecated two-argument overload, so component-aware callers and this one
    // share a single path.
    return bind(view, null);
  }

  @Deprecated
  public static HighAlertRideAcceptationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for this layout id; the cast throws
    // ClassCastException if the view belongs to another layout's binding.
    return (HighAlertRideAcceptationBinding)bind(component, view, R.layout.high_alert_ride_acceptation);
  }
}
