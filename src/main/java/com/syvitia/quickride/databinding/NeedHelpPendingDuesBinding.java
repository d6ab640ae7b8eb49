/*
 * Exposes two LinearLayout views of R.layout.need_help_pending_dues, supportCall and supportMail,
 * as final fields of an abstract ViewDataBinding. The static inflate and bind methods build
 * instances. The non-deprecated overloads read DataBinderMapperHolder.mapper and forward a null
 * component to the deprecated ones, which pass the layout id to ViewDataBinding and cast the
 * result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NeedHelpPendingDuesBinding extends ViewDataBinding {

  public final LinearLayout supportCall;

  public final LinearLayout supportMail;

  /**
   * Views are assigned by parameter position, so a subclass must pass supportCall before
   * supportMail. Both share one type, so a swap would still compile.
   */
  public NeedHelpPendingDuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout supportCall, LinearLayout supportMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.supportCall = supportCall;
    this.supportMail = supportMail;
  }

  /**
   * With attachToRoot false, root is used only for the new tree's layout parameters and the caller
   * adds the view later.
   */
  public static NeedHelpPendingDuesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NeedHelpPendingDuesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NeedHelpPendingDuesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.need_help_pending_dues, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the chain ends in inflateInternal with a null root and attachToRoot
   * false.
   */
  public static NeedHelpPendingDuesBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NeedHelpPendingDuesBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NeedHelpPendingDuesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.need_help_pending_dues, null, false, component);
  }

  /**
   * For a view already inflated from need_help_pending_dues. The deprecated overload casts the
   * library's result to this type.
   */
  public static NeedHelpPendingDuesBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NeedHelpPendingDuesBinding bind(View view, Object component) {
    return (NeedHelpPendingDuesBinding)ViewDataBinding.bind(component, view, R.layout.need_help_pending_dues);
  }
}
