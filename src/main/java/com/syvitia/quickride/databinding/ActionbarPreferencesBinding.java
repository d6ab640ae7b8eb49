/*
 * Gives typed access to the ride preferences action bar through three final view fields: a
 * back-press container and two text views. Its static factories inflate or bind
 * R.layout.actionbar_preferences through ViewDataBinding, falling back to DataBindingUtil's
 * default component. ActionbarPreferencesBindingImpl supplies the views to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ridePreferencesBackPress;

  @NonNull
  public final AppCompatTextView saveTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores the views in the parameter order shown, where saveTextView precedes titleTextView;
   * ActionbarPreferencesBindingImpl passes them accordingly and gives 0 for _localFieldCount.
   */
  public ActionbarPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ridePreferencesBackPress,
      AppCompatTextView saveTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ridePreferencesBackPress = ridePreferencesBackPress;
    this.saveTextView = saveTextView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActionbarPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies the root's layout parameters, and the root is added to it only
    // when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActionbarPreferencesBinding>inflateInternal(inflater, R.layout.actionbar_preferences, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActionbarPreferencesBinding>inflateInternal(inflater, R.layout.actionbar_preferences, null, false, component);
  }

  public static ActionbarPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from actionbar_preferences, cast to this
    // type.
    return (ActionbarPreferencesBinding)bind(component, view, R.layout.actionbar_preferences);
  }
}
