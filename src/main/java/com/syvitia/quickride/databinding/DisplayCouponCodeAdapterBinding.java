/*
 * Exposes the views of one coupon entry layout, such as its texts, two layout containers and a
 * plain divider view. It also gives static methods to inflate that layout or bind to a tree
 * already inflated from it. Every path ends in the library's inflateInternal or bind with this
 * layout's id, which build the concrete subclass and give it the found views. The overloads
 * without a component touch the shared mapper holder before calling the deprecated ones with a
 * null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class DisplayCouponCodeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout couponInfoLl;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final RelativeLayout imageAmountLl;

  @NonNull
  public final AppCompatTextView upto50OffText;

  @NonNull
  public final AppCompatTextView validText;

  /**
   * view1 is typed as plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View view1;

  /**
   * The views arrive already found by the subclass; this constructor only stores them and passes
   * the local field count on.
   */
  public DisplayCouponCodeAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout couponInfoLl, AppCompatTextView couponText,
      RelativeLayout imageAmountLl, AppCompatTextView upto50OffText, AppCompatTextView validText,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponInfoLl = couponInfoLl;
    this.couponText = couponText;
    this.imageAmountLl = imageAmountLl;
    this.upto50OffText = upto50OffText;
    this.validText = validText;
    this.view1 = view1;
  }

  @NonNull
  public static DisplayCouponCodeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The entry is inflated with no parent and not attached; a list that uses it must attach it
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DisplayCouponCodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's size attributes get no container layout params during
    // inflation.
    return ViewDataBinding.<DisplayCouponCodeAdapterBinding>inflateInternal(inflater, R.layout.display_coupon_code_adapter, null, false, component);
  }

  @NonNull
  public static DisplayCouponCodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // For list rows, a caller normally passes the parent with attachToRoot false, so the row gets
    // layout params but the list attaches it itself.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DisplayCouponCodeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisplayCouponCodeAdapterBinding>inflateInternal(inflater, R.layout.display_coupon_code_adapter, root, attachToRoot, component);
  }

  public static DisplayCouponCodeAdapterBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view should be the root of this coupon entry layout, since the binding is looked up by
    // this layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static DisplayCouponCodeAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects this class's subclass back for the layout id; a different type would throw
    // ClassCastException.
    return (DisplayCouponCodeAdapterBinding)bind(component, view, R.layout.display_coupon_code_adapter);
  }
}
