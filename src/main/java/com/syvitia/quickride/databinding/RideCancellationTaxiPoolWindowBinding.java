/*
 * Keeps final references to nine views of the ride_cancellation_taxi_pool_window layout: four text
 * views, two image views, a relative layout, a recycler view and an editable text field. Static
 * inflate overloads reach ViewDataBinding.inflateInternal and bind overloads reach
 * ViewDataBinding.bind, both with R.layout.ride_cancellation_taxi_pool_window; the overloads
 * without a component pass null. The layout root is not among the fields and is reached through
 * getRoot().
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RideCancellationTaxiPoolWindowBinding extends ViewDataBinding {
  /**
   * The triple "o" in the name matches its id, R.id.cancel_boooking_txt, and has to be spelled
   * that way when looking the view up.
   */
  @NonNull
  public final TextView cancelBoookingTxt;

  @NonNull
  public final TextView cancelChargesTxt;

  @NonNull
  public final AppCompatImageView cancelIconDialog;

  @NonNull
  public final AppCompatImageView cancelInfo;

  @NonNull
  public final TextView cancelRideTv;

  @NonNull
  public final TextView cancellationPolicyTv;

  @NonNull
  public final RelativeLayout cancellationTxtLyt;

  @NonNull
  public final RecyclerView rvTaxipoolCancelReason;

  /**
   * Shares its name and the id R.id.write_reason with a field in
   * RideCancellationAlertWindowBinding, but the two come from different layouts.
   */
  @NonNull
  public final EditText writeReason;

  /**
   * Views are passed in alphabetical field order; the four TextView parameters are interchangeable
   * to the compiler, so swapping them compiles but binds the wrong views.
   */
  public RideCancellationTaxiPoolWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelBoookingTxt, TextView cancelChargesTxt,
      AppCompatImageView cancelIconDialog, AppCompatImageView cancelInfo, TextView cancelRideTv,
      TextView cancellationPolicyTv, RelativeLayout cancellationTxtLyt,
      RecyclerView rvTaxipoolCancelReason, EditText writeReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBoookingTxt = cancelBoookingTxt;
    this.cancelChargesTxt = cancelChargesTxt;
    this.cancelIconDialog = cancelIconDialog;
    this.cancelInfo = cancelInfo;
    this.cancelRideTv = cancelRideTv;
    this.cancellationPolicyTv = cancellationPolicyTv;
    this.cancellationTxtLyt = cancellationTxtLyt;
    this.rvTaxipoolCancelReason = rvTaxipoolCancelReason;
    this.writeReason = writeReason;
  }

  @NonNull
  public static RideCancellationTaxiPoolWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RideCancellationTaxiPoolWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Selects the two-argument component overload with a null component, inflating with no parent
    // and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RideCancellationTaxiPoolWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideCancellationTaxiPoolWindowBinding>inflateInternal(inflater, R.layout.ride_cancellation_taxi_pool_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideCancellationTaxiPoolWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideCancellationTaxiPoolWindowBinding>inflateInternal(inflater, R.layout.ride_cancellation_taxi_pool_window, null, false, component);
  }

  /**
   * Reuses a binding already stored on the view.
   */
  public static RideCancellationTaxiPoolWindowBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RideCancellationTaxiPoolWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RideCancellationTaxiPoolWindowBinding)bind(component, view, R.layout.ride_cancellation_taxi_pool_window);
  }
}
