/*
 * Exposes the three tagged views of the find_ride_offer_ride_view layout: two RecyclerViews and a
 * separator view. The static inflate and bind methods delegate to ViewDataBinding for that single
 * layout id, and the resulting subclass fills the final fields through the constructor. Overloads
 * without a component read DataBinderMapperHolder.mapper and then pass a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class FindRideOfferRideViewBinding
    extends ViewDataBinding {
  public final RecyclerView firstLevelRv;

  public final RecyclerView secondLevelRv;

  public final View seprator1;

  /**
   * The subclass must supply the views in this order: first list, second list, separator.
   */
  public FindRideOfferRideViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstLevelRv, RecyclerView secondLevelRv, View seprator1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLevelRv = firstLevelRv;
    this.secondLevelRv = secondLevelRv;
    this.seprator1 = seprator1;
  }

  /**
   * attachToRoot decides whether the new hierarchy is added to root or root only supplies layout
   * parameters.
   */
  public static FindRideOfferRideViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FindRideOfferRideViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // All inflate paths reach this call or the null-parent variant, both pinned to
    // R.layout.find_ride_offer_ride_view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_ride_offer_ride_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the top element are not resolved.
   */
  public static FindRideOfferRideViewBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FindRideOfferRideViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.find_ride_offer_ride_view, null, false, component);
  }

  public static FindRideOfferRideViewBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FindRideOfferRideViewBinding bind(View view, Object component) {
    // The cast assumes view is the root of this layout, so the base class returns this binding
    // type.
    return (FindRideOfferRideViewBinding)ViewDataBinding.bind(component, view, R.layout.find_ride_offer_ride_view);
  }
}
