/*
 * Gives typed access to the FrameLayout and CardView of the check_new_route_found_view layout, and
 * creates that access either by inflating the layout or by attaching to a root view already
 * inflated from it. Each public factory first reads DataBinderMapperHolder.mapper. It then
 * forwards to a deprecated overload that passes a null component to ViewDataBinding and casts the
 * result to this class.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class CheckNewRouteFoundViewBinding extends ViewDataBinding {

  public final FrameLayout flMapView;

  public final CardView setAsDefault;

  /**
   * Receives the FrameLayout and CardView that a subclass has already found; both fields stay
   * fixed after this.
   */
  public CheckNewRouteFoundViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMapView, CardView setAsDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMapView = flMapView;
    this.setAsDefault = setAsDefault;
  }

  public static CheckNewRouteFoundViewBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static CheckNewRouteFoundViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the new root detached from any view group.
    return (CheckNewRouteFoundViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_new_route_found_view, null, false, component);
  }

  public static CheckNewRouteFoundViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CheckNewRouteFoundViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CheckNewRouteFoundViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_new_route_found_view, root, attachToRoot, component);
  }

  public static CheckNewRouteFoundViewBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CheckNewRouteFoundViewBinding bind(View view, Object component) {
    // Asks the binding mapper for a binding of this layout id on the given view, then casts the
    // result to this class.
    return (CheckNewRouteFoundViewBinding) ViewDataBinding.bind(component, view, R.layout.check_new_route_found_view);
  }
}
