/*
 * Base type for a layout bound to one TaxiRidePassenger model, exposing six views, an image, four
 * text views and a card, as final fields set by the constructor. Static inflate and bind methods
 * create an instance from a LayoutInflater or an existing View. The short overloads pass a null
 * component to the deprecated ones, which hand this layout's resource id to ViewDataBinding.
 * setModel is abstract; getModel returns whatever was last stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideInstantBookingHighFareViewBinding extends ViewDataBinding {
  public final AppCompatTextView bookTaxiButton;

  public final AppCompatImageView driver;

  public final AppCompatTextView driverAvailableNewFare;

  public final AppCompatTextView retryTrip;

  public final AppCompatTextView tryNewFare;

  public final CardView tryWithNewFareButton;

  /**
   * Model last passed to setModel; null until then.
   */
  protected TaxiRidePassenger mModel;

  public TaxiLiveRideInstantBookingHighFareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bookTaxiButton, AppCompatImageView driver,
      AppCompatTextView driverAvailableNewFare, AppCompatTextView retryTrip,
      AppCompatTextView tryNewFare, CardView tryWithNewFareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters must arrive in this order: four share the AppCompatTextView type, so a swapped
    // argument would still compile but wire the wrong view.
    this.bookTaxiButton = bookTaxiButton;
    this.driver = driver;
    this.driverAvailableNewFare = driverAvailableNewFare;
    this.retryTrip = retryTrip;
    this.tryNewFare = tryNewFare;
    this.tryWithNewFareButton = tryWithNewFareButton;
  }

  /**
   * Abstract so the subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setModel(TaxiRidePassenger Model);

  public TaxiRidePassenger getModel() {
    return mModel;
  }

  public static TaxiLiveRideInstantBookingHighFareViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with no component; attachToRoot true adds the view to root immediately.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiLiveRideInstantBookingHighFareViewBinding inflate(
      LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No parent is given, so the inflated view is detached and must be placed by the caller.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingHighFareViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingHighFareViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_high_fare_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingHighFareViewBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingHighFareViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_high_fare_view, null, false, component);
  }

  public static TaxiLiveRideInstantBookingHighFareViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps an already inflated view instead of creating one.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingHighFareViewBinding bind(View view,
      Object component) {
    // The cast holds only for a view inflated from taxi_live_ride_instant_booking_high_fare_view.
    return (TaxiLiveRideInstantBookingHighFareViewBinding)bind(component, view, R.layout.taxi_live_ride_instant_booking_high_fare_view);
  }
}
