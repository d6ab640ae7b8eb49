/*
 * Declares typed view references for the high_alert_ride_invitation layout and the static entry
 * points that either inflate that layout or bind an already inflated view to it. Every inflate and
 * bind overload ends in a ViewDataBinding call that passes R.layout.high_alert_ride_invitation, so
 * the layout id appears in exactly three calls. The shorter overloads read
 * DataBinderMapperHolder.mapper and then forward to the deprecated overloads with a null
 * component. A concrete subclass such as HighAlertRideInvitationBindingImpl supplies the views
 * through the constructor.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.RoundedLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract so that a subclass resolves the view slots. The fields are public and final, so callers
 * read views directly and cannot replace them after construction.
 */
public abstract class HighAlertRideInvitationBinding extends ViewDataBinding {
  /**
   * Each field below is set once in the constructor from the argument of the same name and refers
   * to one view of the layout by id.
   */
  public final Button accept;

  public final TextView actualFare;

  public final AppCompatImageView cancelTip;

  public final Button decline;

  public final CardView ditRouteCardView;

  public final RelativeLayout fareAmountChangesRl;

  public final RelativeLayout fullMatchRl;

  public final CircleImageView icUserImage;

  public final AppCompatImageView ivChat;

  public final AppCompatImageView ivMatchedUserDetailViewEditRoute;

  public final AppCompatImageView ivMatchedUserDetailViewRunningIcon;

  public final AppCompatImageView ivMatchedUserDetailViewVehicleIcon;

  public final AppCompatImageView ivMatchedUserDetailViewWalkIcon;

  public final AppCompatImageView ivMatchedUserDetailViewWalkpathArrow1;

  public final AppCompatImageView ivMatchedUserDetailViewWalkpathArrow2;

  public final AppCompatImageView ivVerification;

  public final FrameLayout mapView1;

  public final TextView organizationName;

  public final TextView points;

  public final RelativeLayout rideDetailsLyt;

  public final RelativeLayout rlLoadingMap;

  public final RoundedLayout roundedLayout;

  public final LinearLayout routeDetails;

  public final TextView routeMatch;

  public final RelativeLayout routeMatchPercentage;

  public final TextView routeText;

  public final TextView subTitle;

  public final TextView time;

  public final TextView title;

  public final TextView tvMatchedUserDetailViewDropDistance;

  public final TextView tvMatchedUserDetailViewPickupDistance;

  public final RelativeLayout userDetails;

  public final TextView userName;

  public final RelativeLayout walkPath;

  /**
   * Stores each passed view in its same-named field after the base constructor has received the
   * component, root and local field count. A subclass must pass views in exactly this parameter
   * order. A null argument is stored as is, since nothing here checks it.
   */
  public HighAlertRideInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, TextView actualFare, AppCompatImageView cancelTip, Button decline,
      CardView ditRouteCardView, RelativeLayout fareAmountChangesRl, RelativeLayout fullMatchRl,
      CircleImageView icUserImage, AppCompatImageView ivChat,
      AppCompatImageView ivMatchedUserDetailViewEditRoute,
      AppCompatImageView ivMatchedUserDetailViewRunningIcon,
      AppCompatImageView ivMatchedUserDetailViewVehicleIcon,
      AppCompatImageView ivMatchedUserDetailViewWalkIcon,
      AppCompatImageView ivMatchedUserDetailViewWalkpathArrow1,
      AppCompatImageView ivMatchedUserDetailViewWalkpathArrow2,
      AppCompatImageView ivVerification, FrameLayout mapView1, TextView organizationName,
      TextView points, RelativeLayout rideDetailsLyt, RelativeLayout rlLoadingMap,
      RoundedLayout roundedLayout, LinearLayout routeDetails, TextView routeMatch,
      RelativeLayout routeMatchPercentage, TextView routeText, TextView subTitle, TextView time,
      TextView title, TextView tvMatchedUserDetailViewDropDistance,
      TextView tvMatchedUserDetailViewPickupDistance, RelativeLayout userDetails, TextView userName,
      RelativeLayout walkPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.actualFare = actualFare;
    this.cancelTip = cancelTip;
    this.decline = decline;
    this.ditRouteCardView = ditRouteCardView;
    this.fareAmountChangesRl = fareAmountChangesRl;
    this.fullMatchRl = fullMatchRl;
    this.icUserImage = icUserImage;
    this.ivChat = ivChat;
    this.ivMatchedUserDetailViewEditRoute = ivMatchedUserDetailViewEditRoute;
    this.ivMatchedUserDetailViewRunningIcon = ivMatchedUserDetailViewRunningIcon;
    this.ivMatchedUserDetailViewVehicleIcon = ivMatchedUserDetailViewVehicleIcon;
    this.ivMatchedUserDetailViewWalkIcon = ivMatchedUserDetailViewWalkIcon;
    this.ivMatchedUserDetailViewWalkpathArrow1 = ivMatchedUserDetailViewWalkpathArrow1;
    this.ivMatchedUserDetailViewWalkpathArrow2 = ivMatchedUserDetailViewWalkpathArrow2;
    this.ivVerification = ivVerification;
    this.mapView1 = mapView1;
    this.organizationName = organizationName;
    this.points = points;
    this.rideDetailsLyt = rideDetailsLyt;
    this.rlLoadingMap = rlLoadingMap;
    this.roundedLayout = roundedLayout;
    this.routeDetails = routeDetails;
    this.routeMatch = routeMatch;
    this.routeMatchPercentage = routeMatchPercentage;
    this.routeText = routeText;
    this.subTitle = subTitle;
    this.time = time;
    this.title = title;
    this.tvMatchedUserDetailViewDropDistance = tvMatchedUserDetailViewDropDistance;
    this.tvMatchedUserDetailViewPickupDistance = tvMatchedUserDetailViewPickupDistance;
    this.userDetails = userDetails;
    this.userName = userName;
    this.walkPath = walkPath;
  }

  /**
   * Inflates without a parent. inflate(inflater, null) resolves to the two-argument Object
   * overload, which inflates with no root and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  public static HighAlertRideInvitationBinding inflate(LayoutInflater inflater) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Forwards with a null component. A non-null root supplies layout parameters for the inflated
   * view, which is added to root only when attachToRoot is true.
   */
  public static HighAlertRideInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Does the actual inflation for the shorter overloads by passing this layout's id to
   * ViewDataBinding.inflateInternal together with the caller's root, attach flag and component.
   */
  @Deprecated
  public static HighAlertRideInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.high_alert_ride_invitation, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false; this is where
   * inflate(inflater) ends up.
   */
  @Deprecated
  public static HighAlertRideInvitationBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.high_alert_ride_invitation, null, false, component);
  }

  /**
   * Wraps a view already inflated from high_alert_ride_invitation by forwarding to bind(view,
   * null).
   */
  public static HighAlertRideInvitationBinding bind(View view) {
    // Reading the mapper ensures DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Asks the base class for a binding of this layout id on the given view and casts the result to
   * this type.
   */
  @Deprecated
  public static HighAlertRideInvitationBinding bind(View view, Object component) {
    return (HighAlertRideInvitationBinding)bind(component, view, R.layout.high_alert_ride_invitation);
  }
}
