/*
 * Wraps the coming_soon layout, which exposes no views beyond its root, and offers static ways to
 * inflate it or bind an existing root view. Each public factory reads
 * DataBinderMapperHolder.mapper before forwarding to a deprecated overload. That overload passes a
 * null component, calls ViewDataBinding with R.layout.coming_soon and casts the result to this
 * class.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ComingSoonBinding extends ViewDataBinding {

  /**
   * No view fields are stored; the local field count goes straight to ViewDataBinding.
   */
  public ComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ComingSoonBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same as inflating with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ComingSoonBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ComingSoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coming_soon, null, false, component);
  }

  public static ComingSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ComingSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ComingSoonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coming_soon, root, attachToRoot, component);
  }

  public static ComingSoonBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ComingSoonBinding bind(View view, Object component) {
    // Whatever binding the mapper returns for this layout id is cast to ComingSoonBinding.
    return (ComingSoonBinding) ViewDataBinding.bind(component, view, R.layout.coming_soon);
  }
}
