/*
 * Gives typed access to the select_pick_drop layout: a map container, a done button, a location
 * pin and the nested binding of an included layout. Its inflate and bind factories work like those
 * of the other bindings, ending in inflateInternal or bind with R.layout.select_pick_drop. The
 * generated subclass fills the fields through the constructor and links include1 to this binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class SelectPickDropBinding extends ViewDataBinding {
  /**
   * Slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout flMapView;

  /**
   * The binding of the included pick_up_drop_info layout, taken from slot 1. It is a whole binding
   * object, not a view.
   */
  @NonNull
  public final PickUpDropInfoBinding include1;

  /**
   * Slot 4.
   */
  @NonNull
  public final Button selectPickDropDone;

  /**
   * Slot 3.
   */
  @NonNull
  public final AppCompatImageView selectPickupDropLocationPin;

  public SelectPickDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMapView, PickUpDropInfoBinding include1, Button selectPickDropDone,
      AppCompatImageView selectPickupDropLocationPin) {
    // The subclass passes a count of 1, which reserves one observable field for watching include1.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapView = flMapView;
    this.include1 = include1;
    this.selectPickDropDone = selectPickDropDone;
    this.selectPickupDropLocationPin = selectPickupDropLocationPin;
  }

  @NonNull
  public static SelectPickDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is returned either way.
    return ViewDataBinding.<SelectPickDropBinding>inflateInternal(inflater, R.layout.select_pick_drop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectPickDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPickDropBinding>inflateInternal(inflater, R.layout.select_pick_drop, null, false, component);
  }

  public static SelectPickDropBinding bind(@NonNull View view) {
    // The view should come from select_pick_drop, because the binding is looked up by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPickDropBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectPickDropBinding)bind(component, view, R.layout.select_pick_drop);
  }
}
