/*
 * Holds typed handles to the views of the regular_taxi_ride_select_days_info layout and offers
 * static ways to create or attach them. Each public factory first reads the shared mapper, then
 * falls through to a longer overload that passes a null component and this layout id to the data
 * binding library. A concrete subclass supplies the actual views to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RegularTaxiRideSelectDaysInfoBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so each handle stays fixed for the binding's lifetime.
   */
  public final LinearLayout weekDayLyt;

  public final AppCompatTextView weekdayInfoName;

  public final AppCompatTextView weekdayInfoTime;

  /**
   * Parameters follow the field names in alphabetical order, and a subclass must pass its views in
   * exactly that order.
   */
  public RegularTaxiRideSelectDaysInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout weekDayLyt, AppCompatTextView weekdayInfoName,
      AppCompatTextView weekdayInfoTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekDayLyt = weekDayLyt;
    this.weekdayInfoName = weekdayInfoName;
    this.weekdayInfoTime = weekdayInfoTime;
  }

  public static RegularTaxiRideSelectDaysInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so the caller never has to supply one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RegularTaxiRideSelectDaysInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RegularTaxiRideSelectDaysInfoBinding>inflateInternal(inflater, R.layout.regular_taxi_ride_select_days_info, root, attachToRoot, component);
  }

  public static RegularTaxiRideSelectDaysInfoBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null parent with no attach means the inflated view comes back detached, and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RegularTaxiRideSelectDaysInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RegularTaxiRideSelectDaysInfoBinding>inflateInternal(inflater, R.layout.regular_taxi_ride_select_days_info, null, false, component);
  }

  public static RegularTaxiRideSelectDaysInfoBinding bind(View view) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an already inflated view, which is expected to be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static RegularTaxiRideSelectDaysInfoBinding bind(View view,
      Object component) {
    // The cast throws ClassCastException if the library returns a binding of a different type.
    return (RegularTaxiRideSelectDaysInfoBinding)ViewDataBinding.bind(component, view, R.layout.regular_taxi_ride_select_days_info);
  }
}
