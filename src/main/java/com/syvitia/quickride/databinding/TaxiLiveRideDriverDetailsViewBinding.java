/*
 * Holds typed references to the views of the taxi_live_ride_driver_details_view layout and to two
 * nested WaitingTimerBinding objects. It also carries three bound variables: a fragment, a driver
 * details view object and a view model. Instances come only from the static inflate and bind
 * methods, which pass this layout's id to ViewDataBinding. A concrete subclass finds the views,
 * hands them to the constructor, and implements the three setters that write the protected fields
 * the getters return. All view fields are final, so they stay tied to the tree found at
 * construction.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDriverDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideDriverDetailsViewBinding extends ViewDataBinding {
  /**
   * SupportCallImage is the one field with an upper-case first letter, so it must be used with
   * exactly that spelling.
   */
  public final AppCompatImageView SupportCallImage;

  public final TextView alertCustomerText;

  /**
   * One of six CardView fields, together with chatLl, dropOtpView, otpViewLocal,
   * rentalOutstationOtpView and waitChargesCard, so CardView methods are available on them without
   * a cast.
   */
  public final CardView alertQuickRideSupport;

  public final AppCompatImageView callImage;

  public final AppCompatImageView cancelAction;

  public final AppCompatTextView changeDriverRequestedTv;

  public final CardView chatLl;

  public final AppCompatTextView confirmEndOtp;

  public final AppCompatImageView destImg;

  public final AppCompatTextView distanceTravelledTv;

  public final RelativeLayout driverName;

  public final LinearLayout driverRatingView;

  public final AppCompatTextView dropAddress;

  public final AppCompatTextView dropEta;

  public final CardView dropOtpView;

  public final RelativeLayout dropView;

  public final AppCompatTextView endMeter;

  public final LinearLayout endOdometerReadingLl;

  public final AppCompatImageView ivCallOption;

  public final AppCompatImageView ivSupportCallOption;

  public final LinearLayout llMessage;

  public final LinearLayout odometerView;

  public final AppCompatImageView openAlterAlert;

  public final AppCompatImageView openMessageCount;

  public final AppCompatImageView openMessageLogo;

  public final AppCompatTextView otpView;

  public final CardView otpViewLocal;

  public final AppCompatTextView pickupAddress;

  public final AppCompatTextView pickupTime;

  public final RelativeLayout pickupView;

  public final TextView raisedRiskTv;

  /**
   * Typed as a plain View, like taxiPoolCoRidersAboveView and viewDivider, so only View methods
   * can be called on it without a cast.
   */
  public final View raisedRiskView;

  public final TextView rating;

  public final AppCompatTextView rentalHelp;

  public final RelativeLayout rentalOutstationOtpDetails;

  public final AppCompatTextView rentalOutstationOtpText;

  public final CardView rentalOutstationOtpView;

  public final AppCompatTextView startMeter;

  public final TextView taxiBoardingTv;

  public final TextView taxiCarNumberDetailsTv;

  public final RelativeLayout taxiDriverAndVehicleRl;

  public final RelativeLayout taxiDriverCallLayout;

  public final RelativeLayout taxiDriverNameRl;

  public final AppCompatTextView taxiDriverNameTv;

  public final TextView taxiDropOtpText;

  public final AppCompatTextView taxiOtpText;

  public final AppCompatImageView taxiPickupBoardIv;

  public final View taxiPoolCoRidersAboveView;

  /**
   * The only field whose type comes from the circleimageview library rather than from the
   * platform, androidx or this package.
   */
  public final CircleImageView taxiPoolDriverIv;

  public final AppCompatTextView taxiSpeed;

  public final AppCompatTextView taxiSpeedBelowEta;

  public final RelativeLayout taxiSupportCallLayout;

  public final RelativeLayout taxipoolBoardingPointRl;

  public final AppCompatTextView unreadMessageText;

  public final TextView vehicleManufacturer;

  public final TextView vehicleTaxiPointsTv;

  public final View viewDivider;

  public final CardView waitChargesCard;

  public final TextView waitingChargesAlert;

  /**
   * Not a view but a nested binding, whose inner views are reached through its own fields.
   * waitingTimerRentalLyt has the same type, so only the constructor's argument order tells the
   * two apart.
   */
  public final WaitingTimerBinding waitingTimerLocalLyt;

  public final WaitingTimerBinding waitingTimerRentalLyt;

  /**
   * These three fields are set through the abstract setters below and read by the getters; each
   * one is null until it is set.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRideDriverDetailsView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * The subclass must pass the 61 references in exactly this order. Many parameters share a type,
   * such as the AppCompatTextView and AppCompatImageView ones, so two swapped arguments still
   * compile but put the wrong view behind a field.
   */
  public TaxiLiveRideDriverDetailsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView SupportCallImage, TextView alertCustomerText,
      CardView alertQuickRideSupport, AppCompatImageView callImage,
      AppCompatImageView cancelAction, AppCompatTextView changeDriverRequestedTv,
      CardView chatLl, AppCompatTextView confirmEndOtp, AppCompatImageView destImg,
      AppCompatTextView distanceTravelledTv, RelativeLayout driverName,
      LinearLayout driverRatingView, AppCompatTextView dropAddress, AppCompatTextView dropEta,
      CardView dropOtpView, RelativeLayout dropView, AppCompatTextView endMeter,
      LinearLayout endOdometerReadingLl, AppCompatImageView ivCallOption,
      AppCompatImageView ivSupportCallOption, LinearLayout llMessage, LinearLayout odometerView,
      AppCompatImageView openAlterAlert, AppCompatImageView openMessageCount,
      AppCompatImageView openMessageLogo, AppCompatTextView otpView, CardView otpViewLocal,
      AppCompatTextView pickupAddress, AppCompatTextView pickupTime, RelativeLayout pickupView,
      TextView raisedRiskTv, View raisedRiskView, TextView rating, AppCompatTextView rentalHelp,
      RelativeLayout rentalOutstationOtpDetails, AppCompatTextView rentalOutstationOtpText,
      CardView rentalOutstationOtpView, AppCompatTextView startMeter, TextView taxiBoardingTv,
      TextView taxiCarNumberDetailsTv, RelativeLayout taxiDriverAndVehicleRl,
      RelativeLayout taxiDriverCallLayout, RelativeLayout taxiDriverNameRl,
      AppCompatTextView taxiDriverNameTv, TextView taxiDropOtpText, AppCompatTextView taxiOtpText,
      AppCompatImageView taxiPickupBoardIv, View taxiPoolCoRidersAboveView,
      CircleImageView taxiPoolDriverIv, AppCompatTextView taxiSpeed,
      AppCompatTextView taxiSpeedBelowEta, RelativeLayout taxiSupportCallLayout,
      RelativeLayout taxipoolBoardingPointRl, AppCompatTextView unreadMessageText,
      TextView vehicleManufacturer, TextView vehicleTaxiPointsTv, View viewDivider,
      CardView waitChargesCard, TextView waitingChargesAlert,
      WaitingTimerBinding waitingTimerLocalLyt, WaitingTimerBinding waitingTimerRentalLyt) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of the
    // observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.SupportCallImage = SupportCallImage;
    this.alertCustomerText = alertCustomerText;
    this.alertQuickRideSupport = alertQuickRideSupport;
    this.callImage = callImage;
    this.cancelAction = cancelAction;
    this.changeDriverRequestedTv = changeDriverRequestedTv;
    this.chatLl = chatLl;
    this.confirmEndOtp = confirmEndOtp;
    this.destImg = destImg;
    this.distanceTravelledTv = distanceTravelledTv;
    this.driverName = driverName;
    this.driverRatingView = driverRatingView;
    this.dropAddress = dropAddress;
    this.dropEta = dropEta;
    this.dropOtpView = dropOtpView;
    this.dropView = dropView;
    this.endMeter = endMeter;
    this.endOdometerReadingLl = endOdometerReadingLl;
    this.ivCallOption = ivCallOption;
    this.ivSupportCallOption = ivSupportCallOption;
    this.llMessage = llMessage;
    this.odometerView = odometerView;
    this.openAlterAlert = openAlterAlert;
    this.openMessageCount = openMessageCount;
    this.openMessageLogo = openMessageLogo;
    this.otpView = otpView;
    this.otpViewLocal = otpViewLocal;
    this.pickupAddress = pickupAddress;
    this.pickupTime = pickupTime;
    this.pickupView = pickupView;
    this.raisedRiskTv = raisedRiskTv;
    this.raisedRiskView = raisedRiskView;
    this.rating = rating;
    this.rentalHelp = rentalHelp;
    this.rentalOutstationOtpDetails = rentalOutstationOtpDetails;
    this.rentalOutstationOtpText = rentalOutstationOtpText;
    this.rentalOutstationOtpView = rentalOutstationOtpView;
    this.startMeter = startMeter;
    this.taxiBoardingTv = taxiBoardingTv;
    this.taxiCarNumberDetailsTv = taxiCarNumberDetailsTv;
    this.taxiDriverAndVehicleRl = taxiDriverAndVehicleRl;
    this.taxiDriverCallLayout = taxiDriverCallLayout;
    this.taxiDriverNameRl = taxiDriverNameRl;
    this.taxiDriverNameTv = taxiDriverNameTv;
    this.taxiDropOtpText = taxiDropOtpText;
    this.taxiOtpText = taxiOtpText;
    this.taxiPickupBoardIv = taxiPickupBoardIv;
    this.taxiPoolCoRidersAboveView = taxiPoolCoRidersAboveView;
    this.taxiPoolDriverIv = taxiPoolDriverIv;
    this.taxiSpeed = taxiSpeed;
    this.taxiSpeedBelowEta = taxiSpeedBelowEta;
    this.taxiSupportCallLayout = taxiSupportCallLayout;
    this.taxipoolBoardingPointRl = taxipoolBoardingPointRl;
    this.unreadMessageText = unreadMessageText;
    this.vehicleManufacturer = vehicleManufacturer;
    this.vehicleTaxiPointsTv = vehicleTaxiPointsTv;
    this.viewDivider = viewDivider;
    this.waitChargesCard = waitChargesCard;
    this.waitingChargesAlert = waitingChargesAlert;
    this.waitingTimerLocalLyt = waitingTimerLocalLyt;
    // Both nested bindings are stored as given; this class does not inflate or bind them itself.
    this.waitingTimerRentalLyt = waitingTimerRentalLyt;
  }

  /**
   * Abstract so that the subclass decides whether storing a fragment also marks a dirty bit and
   * queues a rebind.
   */
  public abstract void setFragment(TaxiLiveRideFragment fragment);

  public TaxiLiveRideFragment getFragment() {
    // Returns the stored fragment, or null if setFragment has not stored one.
    return mFragment;
  }

  public abstract void setView(TaxiLiveRideDriverDetailsView view);

  public TaxiLiveRideDriverDetailsView getView() {
    return mView;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiLiveRideDriverDetailsViewBinding inflate(LayoutInflater inflater) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No component is given, and the chained overload inflates with no parent and without
    // attaching, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideDriverDetailsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed through
    // the explicit type argument.
    return ViewDataBinding.<TaxiLiveRideDriverDetailsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_driver_details_view, null, false, component);
  }

  public static TaxiLiveRideDriverDetailsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same component-free path as above, but the caller's parent and attach flag are carried
    // through.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiLiveRideDriverDetailsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated views join root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TaxiLiveRideDriverDetailsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_driver_details_view, root, attachToRoot, component);
  }

  public static TaxiLiveRideDriverDetailsViewBinding bind(View view) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps an existing view instead of inflating one. The view should come from this layout,
    // since the layout id passed on decides which binding is built.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideDriverDetailsViewBinding bind(View view,
      Object component) {
    // The cast holds only if the binding made for this layout id is this class or a subclass;
    // anything else throws ClassCastException.
    return (TaxiLiveRideDriverDetailsViewBinding)bind(component, view, R.layout.taxi_live_ride_driver_details_view);
  }
}
