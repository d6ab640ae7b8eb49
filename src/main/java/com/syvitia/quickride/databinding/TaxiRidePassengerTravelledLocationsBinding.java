/*
 * Holds non-null references to the four views of the taxi_ride_passenger_travelled_locations
 * layout and offers static inflate and bind entry points for it. Each overload without a component
 * passes null to a deprecated overload, which gives the layout id to
 * ViewDataBinding.inflateInternal or bind. TaxiRidePassengerTravelledLocationsBindingImpl supplies
 * the view references through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiRidePassengerTravelledLocationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivRemoveStopPoint;

  @NonNull
  public final TextView taxiLocation;

  @NonNull
  public final RelativeLayout taxiTravelledLocationLyt;

  /**
   * Receives views already found in the inflated layout, plus the count of observable fields; the
   * implementation passes 0.
   */
  public TaxiRidePassengerTravelledLocationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCircle, AppCompatImageView ivRemoveStopPoint,
      TextView taxiLocation, RelativeLayout taxiTravelledLocationLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivRemoveStopPoint = ivRemoveStopPoint;
    this.taxiLocation = taxiLocation;
    this.taxiTravelledLocationLyt = taxiTravelledLocationLyt;
  }

  @NonNull
  public static TaxiRidePassengerTravelledLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view is inflated against root and attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiRidePassengerTravelledLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Always uses this one layout id, so the returned binding's fields match that layout's views.
    return ViewDataBinding.<TaxiRidePassengerTravelledLocationsBinding>inflateInternal(inflater, R.layout.taxi_ride_passenger_travelled_locations, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiRidePassengerTravelledLocationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This null selects the (inflater, component) overload, so the view gets no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiRidePassengerTravelledLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload with a parent, called with a null parent and attachToRoot false.
    return ViewDataBinding.<TaxiRidePassengerTravelledLocationsBinding>inflateInternal(inflater, R.layout.taxi_ride_passenger_travelled_locations, null, false, component);
  }

  public static TaxiRidePassengerTravelledLocationsBinding bind(@NonNull View view) {
    // reading the mapper initialises its holder
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiRidePassengerTravelledLocationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and casts the result to this type.
    return (TaxiRidePassengerTravelledLocationsBinding)bind(component, view, R.layout.taxi_ride_passenger_travelled_locations);
  }
}
