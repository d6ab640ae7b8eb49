/*
 * Declares the holder for the outstation taxi booking payment dialog: twenty-two final fields, set
 * once by the constructor, plus static factories. Twenty-one fields are views. One,
 * linkedWalletLiveRide, has type LinkedWalletLiveRideBinding, so a subclass must supply that
 * object along with the views. Every inflate overload ends in inflateInternal with the
 * outstation_taxi_booking_payment_dialog layout id. Every bind overload casts ViewDataBinding.bind
 * for that id. A non-deprecated overload reads the mapper first and passes a null component, while
 * its deprecated twin forwards the caller's component.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class OutstationTaxiBookingPaymentDialogBinding extends ViewDataBinding {

  @NonNull
  public final View doneAboveView;

  @NonNull
  public final AppCompatTextView doneButtonTv;

  @NonNull
  public final AppCompatRadioButton estimatedFareRadioButton;

  @NonNull
  public final AppCompatTextView estimatedPrizeTv;

  @NonNull
  public final View hundredPercentPaymentBelowView;

  @NonNull
  public final RelativeLayout hundredPercentPaymentRl;

  /**
   * The only field not typed as a view class. Code that changes this field's type must also change
   * the constructor parameter of the same type.
   */
  @NonNull
  public final LinkedWalletLiveRideBinding linkedWalletLiveRide;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llShareLayout;

  @NonNull
  public final LinearLayout llWalletMethod;

  @NonNull
  public final LinearLayout paymentViewLl;

  @NonNull
  public final AppCompatTextView refundPolicyTv;

  @NonNull
  public final RelativeLayout rlAddPayment;

  /**
   * Not the same field as tvtitle below: this one is an AppCompatTextView, and tvtitle is a plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final AppCompatTextView tvTitlePayment;

  @NonNull
  public final TextView tvtitle;

  @NonNull
  public final View twentyPercentPaymentBelowView;

  @NonNull
  public final LinearLayout twentyPercentPaymentLl;

  @NonNull
  public final RelativeLayout twentyPercentPaymentRl;

  @NonNull
  public final AppCompatTextView twentyPercentPrize;

  @NonNull
  public final AppCompatRadioButton twentyPercentRadioButton;

  @NonNull
  public final AppCompatTextView twentyPercentTv;

  /**
   * The parameters follow alphabetical field order. Many share AppCompatTextView, View,
   * LinearLayout or RelativeLayout, so a subclass that swaps two of them still compiles but stores
   * the wrong view. The component, root and local field count go to ViewDataBinding unchanged.
   */
  public OutstationTaxiBookingPaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View doneAboveView, AppCompatTextView doneButtonTv,
      AppCompatRadioButton estimatedFareRadioButton, AppCompatTextView estimatedPrizeTv,
      View hundredPercentPaymentBelowView, RelativeLayout hundredPercentPaymentRl,
      LinkedWalletLiveRideBinding linkedWalletLiveRide, LinearLayout llPaymentMethod,
      LinearLayout llShareLayout, LinearLayout llWalletMethod, LinearLayout paymentViewLl,
      AppCompatTextView refundPolicyTv, RelativeLayout rlAddPayment, AppCompatTextView tittle,
      AppCompatTextView tvTitlePayment, TextView tvtitle, View twentyPercentPaymentBelowView,
      LinearLayout twentyPercentPaymentLl, RelativeLayout twentyPercentPaymentRl,
      AppCompatTextView twentyPercentPrize, AppCompatRadioButton twentyPercentRadioButton,
      AppCompatTextView twentyPercentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneAboveView = doneAboveView;
    this.doneButtonTv = doneButtonTv;
    this.estimatedFareRadioButton = estimatedFareRadioButton;
    this.estimatedPrizeTv = estimatedPrizeTv;
    this.hundredPercentPaymentBelowView = hundredPercentPaymentBelowView;
    this.hundredPercentPaymentRl = hundredPercentPaymentRl;
    this.linkedWalletLiveRide = linkedWalletLiveRide;
    this.llPaymentMethod = llPaymentMethod;
    this.llShareLayout = llShareLayout;
    this.llWalletMethod = llWalletMethod;
    this.paymentViewLl = paymentViewLl;
    this.refundPolicyTv = refundPolicyTv;
    this.rlAddPayment = rlAddPayment;
    this.tittle = tittle;
    this.tvTitlePayment = tvTitlePayment;
    this.tvtitle = tvtitle;
    this.twentyPercentPaymentBelowView = twentyPercentPaymentBelowView;
    this.twentyPercentPaymentLl = twentyPercentPaymentLl;
    this.twentyPercentPaymentRl = twentyPercentPaymentRl;
    this.twentyPercentPrize = twentyPercentPrize;
    this.twentyPercentRadioButton = twentyPercentRadioButton;
    this.twentyPercentTv = twentyPercentTv;
  }

  @NonNull
  public static OutstationTaxiBookingPaymentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, ending in an inflation that has no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OutstationTaxiBookingPaymentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object deprecatedComponent) {
    // With a null parent and attachToRoot false, the returned root stays detached and gets no
    // parent-derived layout params. A dialog then has to install it as its content itself.
    return inflateInternal(inflater, R.layout.outstation_taxi_booking_payment_dialog, null, false, deprecatedComponent);
  }

  @NonNull
  public static OutstationTaxiBookingPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // root and attachToRoot pass through unchanged. When attachToRoot is true the inflated layout
    // is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OutstationTaxiBookingPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedComponent) {
    // The layout id chooses the concrete binding that is created, so it must name this dialog's
    // layout.
    return inflateInternal(inflater, R.layout.outstation_taxi_booking_payment_dialog, root, attachToRoot, deprecatedComponent);
  }

  @NonNull
  public static OutstationTaxiBookingPaymentDialogBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component. The view must be the root of an inflated payment dialog layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static OutstationTaxiBookingPaymentDialogBinding bind(@NonNull View view,
      @Nullable Object deprecatedComponent) {
    // The cast holds only if the binding found for this layout id is of this class, so passing a
    // view from another layout makes the call fail.
    return (OutstationTaxiBookingPaymentDialogBinding) bind(deprecatedComponent, view, R.layout.outstation_taxi_booking_payment_dialog);
  }
}
