/*
 * Holds typed references to the five views of the taxi_location_selection_action_bar layout: a
 * title text, a back container with its icon, and a container with its text. Static factories
 * produce a binding either by inflating the layout or by wrapping an already inflated view; every
 * plain factory calls a deprecated overload with a null component, which hands the layout id to
 * ViewDataBinding.inflateInternal or the base bind lookup. A subclass constructs the instance and
 * fixes which found view fills each field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiLocationSelectionActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityname;

  @NonNull
  public final RelativeLayout arrowLeft;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout bookingForSomeoneLl;

  @NonNull
  public final TextView bookingForSomeoneTv;

  /**
   * The subclass fills these from slots 3, 1, 2, 4 and 5 by position; activityname and
   * bookingForSomeoneTv share the TextView type, so swapping them here would compile and quietly
   * mix up the two texts.
   */
  public TaxiLocationSelectionActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activityname, RelativeLayout arrowLeft,
      AppCompatImageView backIv, LinearLayout bookingForSomeoneLl, TextView bookingForSomeoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityname = activityname;
    this.arrowLeft = arrowLeft;
    this.backIv = backIv;
    this.bookingForSomeoneLl = bookingForSomeoneLl;
    this.bookingForSomeoneTv = bookingForSomeoneTv;
  }

  /**
   * attachToRoot true adds the layout to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static TaxiLocationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLocationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.taxi_location_selection_action_bar and returns its
    // binding.
    return ViewDataBinding.<TaxiLocationSelectionActionBarBinding>inflateInternal(inflater, R.layout.taxi_location_selection_action_bar, root, attachToRoot, component);
  }

  /**
   * The layout is inflated detached, so the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static TaxiLocationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiLocationSelectionActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forwards with a null root and attachToRoot false.
    return ViewDataBinding.<TaxiLocationSelectionActionBarBinding>inflateInternal(inflater, R.layout.taxi_location_selection_action_bar, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new copy.
   */
  public static TaxiLocationSelectionActionBarBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLocationSelectionActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from taxi_location_selection_action_bar.
    return (TaxiLocationSelectionActionBarBinding)bind(component, view, R.layout.taxi_location_selection_action_bar);
  }
}
