/*
 * Gives typed access to the four views of the taxi_live_ride_pool_ride_alert layout: a separator,
 * an icon, a clickable-looking container and a text view, the separator typed only as View. Static
 * factories inflate the layout or wrap an existing view, each plain form delegating with a null
 * component to a deprecated overload that calls ViewDataBinding.inflateInternal or the base bind
 * lookup. The subclass builds the instance and chooses which found view goes to which field.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiLiveRidePoolRideAlertBinding extends ViewDataBinding {
  @NonNull
  public final View alertSeparatorView;

  @NonNull
  public final AppCompatImageView alterAlertIcon;

  @NonNull
  public final RelativeLayout openAlterAlertRl;

  @NonNull
  public final AppCompatTextView taxiPoolAlertTv;

  /**
   * The subclass supplies these from slots 4, 2, 1 and 3 in parameter order; keeping this order
   * and those indices in step is what puts each view in its named field.
   */
  public TaxiLiveRidePoolRideAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View alertSeparatorView, AppCompatImageView alterAlertIcon,
      RelativeLayout openAlterAlertRl, AppCompatTextView taxiPoolAlertTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertSeparatorView = alertSeparatorView;
    this.alterAlertIcon = alterAlertIcon;
    this.openAlterAlertRl = openAlterAlertRl;
    this.taxiPoolAlertTv = taxiPoolAlertTv;
  }

  /**
   * Adds the new layout to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static TaxiLiveRidePoolRideAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLiveRidePoolRideAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.taxi_live_ride_pool_ride_alert and returns the binding for
    // it.
    return ViewDataBinding.<TaxiLiveRidePoolRideAlertBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pool_ride_alert, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is detached and without container layout parameters.
   */
  @NonNull
  public static TaxiLiveRidePoolRideAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLiveRidePoolRideAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<TaxiLiveRidePoolRideAlertBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pool_ride_alert, null, false, component);
  }

  /**
   * For a view that already contains this layout, for example one inflated by a parent layout.
   */
  public static TaxiLiveRidePoolRideAlertBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRidePoolRideAlertBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to taxi_live_ride_pool_ride_alert.
    return (TaxiLiveRidePoolRideAlertBinding)bind(component, view, R.layout.taxi_live_ride_pool_ride_alert);
  }
}
