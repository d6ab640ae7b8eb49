/*
 * Exposes typed references to three views of the confirm_pickup_point_with_address layout and
 * declares no bindable variables. Static factories inflate the layout or bind an existing root
 * view through ViewDataBinding with that layout id, casting the result to this type; the overloads
 * without a component read DataBinderMapperHolder.mapper, then delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so every instance is a subclass that the factories return.
 */
public abstract class ConfirmPickupPointWithAddressBinding extends ViewDataBinding {

  /**
   * The three view fields are final and set once in the constructor, so they can be read right
   * after inflate or bind.
   */
  public final AppCompatTextView etaValidPickupTime;

  public final AppCompatImageView imgArrow;

  public final AppCompatTextView pickUpAddress;

  /**
   * View arguments must follow the field order; the subclass passes them cast from its array of
   * found views.
   */
  public ConfirmPickupPointWithAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView etaValidPickupTime, AppCompatImageView imgArrow,
      AppCompatTextView pickUpAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etaValidPickupTime = etaValidPickupTime;
    this.imgArrow = imgArrow;
    this.pickUpAddress = pickUpAddress;
  }

  @NonNull
  public static ConfirmPickupPointWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot false, root only provides layout parameters and may be null; with true the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmPickupPointWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast relies on R.layout.confirm_pickup_point_with_address mapping to this
    // binding class.
    return ViewDataBinding.<ConfirmPickupPointWithAddressBinding>inflateInternal(inflater, R.layout.confirm_pickup_point_with_address, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmPickupPointWithAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmPickupPointWithAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmPickupPointWithAddressBinding>inflateInternal(inflater, R.layout.confirm_pickup_point_with_address, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated layout of this kind.
   */
  public static ConfirmPickupPointWithAddressBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ConfirmPickupPointWithAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding class before the cast back.
    return (ConfirmPickupPointWithAddressBinding)bind(component, view, R.layout.confirm_pickup_point_with_address);
  }
}
