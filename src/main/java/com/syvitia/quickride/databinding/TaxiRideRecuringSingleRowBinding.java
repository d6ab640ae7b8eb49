/*
 * Holds non-null references to eight views of the taxi_ride_recuring_single_row layout: two
 * RelativeLayouts, an image, a SwitchCompat and four text views. It also provides static inflate
 * and bind entry points for that layout. The overloads without a component pass null to deprecated
 * overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * TaxiRideRecuringSingleRowBindingImpl provides the views through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiRideRecuringSingleRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowAddress;

  @NonNull
  public final RelativeLayout rlInternal;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final SwitchCompat switchRecurringTaxi;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvHomeAddress;

  @NonNull
  public final AppCompatTextView tvOfficeAddress;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Each argument is stored once in a final field, so a row keeps the same view objects for its
   * lifetime. The implementation passes 0 observable fields.
   */
  public TaxiRideRecuringSingleRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrowAddress, RelativeLayout rlInternal,
      RelativeLayout rlMain, SwitchCompat switchRecurringTaxi, AppCompatTextView tvDays,
      AppCompatTextView tvHomeAddress, AppCompatTextView tvOfficeAddress,
      AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowAddress = ivArrowAddress;
    this.rlInternal = rlInternal;
    this.rlMain = rlMain;
    this.switchRecurringTaxi = switchRecurringTaxi;
    this.tvDays = tvDays;
    this.tvHomeAddress = tvHomeAddress;
    this.tvOfficeAddress = tvOfficeAddress;
    this.tvTime = tvTime;
  }

  @NonNull
  public static TaxiRideRecuringSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With a null component, the view is inflated against root and attached only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiRideRecuringSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always this one layout id, so the fields always refer to views of that layout.
    return ViewDataBinding.<TaxiRideRecuringSingleRowBinding>inflateInternal(inflater, R.layout.taxi_ride_recuring_single_row, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiRideRecuringSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This null picks the (inflater, component) overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiRideRecuringSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiRideRecuringSingleRowBinding>inflateInternal(inflater, R.layout.taxi_ride_recuring_single_row, null, false, component);
  }

  public static TaxiRideRecuringSingleRowBinding bind(@NonNull View view) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component goes to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiRideRecuringSingleRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (TaxiRideRecuringSingleRowBinding)bind(component, view, R.layout.taxi_ride_recuring_single_row);
  }
}
