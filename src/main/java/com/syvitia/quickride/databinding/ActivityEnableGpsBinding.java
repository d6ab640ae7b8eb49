/*
 * Typed holder for the enable-GPS screen, exposing three text views and a button as final fields
 * filled by the constructor. It has no variables. Each static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_enable_gps, and the forms without a component
 * pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityEnableGpsBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor and never change afterwards.
   */
  public final TextView goToSettingsTextView;

  public final TextView locationServiceSubText;

  public final TextView locationServicesState;

  public final Button turnOnGps;

  /**
   * A subclass must pass its views in this parameter order, which differs from the order of ids in
   * its own table.
   */
  public ActivityEnableGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goToSettingsTextView, TextView locationServiceSubText,
      TextView locationServicesState, Button turnOnGps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToSettingsTextView = goToSettingsTextView;
    this.locationServiceSubText = locationServiceSubText;
    this.locationServicesState = locationServicesState;
    this.turnOnGps = turnOnGps;
  }

  public static ActivityEnableGpsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityEnableGpsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the two-argument form: no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityEnableGpsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding does not extend this class.
    return ((ActivityEnableGpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_gps, root, attachToRoot, component));
  }

  @Deprecated
  public static ActivityEnableGpsBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent.
    return ((ActivityEnableGpsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_gps, null, false, component));
  }

  public static ActivityEnableGpsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEnableGpsBinding bind(View view, Object component) {
    // The layout id picks the binding class that is built for the given view.
    return (ActivityEnableGpsBinding)bind(component, view, R.layout.activity_enable_gps);
  }
}
