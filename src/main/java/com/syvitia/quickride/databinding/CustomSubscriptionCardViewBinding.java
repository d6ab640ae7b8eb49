/*
 * Abstract binding type for a layout whose only exposed member is the binding of an included
 * subscription card, not a view. Static factories inflate the layout or bind an existing view. The
 * public factories read the shared mapper and then delegate, with a null component, to deprecated
 * overloads that pass the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class CustomSubscriptionCardViewBinding extends ViewDataBinding {
  /**
   * The field holds a nested binding rather than a view, so the card's views are reached through
   * it, for example subscriptionLyt.getRoot().
   */
  public final SubscriptionCardViewBinding subscriptionLyt;

  public CustomSubscriptionCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscriptionCardViewBinding subscriptionLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionLyt = subscriptionLyt;
  }

  public static CustomSubscriptionCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CustomSubscriptionCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects which binding class the mapper builds for the inflated views.
    return ViewDataBinding.<CustomSubscriptionCardViewBinding>inflateInternal(inflater, R.layout.custom_subscription_card_view, root, attachToRoot, component);
  }

  public static CustomSubscriptionCardViewBinding inflate(LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static CustomSubscriptionCardViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CustomSubscriptionCardViewBinding>inflateInternal(inflater, R.layout.custom_subscription_card_view, null, false, component);
  }

  public static CustomSubscriptionCardViewBinding bind(View view) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CustomSubscriptionCardViewBinding bind(View view, Object component) {
    // Pass the root view of an inflated custom_subscription_card_view layout, because the layout
    // id tells the mapper which binding to create for it.
    return (CustomSubscriptionCardViewBinding)bind(component, view, R.layout.custom_subscription_card_view);
  }
}
