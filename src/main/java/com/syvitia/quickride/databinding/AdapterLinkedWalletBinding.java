/*
 * Gives typed access to the seventeen views of the adapter_linked_wallet layout: text views, image
 * views, a Button, a divider View and four RelativeLayouts. The public inflate and bind factories
 * read DataBinderMapperHolder.mapper and pass a null component to deprecated overloads. Those
 * overloads call ViewDataBinding with R.layout.adapter_linked_wallet and cast the result to this
 * type. Every field is final and set only in the constructor, so a binding always refers to the
 * same view objects.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract; a concrete subclass supplies the views, and callers get instances through inflate or
 * bind.
 */
public abstract class AdapterLinkedWalletBinding extends ViewDataBinding {
  public final TextView addMoneyTxt;

  public final Button bLinkWallet;

  public final TextView balanceTv;

  public final AppCompatTextView defaultTv;

  public final View divider;

  public final TextView expiredTv;

  public final AppCompatImageView ivCancelRemoveDefault;

  public final AppCompatImageView ivInfo;

  public final AppCompatImageView ivLinkedWalletMenu;

  public final AppCompatImageView ivWalletImage;

  public final RelativeLayout linkLayout;

  public final RelativeLayout linkedWalletRl;

  public final TextView tvWalletName;

  public final TextView tvWalletOffer;

  public final TextView upiAddressTxt;

  public final RelativeLayout walletInfo;

  public final RelativeLayout walletInfoRl;

  /**
   * Parameters follow the field order, and many share a type: six TextView, four
   * AppCompatImageView and four RelativeLayout. A swap within any group, such as walletInfo and
   * walletInfoRl, still compiles. Because AppCompatTextView extends TextView, defaultTv could also
   * be passed in a TextView position. _localFieldCount is the observed-field count handed to
   * ViewDataBinding.
   */
  public AdapterLinkedWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMoneyTxt, Button bLinkWallet, TextView balanceTv,
      AppCompatTextView defaultTv, View divider, TextView expiredTv,
      AppCompatImageView ivCancelRemoveDefault, AppCompatImageView ivInfo,
      AppCompatImageView ivLinkedWalletMenu, AppCompatImageView ivWalletImage,
      RelativeLayout linkLayout, RelativeLayout linkedWalletRl, TextView tvWalletName,
      TextView tvWalletOffer, TextView upiAddressTxt, RelativeLayout walletInfo,
      RelativeLayout walletInfoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyTxt = addMoneyTxt;
    this.bLinkWallet = bLinkWallet;
    this.balanceTv = balanceTv;
    this.defaultTv = defaultTv;
    this.divider = divider;
    this.expiredTv = expiredTv;
    this.ivCancelRemoveDefault = ivCancelRemoveDefault;
    this.ivInfo = ivInfo;
    this.ivLinkedWalletMenu = ivLinkedWalletMenu;
    this.ivWalletImage = ivWalletImage;
    this.linkLayout = linkLayout;
    this.linkedWalletRl = linkedWalletRl;
    this.tvWalletName = tvWalletName;
    this.tvWalletOffer = tvWalletOffer;
    this.upiAddressTxt = upiAddressTxt;
    this.walletInfo = walletInfo;
    this.walletInfoRl = walletInfoRl;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated view; with true,
   * that view is also added to root.
   */
  public static AdapterLinkedWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialised; the default component is null
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Does the inflation; the cast throws ClassCastException if the binding produced for
   * R.layout.adapter_linked_wallet is another type.
   */
  @Deprecated
  public static AdapterLinkedWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (AdapterLinkedWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_linked_wallet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and its layout_ attributes do
   * not apply until a parent is given.
   */
  public static AdapterLinkedWalletBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static AdapterLinkedWalletBinding inflate(LayoutInflater inflater, Object component) {
    return (AdapterLinkedWalletBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_linked_wallet, (ViewGroup) null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, for example to reuse a view without
   * inflating it again.
   */
  public static AdapterLinkedWalletBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The view is matched against R.layout.adapter_linked_wallet, and the result is cast as in the
   * inflate path.
   */
  @Deprecated
  public static AdapterLinkedWalletBinding bind(View view, Object component) {
    return (AdapterLinkedWalletBinding)ViewDataBinding.bind(component, view, R.layout.adapter_linked_wallet);
  }
}
