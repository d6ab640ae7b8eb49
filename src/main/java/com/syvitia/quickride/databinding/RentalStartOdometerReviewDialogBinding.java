/*
 * Declares the typed view fields for the rental start odometer review dialog layout, and the
 * static entry points that inflate that layout or bind an existing view of it. The constructor
 * only stores the views it is given, and a concrete subclass resolves them from the inflated tree.
 * Each non-deprecated overload reads the shared mapper and then forwards with a null component to
 * a deprecated overload, which calls ViewDataBinding with this layout's resource id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RentalStartOdometerReviewDialogBinding extends ViewDataBinding {
  /**
   * Each field holds one id-bearing view from the layout, is assigned once in the constructor and
   * is never reassigned.
   */
  public final AppCompatTextView confirmPendingText;

  public final AppCompatTextView confirmReading;

  public final AppCompatButton customerSupportBtn;

  public final LinearLayout goItButtonRl;

  public final AppCompatButton gotItBtn;

  public final AppCompatImageView icOdometerImg;

  public final RelativeLayout odometerReadingRl;

  public final CardView otpView;

  public final View shadow;

  public final AppCompatImageView startOdometerImage;

  public final AppCompatTextView startOdometerReading;

  public final AppCompatTextView startOtpText;

  public final AppCompatTextView verifyOdometerPendingText;

  public final AppCompatTextView verifyOdometerText;

  public final View view1;

  /**
   * The view parameters follow the fields in alphabetical order, and a subclass must pass views in
   * exactly this order; because many share a type, such as the six AppCompatTextViews, swapping
   * two still compiles but wires the wrong view to a field.
   */
  public RentalStartOdometerReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmPendingText, AppCompatTextView confirmReading,
      AppCompatButton customerSupportBtn, LinearLayout goItButtonRl, AppCompatButton gotItBtn,
      AppCompatImageView icOdometerImg, RelativeLayout odometerReadingRl, CardView otpView,
      View shadow, AppCompatImageView startOdometerImage, AppCompatTextView startOdometerReading,
      AppCompatTextView startOtpText, AppCompatTextView verifyOdometerPendingText,
      AppCompatTextView verifyOdometerText, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPendingText = confirmPendingText;
    this.confirmReading = confirmReading;
    this.customerSupportBtn = customerSupportBtn;
    this.goItButtonRl = goItButtonRl;
    this.gotItBtn = gotItBtn;
    this.icOdometerImg = icOdometerImg;
    this.odometerReadingRl = odometerReadingRl;
    this.otpView = otpView;
    this.shadow = shadow;
    this.startOdometerImage = startOdometerImage;
    this.startOdometerReading = startOdometerReading;
    this.startOtpText = startOtpText;
    this.verifyOdometerPendingText = verifyOdometerPendingText;
    this.verifyOdometerText = verifyOdometerText;
    this.view1 = view1;
  }

  public static RentalStartOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The caller's parent and attach flag pass through unchanged, and only a null component is
    // added.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RentalStartOdometerReviewDialogBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent, the chain ends in inflateInternal with a null root and attachToRoot false,
    // so the inflated view comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RentalStartOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates rental_start_odometer_review_dialog and returns the resulting binding as this type.
    return ViewDataBinding.<RentalStartOdometerReviewDialogBinding>inflateInternal(inflater, R.layout.rental_start_odometer_review_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static RentalStartOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above, with the root fixed to null and attachToRoot to false.
    return ViewDataBinding.<RentalStartOdometerReviewDialogBinding>inflateInternal(inflater, R.layout.rental_start_odometer_review_dialog, null, false, component);
  }

  public static RentalStartOdometerReviewDialogBinding bind(View view) {
    // Reading the shared mapper makes sure it is initialized first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RentalStartOdometerReviewDialogBinding bind(View view,
      Object component) {
    // Obtains the binding for a view already inflated from this layout, selected by the layout id,
    // and casts it to this type.
    return (RentalStartOdometerReviewDialogBinding)bind(component, view, R.layout.rental_start_odometer_review_dialog);
  }
}
