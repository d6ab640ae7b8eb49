/*
 * Holds typed references to the heading text and the list of the subscription how-it-works dialog
 * layout, with no bound variables. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete binding and fills the two final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionHowItWorksdialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subscriptionReasonHeadingTextView;

  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  /**
   * Keeps the two located views as final fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public SubscriptionHowItWorksdialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subscriptionReasonHeadingTextView,
      RecyclerView subscriptionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionReasonHeadingTextView = subscriptionReasonHeadingTextView;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
  }

  @NonNull
  public static SubscriptionHowItWorksdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The only two-argument overload takes an Object, so this inflates with no parent, does not
    // attach, and uses a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static SubscriptionHowItWorksdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SubscriptionHowItWorksdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.subscription_how_it_worksdialog and returns the binding
    // for it, typed as this class.
    return ViewDataBinding.<SubscriptionHowItWorksdialogBinding>inflateInternal(inflater, R.layout.subscription_how_it_worksdialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscriptionHowItWorksdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionHowItWorksdialogBinding>inflateInternal(inflater, R.layout.subscription_how_it_worksdialog, null, false, component);
  }

  public static SubscriptionHowItWorksdialogBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure its holder is initialised.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Adds a null component and delegates to the overload below.
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionHowItWorksdialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for this view under this layout id, and
    // the result is cast to this type.
    return (SubscriptionHowItWorksdialogBinding)bind(component, view, R.layout.subscription_how_it_worksdialog);
  }
}
