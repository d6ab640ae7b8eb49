/*
 * Exposes the description text view of the user_already_registed_as_driver_layout layout, and
 * creates an instance either by inflating that layout or by binding a view already inflated from
 * it. Each non-deprecated entry point first reads the mapper holder, then passes a null binding
 * component to a deprecated overload. That overload hands the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class UserAlreadyRegistedAsDriverLayoutBinding extends ViewDataBinding {
  public final TextView description;

  public UserAlreadyRegistedAsDriverLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view the subclass found in the inflated tree; the superclass keeps
    // the root view separately.
    this.description = description;
  }

  public static UserAlreadyRegistedAsDriverLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise a
    // non-null root only supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static UserAlreadyRegistedAsDriverLayoutBinding inflate(
      LayoutInflater inflater) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so the result starts detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static UserAlreadyRegistedAsDriverLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal inflates the layout by its id and returns the binding the mapper creates for
    // that id, cast to this type.
    return inflateInternal(inflater, R.layout.user_already_registed_as_driver_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static UserAlreadyRegistedAsDriverLayoutBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return inflateInternal(inflater, R.layout.user_already_registed_as_driver_layout, null, false, bindingComponent);
  }

  public static UserAlreadyRegistedAsDriverLayoutBinding bind(View view) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static UserAlreadyRegistedAsDriverLayoutBinding bind(View view,
      Object bindingComponent) {
    // The lookup goes by layout id, so view is expected to be the root of a tree inflated from
    // this layout; the cast throws ClassCastException if a different binding type comes back.
    return (UserAlreadyRegistedAsDriverLayoutBinding) bind(bindingComponent, view, R.layout.user_already_registed_as_driver_layout);
  }
}
