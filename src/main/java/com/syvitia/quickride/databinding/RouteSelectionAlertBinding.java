/*
 * Gives typed access to the four views of the route-name alert: the allow button, the cancel text,
 * and the text input layout with its edit field. The `inflate` overloads all end in
 * `ViewDataBinding.inflateInternal` with this layout id, and the `bind` overloads wrap an existing
 * root. The shorter forms supply the `DataBindingUtil` default component. The constructor stores
 * the given views in order and does nothing else.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract, so instances come from `inflate` or `bind`.
 */
public abstract class RouteSelectionAlertBinding extends ViewDataBinding {
  @NonNull
  public final Button allowButton;

  /**
   * Typed as a `TextView`, not a `Button`, so only text-view methods are available on it.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputEditText routeNameEditText;

  /**
   * The 0 passed by the implementation as `_localFieldCount` means no observables are watched. The
   * two text-input parameters must stay in order, since the layout wraps the edit text.
   */
  public RouteSelectionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allowButton, TextView cancelButton, TextInputLayout inputName,
      TextInputEditText routeNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowButton = allowButton;
    this.cancelButton = cancelButton;
    this.inputName = inputName;
    this.routeNameEditText = routeNameEditText;
  }

  @NonNull
  public static RouteSelectionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSelectionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` false, `root` only supplies layout params, and a null `root` supplies
    // none.
    return ViewDataBinding.<RouteSelectionAlertBinding>inflateInternal(inflater, R.layout.route_selection_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RouteSelectionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteSelectionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteSelectionAlertBinding>inflateInternal(inflater, R.layout.route_selection_alert, null, false, component);
  }

  public static RouteSelectionAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteSelectionAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to a subclass of this type.
    return (RouteSelectionAlertBinding)bind(component, view, R.layout.route_selection_alert);
  }
}
