/*
 * Holds typed handles to the nineteen views of the rental_end_odometer_review_dialog layout,
 * covering readings, times, fare totals, a fare breakdown list, an OTP card and two buttons. The
 * constructor takes each view once and keeps it in a final field. The static factories read the
 * shared mapper, then delegate to overloads that pass a null component and this layout id to the
 * data binding library. No bound variable is declared, so callers fill the views in directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RentalEndOdometerReviewDialogBinding extends ViewDataBinding {
  /**
   * Like every field below, set once in the constructor and never reassigned.
   */
  public final AppCompatTextView confirmReading;

  public final AppCompatTextView distance;

  public final AppCompatTextView endOdometerReading;

  public final AppCompatTextView endOtpText;

  public final AppCompatTextView endTime;

  public final RelativeLayout fareBreakupLayout;

  public final LinearLayout goItButtonRl;

  public final AppCompatButton gotItBtn;

  public final AppCompatButton needHelp;

  public final CardView otpView;

  public final AppCompatTextView rideReviewTxt;

  /**
   * Only the list widget is held here, so the caller must give it a layout manager and adapter
   * before rows appear.
   */
  public final RecyclerView rvFareBreakUp;

  /**
   * A plain View rather than a widget, used only as a layout element.
   */
  public final View shadow;

  public final AppCompatTextView startOdometerReading;

  public final AppCompatTextView startTime;

  public final AppCompatTextView time;

  public final AppCompatTextView totalAmount;

  public final AppCompatTextView totalFare;

  public final RelativeLayout totalFareLayout;

  /**
   * The 19 view parameters follow the field names in alphabetical order, and a subclass must pass
   * them in that order whatever their position in the layout.
   */
  public RentalEndOdometerReviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView confirmReading, AppCompatTextView distance,
      AppCompatTextView endOdometerReading, AppCompatTextView endOtpText,
      AppCompatTextView endTime, RelativeLayout fareBreakupLayout, LinearLayout goItButtonRl,
      AppCompatButton gotItBtn, AppCompatButton needHelp, CardView otpView,
      AppCompatTextView rideReviewTxt, RecyclerView rvFareBreakUp, View shadow,
      AppCompatTextView startOdometerReading, AppCompatTextView startTime, AppCompatTextView time,
      AppCompatTextView totalAmount, AppCompatTextView totalFare, RelativeLayout totalFareLayout) {
    // The local field count goes straight to the base class before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmReading = confirmReading;
    this.distance = distance;
    this.endOdometerReading = endOdometerReading;
    this.endOtpText = endOtpText;
    this.endTime = endTime;
    this.fareBreakupLayout = fareBreakupLayout;
    this.goItButtonRl = goItButtonRl;
    this.gotItBtn = gotItBtn;
    this.needHelp = needHelp;
    this.otpView = otpView;
    this.rideReviewTxt = rideReviewTxt;
    this.rvFareBreakUp = rvFareBreakUp;
    this.shadow = shadow;
    this.startOdometerReading = startOdometerReading;
    this.startTime = startTime;
    this.time = time;
    this.totalAmount = totalAmount;
    this.totalFare = totalFare;
    this.totalFareLayout = totalFareLayout;
  }

  public static RentalEndOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Supplies a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RentalEndOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RentalEndOdometerReviewDialogBinding>inflateInternal(inflater, R.layout.rental_end_odometer_review_dialog, root, attachToRoot, component);
  }

  public static RentalEndOdometerReviewDialogBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent, the returned view is detached and the caller must add it to a hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RentalEndOdometerReviewDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RentalEndOdometerReviewDialogBinding>inflateInternal(inflater, R.layout.rental_end_odometer_review_dialog, null, false, component);
  }

  public static RentalEndOdometerReviewDialogBinding bind(View view) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Attaches to an already inflated view that must come from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static RentalEndOdometerReviewDialogBinding bind(View view,
      Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type.
    return (RentalEndOdometerReviewDialogBinding)ViewDataBinding.bind(component, view, R.layout.rental_end_odometer_review_dialog);
  }
}
