/*
 * Holds typed references to the timer icon, timer container and four text views of
 * initiate_upi_payment_fragment. Static helpers inflate that layout or bind to a view that is
 * already inflated, all keyed by that layout id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind. The shorter
 * overloads pass a null component. The concrete subclass chosen by the mapper fills in the final
 * fields through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class InitiateUpiPaymentFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView ivTimer;

  public final TextView paymentRequest;

  public final TextView requestSending;

  public final RelativeLayout timerLayout;

  public final TextView title;

  public final TextView tvHoldOn;

  /**
   * Parameters follow the alphabetical order of the field names. Four of them are TextViews, so
   * swapping any two would compile but would point the fields at the wrong views.
   */
  public InitiateUpiPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivTimer, TextView paymentRequest,
      TextView requestSending, RelativeLayout timerLayout, TextView title, TextView tvHoldOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTimer = ivTimer;
    this.paymentRequest = paymentRequest;
    this.requestSending = requestSending;
    this.timerLayout = timerLayout;
    this.title = title;
    this.tvHoldOn = tvHoldOn;
  }

  public static InitiateUpiPaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The layout is added to root only if attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static InitiateUpiPaymentFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<InitiateUpiPaymentFragmentBinding>inflateInternal(inflater, R.layout.initiate_upi_payment_fragment, root, attachToRoot, component);
  }

  public static InitiateUpiPaymentFragmentBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes no parent, so the fragment view is created unattached and without parent layout
    // params.
    return inflate(inflater, null);
  }

  @Deprecated
  public static InitiateUpiPaymentFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<InitiateUpiPaymentFragmentBinding>inflateInternal(inflater, R.layout.initiate_upi_payment_fragment, null, false, component);
  }

  public static InitiateUpiPaymentFragmentBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static InitiateUpiPaymentFragmentBinding bind(View view,
      Object component) {
    // The cast expects the mapper to return this binding type for initiate_upi_payment_fragment.
    return (InitiateUpiPaymentFragmentBinding)bind(component, view, R.layout.initiate_upi_payment_fragment);
  }
}
