/*
 * Exposes the single id-bearing view of the available_free_cancellation_adapter layout as a final
 * field. Static factories produce a binding by inflating that layout or by wrapping a view already
 * inflated from it. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which call inflateInternal or
 * ViewDataBinding.bind with the layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class AvailableFreeCancellationAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancellationCar;

  public AvailableFreeCancellationAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCancellationCar) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field table from it.
    // ivCancellationCar is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancellationCar = ivCancellationCar;
  }

  @NonNull
  public static AvailableFreeCancellationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attachToRoot choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableFreeCancellationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<AvailableFreeCancellationAdapterBinding>inflateInternal(inflater, R.layout.available_free_cancellation_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static AvailableFreeCancellationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AvailableFreeCancellationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot return a root that belongs to no hierarchy yet.
    return ViewDataBinding.<AvailableFreeCancellationAdapterBinding>inflateInternal(inflater, R.layout.available_free_cancellation_adapter, null, false, component);
  }

  public static AvailableFreeCancellationAdapterBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvailableFreeCancellationAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from available_free_cancellation_adapter, the layout id
    // passed here.
    return (AvailableFreeCancellationAdapterBinding)bind(component, view, R.layout.available_free_cancellation_adapter);
  }
}
