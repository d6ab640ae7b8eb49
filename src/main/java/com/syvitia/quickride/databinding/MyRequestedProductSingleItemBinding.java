/*
 * Base binding for my_requested_product_single_item, exposing fourteen of its views as final
 * fields: a card, two images, two linear and two relative layouts, and seven text views. Static
 * inflate and bind factories create or attach the binding. The plain overloads prime the shared
 * mapper holder, then delegate to deprecated overloads that pass a null component and this
 * layout's id to the ViewDataBinding helpers. A subclass supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MyRequestedProductSingleItemBinding extends ViewDataBinding {
  public final CardView cvCard;

  public final AppCompatImageView ivDot;

  public final AppCompatImageView ivMore;

  public final LinearLayout layoutBuyRent;

  public final LinearLayout llBuySell;

  public final RelativeLayout rlMain;

  public final RelativeLayout rlStatus;

  public final TextView tvCategory;

  public final TextView tvDate;

  public final TextView tvProdDec;

  public final TextView tvRent;

  public final TextView tvSell;

  public final TextView tvStatus;

  public final TextView tvTitle;

  /**
   * The view parameters come in alphabetical field order, which differs from the subclass's slot
   * order, so each argument must match by name and type. For example, cvCard receives slot 0, the
   * root.
   */
  public MyRequestedProductSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCard, AppCompatImageView ivDot, AppCompatImageView ivMore,
      LinearLayout layoutBuyRent, LinearLayout llBuySell, RelativeLayout rlMain,
      RelativeLayout rlStatus, TextView tvCategory, TextView tvDate, TextView tvProdDec,
      TextView tvRent, TextView tvSell, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivDot = ivDot;
    this.ivMore = ivMore;
    this.layoutBuyRent = layoutBuyRent;
    this.llBuySell = llBuySell;
    this.rlMain = rlMain;
    this.rlStatus = rlStatus;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvProdDec = tvProdDec;
    this.tvRent = tvRent;
    this.tvSell = tvSell;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public static MyRequestedProductSingleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyRequestedProductSingleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns a binding for a freshly inflated my_requested_product_single_item tree; root and
    // attachToRoot pass through unchanged.
    return ViewDataBinding.<MyRequestedProductSingleItemBinding>inflateInternal(inflater, R.layout.my_requested_product_single_item, root, attachToRoot, component);
  }

  public static MyRequestedProductSingleItemBinding inflate(LayoutInflater inflater) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With two arguments the only match is inflate(LayoutInflater, Object), so null becomes the
    // component and no parent is given.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyRequestedProductSingleItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Parent null and attachToRoot false: the tree is created without being added to a ViewGroup.
    return ViewDataBinding.<MyRequestedProductSingleItemBinding>inflateInternal(inflater, R.layout.my_requested_product_single_item, null, false, component);
  }

  public static MyRequestedProductSingleItemBinding bind(View view) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static MyRequestedProductSingleItemBinding bind(View view,
      Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind with this layout id and casts the
    // result; a binding of another type makes the cast throw ClassCastException.
    return (MyRequestedProductSingleItemBinding)bind(component, view, R.layout.my_requested_product_single_item);
  }
}
