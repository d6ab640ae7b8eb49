/*
 * Holds typed references to the views of the payment_type_details_rv_adapter layout, one row of
 * payment type details, and offers static factories for them. The non-deprecated inflate and bind
 * overloads read DataBinderMapperHolder.mapper and then forward to the deprecated ones with a null
 * component. Those pass R.layout.payment_type_details_rv_adapter to ViewDataBinding, which returns
 * a binding whose final fields were set once in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class PaymentTypeDetailsRvAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final RelativeLayout paymentTypeRl;

  @NonNull
  public final RelativeLayout rltotalReceive;

  @NonNull
  public final AppCompatTextView totalReceivePoints;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Views arrive as positional arguments; mainLl, paymentTypeRl and rltotalReceive share container
   * types, so a caller passing them in another order would still compile but point fields at the
   * wrong views.
   */
  public PaymentTypeDetailsRvAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainLl, RelativeLayout paymentTypeRl,
      RelativeLayout rltotalReceive, AppCompatTextView totalReceivePoints,
      AppCompatImageView typeIcon, AppCompatTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLl = mainLl;
    this.paymentTypeRl = paymentTypeRl;
    this.rltotalReceive = rltotalReceive;
    this.totalReceivePoints = totalReceivePoints;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  /**
   * For a row, root is usually the parent list and attachToRoot false, so the parent's layout
   * parameters apply while attaching is left to the caller.
   */
  public static PaymentTypeDetailsRvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PaymentTypeDetailsRvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hard-wires the layout id, so these factories cannot inflate any other XML.
    return ViewDataBinding.<PaymentTypeDetailsRvAdapterBinding>inflateInternal(inflater, R.layout.payment_type_details_rv_adapter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes produce no layout parameters
   * until the view is added somewhere.
   */
  public static PaymentTypeDetailsRvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static PaymentTypeDetailsRvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentTypeDetailsRvAdapterBinding>inflateInternal(inflater, R.layout.payment_type_details_rv_adapter, null, false, component);
  }

  /**
   * Use this when the view tree already exists; the view must come from
   * payment_type_details_rv_adapter.
   */
  public static PaymentTypeDetailsRvAdapterBinding bind(@NonNull View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PaymentTypeDetailsRvAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view is of this type; any other binding throws
    // ClassCastException here.
    return (PaymentTypeDetailsRvAdapterBinding)bind(component, view, R.layout.payment_type_details_rv_adapter);
  }
}
