/*
 * Holds typed references to the subscription required layout: one text view, two RelativeLayouts
 * and two included views. It also exposes a SubscriptionRequiredFragment and a
 * UserSubscriptionRequiredViewModel as bound variables. Instances come from the static inflate or
 * bind methods, which pass the layout id to ViewDataBinding. A subclass implements the abstract
 * setters, and the getters here return whatever it last stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionRequiredFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserSubscriptionRequiredViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionRequiredFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subscriptionIsNotRequiredTextView;

  @NonNull
  public final RelativeLayout subscriptionRequiredFragLyt;

  @NonNull
  public final RelativeLayout subscriptionRequiredFrgLyt;

  /**
   * Typed as plain View; subscriptionRequiredInclud and subscriptionRequiredInclude are separate
   * fields filled from separate views.
   */
  @NonNull
  public final View subscriptionRequiredInclud;

  @NonNull
  public final View subscriptionRequiredInclude;

  /**
   * Last fragment stored by setFragment; null before any call.
   */
  protected SubscriptionRequiredFragment mFragment;

  /**
   * Last view model stored by setViewmodel; null before any call.
   */
  protected UserSubscriptionRequiredViewModel mViewmodel;

  /**
   * Keeps the located views in final fields, so each field points at the same view for the
   * binding's whole life; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public SubscriptionRequiredFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subscriptionIsNotRequiredTextView,
      RelativeLayout subscriptionRequiredFragLyt, RelativeLayout subscriptionRequiredFrgLyt,
      View subscriptionRequiredInclud, View subscriptionRequiredInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionIsNotRequiredTextView = subscriptionIsNotRequiredTextView;
    this.subscriptionRequiredFragLyt = subscriptionRequiredFragLyt;
    this.subscriptionRequiredFrgLyt = subscriptionRequiredFrgLyt;
    this.subscriptionRequiredInclud = subscriptionRequiredInclud;
    this.subscriptionRequiredInclude = subscriptionRequiredInclude;
  }

  public abstract void setFragment(@Nullable SubscriptionRequiredFragment Fragment);

  @Nullable
  public SubscriptionRequiredFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable UserSubscriptionRequiredViewModel viewmodel);

  @Nullable
  public UserSubscriptionRequiredViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SubscriptionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The only two-argument overload takes an Object, so this inflates with no parent, does not
    // attach, and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SubscriptionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component; root and attachToRoot are passed through, and LayoutInflater ignores
    // attachToRoot when root is null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SubscriptionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subscription_required_fragment and returns the binding for
    // it, typed as this class.
    return ViewDataBinding.<SubscriptionRequiredFragmentBinding>inflateInternal(inflater, R.layout.subscription_required_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionRequiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionRequiredFragmentBinding>inflateInternal(inflater, R.layout.subscription_required_fragment, null, false, component);
  }

  public static SubscriptionRequiredFragmentBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component and delegates to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionRequiredFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this view under this layout id, and
    // the result is cast to this type.
    return (SubscriptionRequiredFragmentBinding)bind(component, view, R.layout.subscription_required_fragment);
  }
}
