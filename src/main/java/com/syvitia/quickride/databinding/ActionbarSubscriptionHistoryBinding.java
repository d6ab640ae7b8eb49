/*
 * Binds the actionbar_subscription_history layout to four typed view fields: two
 * AppCompatImageView references, a LinearLayout and a TextView. Each inflate and bind overload
 * without a component forwards to the deprecated overload that takes one, passing null. That
 * overload calls the ViewDataBinding helper with this layout's id and casts the result to this
 * type. The views arrive through the constructor from a subclass that has already found them in
 * the inflated tree, and the final fields cannot change once it returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActionbarSubscriptionHistoryBinding extends ViewDataBinding {
  public final AppCompatImageView actionBar;

  public final AppCompatImageView ivPastTransactions;

  public final LinearLayout llActionBar;
  public final android.widget.TextView actionBarTitleView;

  /**
   * Assigns each view as passed. actionBar and ivPastTransactions share a type, so swapping those
   * two arguments still compiles but wires the wrong views.
   */
  public ActionbarSubscriptionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView actionBar, AppCompatImageView ivPastTransactions,
      LinearLayout llActionBar, android.widget.TextView actionBarTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivPastTransactions = ivPastTransactions;
    this.llActionBar = llActionBar;
    this.actionBarTitleView = actionBarTitleView;
  }

  public static ActionbarSubscriptionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the shared mapper is loaded.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The parent and attach flag pass through unchanged. With attachToRoot false, the parent only
    // supplies layout parameters, and the caller adds the returned root itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActionbarSubscriptionHistoryBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root,
                                                            boolean attachToRoot,
                                                            Object bindingComponent) {
    return (ActionbarSubscriptionHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_subscription_history, root, attachToRoot, bindingComponent);
  }

  public static ActionbarSubscriptionHistoryBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActionbarSubscriptionHistoryBinding inflate(LayoutInflater inflater,
                                                            Object bindingComponent) {
    return (ActionbarSubscriptionHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_subscription_history, null, false, bindingComponent);
  }

  public static ActionbarSubscriptionHistoryBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarSubscriptionHistoryBinding bind(View view,
      Object bindingComponent) {
    return (ActionbarSubscriptionHistoryBinding)bind(bindingComponent, view, R.layout.actionbar_subscription_history);
  }
}
