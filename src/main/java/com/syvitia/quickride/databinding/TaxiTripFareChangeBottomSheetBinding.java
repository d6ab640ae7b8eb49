/*
 * Holds non-null references to three views of the taxi_trip_fare_change_bottom_sheet layout and
 * offers static inflate and bind entry points for it. The overloads without a component pass null
 * to deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * TaxiTripFareChangeBottomSheetBindingImpl supplies the views through the constructor. The layout
 * root has no field here.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiTripFareChangeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView newFare;

  @NonNull
  public final LinearLayout tvConfirmFare;

  @NonNull
  public final TextView tvGoBack;

  /**
   * tvConfirmFare is typed as a LinearLayout, so code using it gets LinearLayout methods only. The
   * implementation passes 0 observable fields.
   */
  public TaxiTripFareChangeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView newFare, LinearLayout tvConfirmFare, TextView tvGoBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newFare = newFare;
    this.tvConfirmFare = tvConfirmFare;
    this.tvGoBack = tvGoBack;
  }

  @NonNull
  public static TaxiTripFareChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view is inflated against root and attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiTripFareChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always uses this one layout id.
    return ViewDataBinding.<TaxiTripFareChangeBottomSheetBinding>inflateInternal(inflater, R.layout.taxi_trip_fare_change_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiTripFareChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This null selects the (inflater, component) overload: no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiTripFareChangeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiTripFareChangeBottomSheetBinding>inflateInternal(inflater, R.layout.taxi_trip_fare_change_bottom_sheet, null, false, component);
  }

  public static TaxiTripFareChangeBottomSheetBinding bind(@NonNull View view) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiTripFareChangeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (TaxiTripFareChangeBottomSheetBinding)bind(component, view, R.layout.taxi_trip_fare_change_bottom_sheet);
  }
}
