/*
 * Binds the action_bar_mycircles layout, with its back control, title and create-text area, to
 * three typed fields. The static factories inflate that layout or wrap an existing view from it.
 * The public overloads read DataBinderMapperHolder.mapper and then delegate, with a null
 * component, to deprecated overloads that hand the layout id to ViewDataBinding and cast the
 * returned binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarMycirclesBinding extends ViewDataBinding {
  public final LinearLayout myCircleActionbarBackPress;

  public final AppCompatTextView myCircleActionbarTitle;

  public final LinearLayout myCircleCreateTextLayout;

  /**
   * Subclasses must pass the two LinearLayouts in this order. Both share a type, so swapping them
   * would compile but mix up the back and create controls.
   */
  public ActionBarMycirclesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout myCircleActionbarBackPress, AppCompatTextView myCircleActionbarTitle,
      LinearLayout myCircleCreateTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myCircleActionbarBackPress = myCircleActionbarBackPress;
    this.myCircleActionbarTitle = myCircleActionbarTitle;
    this.myCircleCreateTextLayout = myCircleCreateTextLayout;
  }

  @NonNull
  public static ActionBarMycirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component sends the call to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarMycirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded with the fixed layout id.
    return (ActionBarMycirclesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_mycircles, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarMycirclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses the two-argument overload, which inflates without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarMycirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views returned here have no parent until the caller attaches them.
    return (ActionBarMycirclesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_mycircles, null, false, component);
  }

  public static ActionBarMycirclesBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the binding.
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarMycirclesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view from action_bar_mycircles and casts it to this type.
    return (ActionBarMycirclesBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_mycircles);
  }
}
