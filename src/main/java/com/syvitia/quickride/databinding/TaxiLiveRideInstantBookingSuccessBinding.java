/*
 * Declares the typed handle for the instant-booking success layout: three public views, a bindable
 * passenger model, and static factories that inflate or bind the success layout. The views are
 * final fields set once by the constructor. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call ViewDataBinding's inflateInternal or
 * bind with the success layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public abstract class TaxiLiveRideInstantBookingSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookingRl;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Null until a subclass's setModel assigns it; getModel returns it as is.
   */
  @Bindable
  protected TaxiRidePassenger mModel;

  /**
   * Receives the root layout, icon and title in that order, after the local observable-field
   * count.
   */
  public TaxiLiveRideInstantBookingSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookingRl, AppCompatImageView icon, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRl = bookingRl;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setModel(@Nullable TaxiRidePassenger model);

  @Nullable
  public TaxiRidePassenger getModel() {
    return mModel;
  }

  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding bind(@NonNull View view) {
    // Wraps an existing view from the success layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingSuccessBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_success, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingSuccessBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_success, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast to this type.
    return (TaxiLiveRideInstantBookingSuccessBinding)bind(component, view, R.layout.taxi_live_ride_instant_booking_success);
  }
}
