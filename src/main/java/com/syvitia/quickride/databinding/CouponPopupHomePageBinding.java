/*
 * Abstract binding type for the coupon pop-up layout that holds its four views as final fields.
 * Its static factories either inflate the layout or wrap a view that is already inflated. The
 * inflate and bind overloads without a component argument read the shared mapper first. They then
 * pass a null component to the deprecated overloads, which hand the layout id to ViewDataBinding
 * to build the concrete binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class CouponPopupHomePageBinding extends ViewDataBinding {
  public final AppCompatImageView cancelButtonCoupon;

  public final AppCompatTextView couponCode;

  public final RelativeLayout couponLayout;

  public final AppCompatImageView ivCouponsImage;

  public CouponPopupHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelButtonCoupon, AppCompatTextView couponCode,
      RelativeLayout couponLayout, AppCompatImageView ivCouponsImage) {
    // _localFieldCount is the number of observed fields the subclass tracks, and the concrete
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonCoupon = cancelButtonCoupon;
    this.couponCode = couponCode;
    this.couponLayout = couponLayout;
    this.ivCouponsImage = ivCouponsImage;
  }

  public static CouponPopupHomePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CouponPopupHomePageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the coupon pop-up layout under root and asks the mapper for the
    // binding that belongs to that layout id.
    return ViewDataBinding.<CouponPopupHomePageBinding>inflateInternal(inflater, R.layout.coupon_popup_home_page, root, attachToRoot, component);
  }

  public static CouponPopupHomePageBinding inflate(LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static CouponPopupHomePageBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent the inflated view is not attached anywhere, so the caller must add the
    // binding's root to a view tree itself.
    return ViewDataBinding.<CouponPopupHomePageBinding>inflateInternal(inflater, R.layout.coupon_popup_home_page, null, false, component);
  }

  public static CouponPopupHomePageBinding bind(View view) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CouponPopupHomePageBinding bind(View view, Object component) {
    // The cast holds only when view is the root of a coupon_popup_home_page layout, because the
    // layout id tells the mapper which binding to create.
    return (CouponPopupHomePageBinding)bind(component, view, R.layout.coupon_popup_home_page);
  }
}
