/*
 * Abstract binding for the offer-ride-per dialog layout, holding a route-match EditText, a
 * route-match SeekBar, a title TextView and a title LinearLayout as final fields. The plain
 * inflate and bind overloads read DataBinderMapperHolder.mapper, then call the deprecated
 * overloads with a null component. Those overloads pass R.layout.offer_ride_per_dialog to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class OfferRidePerDialogBinding extends ViewDataBinding {

  @NonNull
  public final EditText routeMatchEditText;

  @NonNull
  public final SeekBar routeMatchSeekBarAsRider;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout titleTextViewLayout;

  /**
   * The views are stored in the given order, after the base class records the component, the root
   * and the observed-field count.
   */
  public OfferRidePerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText routeMatchEditText, SeekBar routeMatchSeekBarAsRider, TextView titleTextView,
      LinearLayout titleTextViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeMatchEditText = routeMatchEditText;
    this.routeMatchSeekBarAsRider = routeMatchSeekBarAsRider;
    this.titleTextView = titleTextView;
    this.titleTextViewLayout = titleTextViewLayout;
  }

  @NonNull
  public static OfferRidePerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // For example, inflate(inflater, parent, false) yields a dialog view that takes its layout
    // params from parent but is not yet added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static OfferRidePerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Ends in inflateInternal with a null parent, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  public static OfferRidePerDialogBinding bind(@NonNull View view) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Reaches the two-argument bind, which casts whatever binding the helper returns for this
    // layout id.
    return bind(view, null);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static OfferRidePerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferRidePerDialogBinding>inflateInternal(inflater, R.layout.offer_ride_per_dialog, null, false, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OfferRidePerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferRidePerDialogBinding>inflateInternal(inflater, R.layout.offer_ride_per_dialog, root, attachToRoot, component);
  }

  /**
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static OfferRidePerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the helper returns a binding of another type.
    return (OfferRidePerDialogBinding)bind(component, view, R.layout.offer_ride_per_dialog);
  }
}
