/*
 * Declares the view holder for the open refund request screen: twenty-four final fields for its
 * views, set once by the constructor, plus static factories. Every inflate overload ends in
 * inflateInternal with the open_refund_request_activity layout id. Every bind overload casts the
 * result of ViewDataBinding.bind for that id. Callers reach the views only through these fields,
 * which a subclass such as the Impl fills by passing views in this constructor's parameter order.
 * A non-deprecated overload reads the mapper and passes a null component, while a deprecated one
 * forwards the caller's component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
public abstract class OpenRefundRequestActivityBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonApprove;

  @NonNull
  public final Button buttonReject;

  @NonNull
  public final TextView day;

  @NonNull
  public final AppCompatImageView ivArrowAddress;

  @NonNull
  public final TextView month;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library, not a plain view group. The Impl fills
   * it from slot 1, which has no entry in its id table.
   */
  @NonNull
  public final ShimmerFrameLayout placeholders;

  @NonNull
  public final TextView pointsDebittedText;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundRequestTitle;

  /**
   * A CircleImageView from the hdodenhof library, so it needs that library's class at inflation
   * time.
   */
  @NonNull
  public final CircleImageView requestFromUserImage;

  @NonNull
  public final TextView requestReason;

  @NonNull
  public final TextView requestorCompanyName;

  @NonNull
  public final TextView requestorName;

  @NonNull
  public final AppCompatImageView requestorVerificationStatus;

  /**
   * Not the same as rideParticipants below: this is a LinearLayout and that one a
   * HorizontalScrollView. The Impl fills them from slots 19 and 18.
   */
  @NonNull
  public final LinearLayout ridePartcipant;

  @NonNull
  public final HorizontalScrollView rideParticipants;

  @NonNull
  public final LinearLayout rideTimeDetails;

  @NonNull
  public final RelativeLayout rlRideTimeDetails;

  @NonNull
  public final TextView tvFromAddress;

  @NonNull
  public final TextView tvRideTimeAndSeat;

  @NonNull
  public final TextView tvToAddress;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast. The same holds
   * for viewBelowRideDetails.
   */
  @NonNull
  public final View viewBelowImage;

  @NonNull
  public final View viewBelowRideDetails;

  @NonNull
  public final TextView weekDay;

  /**
   * The parameters are in alphabetical field order. Many share the TextView type, so a subclass
   * that swaps two of them still compiles but shows data in the wrong place. The component, root
   * and local field count go to ViewDataBinding unchanged.
   */
  public OpenRefundRequestActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonApprove, Button buttonReject, TextView day,
      AppCompatImageView ivArrowAddress, TextView month, ShimmerFrameLayout placeholders,
      TextView pointsDebittedText, TextView refundAmount, TextView refundRequestTitle,
      CircleImageView requestFromUserImage, TextView requestReason, TextView requestorCompanyName,
      TextView requestorName, AppCompatImageView requestorVerificationStatus,
      LinearLayout ridePartcipant, HorizontalScrollView rideParticipants,
      LinearLayout rideTimeDetails, RelativeLayout rlRideTimeDetails, TextView tvFromAddress,
      TextView tvRideTimeAndSeat, TextView tvToAddress, View viewBelowImage,
      View viewBelowRideDetails, TextView weekDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApprove = buttonApprove;
    this.buttonReject = buttonReject;
    this.day = day;
    this.ivArrowAddress = ivArrowAddress;
    this.month = month;
    this.placeholders = placeholders;
    this.pointsDebittedText = pointsDebittedText;
    this.refundAmount = refundAmount;
    this.refundRequestTitle = refundRequestTitle;
    this.requestFromUserImage = requestFromUserImage;
    this.requestReason = requestReason;
    this.requestorCompanyName = requestorCompanyName;
    this.requestorName = requestorName;
    this.requestorVerificationStatus = requestorVerificationStatus;
    this.ridePartcipant = ridePartcipant;
    this.rideParticipants = rideParticipants;
    this.rideTimeDetails = rideTimeDetails;
    this.rlRideTimeDetails = rlRideTimeDetails;
    this.tvFromAddress = tvFromAddress;
    this.tvRideTimeAndSeat = tvRideTimeAndSeat;
    this.tvToAddress = tvToAddress;
    this.viewBelowImage = viewBelowImage;
    this.viewBelowRideDetails = viewBelowRideDetails;
    this.weekDay = weekDay;
  }

  @NonNull
  public static OpenRefundRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, which leads to inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OpenRefundRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived layout params, so the caller must attach it, for example through
    // setContentView.
    return inflateInternal(inflater, R.layout.open_refund_request_activity, null, false, deprecatedComponent);
  }

  @NonNull
  public static OpenRefundRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // root and attachToRoot pass through unchanged. When attachToRoot is true the layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OpenRefundRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedComponent) {
    // The layout id chooses the concrete binding, so it must stay the layout whose views the
    // subclass casts.
    return inflateInternal(inflater, R.layout.open_refund_request_activity, root, attachToRoot, deprecatedComponent);
  }

  @NonNull
  public static OpenRefundRequestActivityBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component. The view must be the root of an inflated open refund request
    // layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static OpenRefundRequestActivityBinding bind(@NonNull View view,
      @Nullable Object deprecatedComponent) {
    // The cast holds only when the binding looked up for this layout id is of this class, so any
    // other view makes bind fail.
    return (OpenRefundRequestActivityBinding) bind(deprecatedComponent, view, R.layout.open_refund_request_activity);
  }
}
