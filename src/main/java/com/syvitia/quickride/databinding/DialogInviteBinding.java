/*
 * Declares typed view handles for the invite dialog layout R.layout.dialog_invite, plus the static
 * ways to obtain a binding for it. A concrete subclass supplies every view through the long
 * constructor, which stores each one in a public final field, so each field is set once and then
 * stays fixed. The inflate overloads all lead to ViewDataBinding.inflateInternal with the
 * dialog_invite layout id. The bind overloads lead to the base bind lookup on an existing view,
 * and the shorter overloads pass a null component.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Holds references only. The views are created by inflation and located by mapBindings in
 * DialogInviteBindingImpl, which then passes them in here.
 */
public abstract class DialogInviteBinding extends ViewDataBinding {
  /**
   * Named after the layout id PointsForRide, which keeps its leading capital letter.
   * DialogInviteBindingImpl fills it from slot 38.
   */
  @NonNull
  public final TextView PointsForRide;

  @NonNull
  public final Button acceptAction;

  @NonNull
  public final TextView actualFare;

  @NonNull
  public final TextView autoConfirmDialogTitle;

  @NonNull
  public final TextView autoConfirmTitle;

  @NonNull
  public final Button callButton;

  @NonNull
  public final AppCompatImageView cancelDialog;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final LinearLayout fareTextLayout;

  @NonNull
  public final TextView fromLocation;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout inviteActions;

  @NonNull
  public final TextView inviteHeading;

  @NonNull
  public final AppCompatImageView invitingUserImage;

  @NonNull
  public final LinearLayout llAutoconfirmLayout;

  @NonNull
  public final LinearLayout llAutoconfirmTitle;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView matchPercentView;

  @NonNull
  public final LinearLayout matchedUserVehicleTitleLayout;

  @NonNull
  public final TextView matcheduerVehicleTitle;

  @NonNull
  public final TextView onTime;

  @NonNull
  public final TextView onTimeTv;

  /**
   * This is the only nullable handle. It holds the binding of the included
   * payment_pending_alert_to_rider layout rather than a view, so that layout's views are reached
   * through it.
   */
  @Nullable
  public final PaymentPendingAlertToRiderBinding paymentPendingAlertToRider;

  @NonNull
  public final TextView pickUpText;

  @NonNull
  public final AppCompatImageView qrLogoImageView;

  @NonNull
  public final AppCompatImageView ratingStar;

  @NonNull
  public final LinearLayout ratingsLayout;

  @NonNull
  public final TextView ratingsTextView;

  @NonNull
  public final Button rejectActionViewInviteAction;

  @NonNull
  public final AppCompatImageView rideNote;

  @NonNull
  public final TextView rideStartedText;

  @NonNull
  public final TextView rideTime;

  @NonNull
  public final LinearLayout rideTimeLayout;

  @NonNull
  public final RelativeLayout rlAutoConfirm;

  @NonNull
  public final RelativeLayout rlInvitedialog;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView toLocation;

  @NonNull
  public final TextView tvNoOfRideCompleted;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final FrameLayout userImage;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final LinearLayout userVerificationLayout;

  @NonNull
  public final TextView vehicleModelOfRider;

  @NonNull
  public final AppCompatImageView verifiedImage;

  @NonNull
  public final View viewAfterCall;

  /**
   * Stores each argument as given. DialogInviteBindingImpl passes views purely by position, so
   * swapping two parameters of the same type there would still compile but point fields at the
   * wrong views. _localFieldCount goes to the base class, which sizes its table of observed fields
   * from it.
   */
  public DialogInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PointsForRide, Button acceptAction, TextView actualFare,
      TextView autoConfirmDialogTitle, TextView autoConfirmTitle, Button callButton,
      AppCompatImageView cancelDialog, TextView companyName, TextView fareText,
      LinearLayout fareTextLayout, TextView fromLocation, TextView info, LinearLayout inviteActions,
      TextView inviteHeading, AppCompatImageView invitingUserImage, LinearLayout llAutoconfirmLayout,
      LinearLayout llAutoconfirmTitle, LinearLayout llBack, TextView matchPercentView,
      LinearLayout matchedUserVehicleTitleLayout, TextView matcheduerVehicleTitle, TextView onTime,
      TextView onTimeTv, PaymentPendingAlertToRiderBinding paymentPendingAlertToRider,
      TextView pickUpText, AppCompatImageView qrLogoImageView, AppCompatImageView ratingStar,
      LinearLayout ratingsLayout, TextView ratingsTextView, Button rejectActionViewInviteAction,
      AppCompatImageView rideNote, TextView rideStartedText, TextView rideTime,
      LinearLayout rideTimeLayout, RelativeLayout rlAutoConfirm, RelativeLayout rlInvitedialog,
      TextView startTime, TextView timeTextView, TextView toLocation, TextView tvNoOfRideCompleted,
      TextView tvRatingValue, FrameLayout userImage, LinearLayout userInfo,
      LinearLayout userInfoLayout, TextView userNameTv, LinearLayout userVerificationLayout,
      TextView vehicleModelOfRider, AppCompatImageView verifiedImage, View viewAfterCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PointsForRide = PointsForRide;
    this.acceptAction = acceptAction;
    this.actualFare = actualFare;
    this.autoConfirmDialogTitle = autoConfirmDialogTitle;
    this.autoConfirmTitle = autoConfirmTitle;
    this.callButton = callButton;
    this.cancelDialog = cancelDialog;
    this.companyName = companyName;
    this.fareText = fareText;
    this.fareTextLayout = fareTextLayout;
    this.fromLocation = fromLocation;
    this.info = info;
    this.inviteActions = inviteActions;
    this.inviteHeading = inviteHeading;
    this.invitingUserImage = invitingUserImage;
    this.llAutoconfirmLayout = llAutoconfirmLayout;
    this.llAutoconfirmTitle = llAutoconfirmTitle;
    this.llBack = llBack;
    this.matchPercentView = matchPercentView;
    this.matchedUserVehicleTitleLayout = matchedUserVehicleTitleLayout;
    this.matcheduerVehicleTitle = matcheduerVehicleTitle;
    this.onTime = onTime;
    this.onTimeTv = onTimeTv;
    this.paymentPendingAlertToRider = paymentPendingAlertToRider;
    this.pickUpText = pickUpText;
    this.qrLogoImageView = qrLogoImageView;
    this.ratingStar = ratingStar;
    this.ratingsLayout = ratingsLayout;
    this.ratingsTextView = ratingsTextView;
    this.rejectActionViewInviteAction = rejectActionViewInviteAction;
    this.rideNote = rideNote;
    this.rideStartedText = rideStartedText;
    this.rideTime = rideTime;
    this.rideTimeLayout = rideTimeLayout;
    this.rlAutoConfirm = rlAutoConfirm;
    this.rlInvitedialog = rlInvitedialog;
    this.startTime = startTime;
    this.timeTextView = timeTextView;
    this.toLocation = toLocation;
    this.tvNoOfRideCompleted = tvNoOfRideCompleted;
    this.tvRatingValue = tvRatingValue;
    this.userImage = userImage;
    this.userInfo = userInfo;
    this.userInfoLayout = userInfoLayout;
    this.userNameTv = userNameTv;
    this.userVerificationLayout = userVerificationLayout;
    this.vehicleModelOfRider = vehicleModelOfRider;
    this.verifiedImage = verifiedImage;
    this.viewAfterCall = viewAfterCall;
  }

  /**
   * Inflates with no parent and no component by going through the two-argument overload.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Pass a parent so that layout params are taken from it. attachToRoot decides whether the
   * inflated view is also added to that parent.
   */
  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here. inflateInternal inflates R.layout.dialog_invite and returns the
   * binding made for it, cast to this type, and component may be null.
   */
  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteBinding>inflateInternal(inflater, R.layout.dialog_invite, null, false, component);
  }

  /**
   * Binds a view tree that has already been inflated from dialog_invite, passing a null component.
   */
  public static DialogInviteBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Hands the view and the dialog_invite layout id to the base bind and casts the result to this
   * type.
   */
  @Deprecated
  public static DialogInviteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInviteBinding)bind(component, view, R.layout.dialog_invite);
  }
}
