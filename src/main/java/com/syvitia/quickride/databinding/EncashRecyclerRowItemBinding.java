/*
 * Declares the typed handle for the encash_recycler_row_item layout. It holds two image views, a
 * radio button, two relative layouts and four text views as public final fields, each set once by
 * the constructor. The static inflate and bind methods resolve that layout resource through
 * ViewDataBinding and cast the result to this type. The overloads without a component load the
 * mapper holder and then delegate with a null component; the component-taking overloads are
 * deprecated.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class EncashRecyclerRowItemBinding extends ViewDataBinding {
  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivRedemIcon;

  public final RadioButton rbPayment;

  public final RelativeLayout redemptionType;

  /**
   * This field receives the layout's root view, which the implementation passes in from slot 0.
   */
  public final RelativeLayout rlBase;

  public final AppCompatTextView tvRedeemSubtitle;

  public final TextView tvRedeemTitle;

  public final AppCompatTextView tvUpiId;

  public final AppCompatTextView tvUserBankAccountNumber;

  /**
   * The local field count is handed to ViewDataBinding unchanged. Each view argument is stored as
   * given, and nothing checks it for null.
   */
  public EncashRecyclerRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivInfo, AppCompatImageView ivRedemIcon, RadioButton rbPayment,
      RelativeLayout redemptionType, RelativeLayout rlBase, AppCompatTextView tvRedeemSubtitle,
      TextView tvRedeemTitle, AppCompatTextView tvUpiId, AppCompatTextView tvUserBankAccountNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivRedemIcon = ivRedemIcon;
    this.rbPayment = rbPayment;
    this.redemptionType = redemptionType;
    this.rlBase = rlBase;
    this.tvRedeemSubtitle = tvRedeemSubtitle;
    this.tvRedeemTitle = tvRedeemTitle;
    this.tvUpiId = tvUpiId;
    this.tvUserBankAccountNumber = tvUserBankAccountNumber;
  }

  public static EncashRecyclerRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // attachToRoot true adds the row to root at once. False only borrows root's layout parameters
    // and leaves adding the row to the caller.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EncashRecyclerRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource is fixed, so the result is always cast to this binding type.
    return (EncashRecyclerRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encash_recycler_row_item, root, attachToRoot, component);
  }

  public static EncashRecyclerRowItemBinding inflate(LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The row is inflated detached: no parent is given and none of its layout parameters apply.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EncashRecyclerRowItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // This matches the four-argument overload, with the parent fixed to null and attachToRoot
    // fixed to false.
    return (EncashRecyclerRowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.encash_recycler_row_item, null, false, component);
  }

  public static EncashRecyclerRowItemBinding bind(View view) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view should be the root of an already inflated encash_recycler_row_item tree.
    return bind(view, null);
  }

  @Deprecated
  public static EncashRecyclerRowItemBinding bind(View view, Object component) {
    // The fixed layout id selects the binding class that is built for this view.
    return (EncashRecyclerRowItemBinding)bind(component, view, R.layout.encash_recycler_row_item);
  }
}
