/*
 * Gives typed access to the common action bar layout through five final view fields set once by
 * the constructor. Its static inflate and bind factories pass R.layout.actionbar_common to
 * ViewDataBinding, using the default DataBindingComponent when the caller gives none.
 * ActionbarCommonBindingImpl supplies the resolved views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final LinearLayout customActionbarBackPress;

  @NonNull
  public final TextView customActionbarSubTitle;

  @NonNull
  public final TextView customActionbarTitle;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast; ActionbarCommonBindingImpl
   * fills it from slot 2, keyed by R.id.include1.
   */
  @NonNull
  public final View include1;

  /**
   * Each view is stored as passed; _localFieldCount is handed on to ViewDataBinding, and the
   * subclass gives 0.
   */
  public ActionbarCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, LinearLayout customActionbarBackPress,
      TextView customActionbarSubTitle, TextView customActionbarTitle, View include1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.customActionbarBackPress = customActionbarBackPress;
    this.customActionbarSubTitle = customActionbarSubTitle;
    this.customActionbarTitle = customActionbarTitle;
    this.include1 = include1;
  }

  @NonNull
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters for the root, and with attachToParent true
    // the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActionbarCommonBinding>inflateInternal(inflater, R.layout.actionbar_common, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarCommonBinding>inflateInternal(inflater, R.layout.actionbar_common, null, false, component);
  }

  /**
   * Binds a view that was already inflated from actionbar_common rather than inflating again.
   */
  public static ActionbarCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionbarCommonBinding)bind(component, view, R.layout.actionbar_common);
  }
}
