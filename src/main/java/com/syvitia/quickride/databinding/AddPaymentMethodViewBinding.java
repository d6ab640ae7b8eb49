/*
 * Holds the two view references of the add payment method layout, a link-now container and a plain
 * view. It offers inflate and bind entry points that pass this layout's id to ViewDataBinding. The
 * non-deprecated overloads fetch the shared mapper and forward with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

@SuppressWarnings("unused")
public abstract class AddPaymentMethodViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnLinkNow;

  @NonNull
  public final View view1;

  /**
   * Stores both views and passes _localFieldCount to the base class unchanged.
   */
  public AddPaymentMethodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnLinkNow, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinkNow = btnLinkNow;
    this.view1 = view1;
  }

  @NonNull
  public static AddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent given, the root is inflated unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters, and attachToRoot decides whether the root is
    // added to it.
    return ViewDataBinding.<AddPaymentMethodViewBinding>inflateInternal(inflater, R.layout.add_payment_method_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddPaymentMethodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddPaymentMethodViewBinding>inflateInternal(inflater, R.layout.add_payment_method_view, null, false, component);
  }

  public static AddPaymentMethodViewBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static AddPaymentMethodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type.
    return (AddPaymentMethodViewBinding)bind(component, view, R.layout.add_payment_method_view);
  }
}
