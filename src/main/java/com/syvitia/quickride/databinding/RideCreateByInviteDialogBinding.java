/*
 * Gives typed access to thirty views of the ride_create_by_invite_dialog layout and provides
 * static factories that inflate that layout or bind to an existing view of it. Each factory
 * reaches ViewDataBinding, through inflateInternal or bind with this layout id, and the concrete
 * binding it creates passes the found views to the constructor. Overloads without a component
 * argument fill it in with DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. All fields are final and assigned once, so the set of views is fixed after
 * construction.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public abstract class RideCreateByInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addVehicleBtn;

  /**
   * Typed as an AppCompatImageView, so it offers image setters, not text ones.
   */
  @NonNull
  public final AppCompatImageView addVehicleTxt;

  /**
   * A platform Button, whereas the image and text views in this class are AppCompat types.
   */
  @NonNull
  public final Button btnJoinRide;

  @NonNull
  public final RelativeLayout cvBase;

  @NonNull
  public final AppCompatImageView ivArrowAddress;

  @NonNull
  public final AppCompatImageView ivChangeSeats;

  @NonNull
  public final AppCompatImageView ivChangeVehicle;

  @NonNull
  public final AppCompatImageView ivFromLocation;

  @NonNull
  public final AppCompatImageView ivGreenCircle;

  @NonNull
  public final AppCompatImageView ivRedCircle;

  @NonNull
  public final AppCompatImageView ivSeatOrCar;

  @NonNull
  public final AppCompatImageView ivSwap;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivToLocation;

  /**
   * Typed as the Lottie animation view, so its animation methods are available without a cast.
   */
  @NonNull
  public final LottieAnimationView loadingAnm;

  @NonNull
  public final RelativeLayout rideCreatingRl;

  @NonNull
  public final AppCompatTextView rideCreationDateTv;

  @NonNull
  public final RelativeLayout rlDateVehicle;

  @NonNull
  public final RelativeLayout rlInternal;

  @NonNull
  public final RelativeLayout rlStartEndAddress;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvEndAddress;

  @NonNull
  public final AppCompatTextView tvFromLocation;

  @NonNull
  public final AppCompatTextView tvSeatsOrNumber;

  @NonNull
  public final AppCompatTextView tvStartAddress;

  @NonNull
  public final AppCompatTextView tvToLocation;

  /**
   * Held as a plain View, as are viewSeats and viewTo; calling a subtype method on any of them
   * needs a cast.
   */
  @NonNull
  public final View viewFrom;

  @NonNull
  public final View viewSeats;

  @NonNull
  public final View viewTo;

  /**
   * Arguments follow the field names in alphabetical order, from addVehicleBtn to viewTo, and each
   * is stored exactly as received, so a subclass must supply the thirty views in that order.
   */
  public RideCreateByInviteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addVehicleBtn, AppCompatImageView addVehicleTxt,
      Button btnJoinRide, RelativeLayout cvBase, AppCompatImageView ivArrowAddress,
      AppCompatImageView ivChangeSeats, AppCompatImageView ivChangeVehicle,
      AppCompatImageView ivFromLocation, AppCompatImageView ivGreenCircle,
      AppCompatImageView ivRedCircle, AppCompatImageView ivSeatOrCar, AppCompatImageView ivSwap,
      AppCompatImageView ivTime, AppCompatImageView ivToLocation, LottieAnimationView loadingAnm,
      RelativeLayout rideCreatingRl, AppCompatTextView rideCreationDateTv,
      RelativeLayout rlDateVehicle, RelativeLayout rlInternal, RelativeLayout rlStartEndAddress,
      AppCompatTextView title, AppCompatTextView tvDateTime, AppCompatTextView tvEndAddress,
      AppCompatTextView tvFromLocation, AppCompatTextView tvSeatsOrNumber,
      AppCompatTextView tvStartAddress, AppCompatTextView tvToLocation, View viewFrom,
      View viewSeats, View viewTo) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleBtn = addVehicleBtn;
    this.addVehicleTxt = addVehicleTxt;
    this.btnJoinRide = btnJoinRide;
    this.cvBase = cvBase;
    this.ivArrowAddress = ivArrowAddress;
    this.ivChangeSeats = ivChangeSeats;
    this.ivChangeVehicle = ivChangeVehicle;
    this.ivFromLocation = ivFromLocation;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.ivSeatOrCar = ivSeatOrCar;
    this.ivSwap = ivSwap;
    this.ivTime = ivTime;
    this.ivToLocation = ivToLocation;
    this.loadingAnm = loadingAnm;
    this.rideCreatingRl = rideCreatingRl;
    this.rideCreationDateTv = rideCreationDateTv;
    this.rlDateVehicle = rlDateVehicle;
    this.rlInternal = rlInternal;
    this.rlStartEndAddress = rlStartEndAddress;
    this.title = title;
    this.tvDateTime = tvDateTime;
    this.tvEndAddress = tvEndAddress;
    this.tvFromLocation = tvFromLocation;
    this.tvSeatsOrNumber = tvSeatsOrNumber;
    this.tvStartAddress = tvStartAddress;
    this.tvToLocation = tvToLocation;
    this.viewFrom = viewFrom;
    this.viewSeats = viewSeats;
    this.viewTo = viewTo;
  }

  @NonNull
  public static RideCreateByInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideCreateByInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ride_create_by_invite_dialog through inflateInternal; with attachToRoot true the
    // tree joins root, otherwise root only provides layout parameters.
    return ViewDataBinding.<RideCreateByInviteDialogBinding>inflateInternal(inflater, R.layout.ride_create_by_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RideCreateByInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideCreateByInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is detached and has no parent layout
    // parameters; the caller must place it.
    return ViewDataBinding.<RideCreateByInviteDialogBinding>inflateInternal(inflater, R.layout.ride_create_by_invite_dialog, null, false, component);
  }

  public static RideCreateByInviteDialogBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideCreateByInviteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Names this layout as the one the view must come from and narrows the general result to this
    // type by cast.
    return (RideCreateByInviteDialogBinding)bind(component, view, R.layout.ride_create_by_invite_dialog);
  }
}
