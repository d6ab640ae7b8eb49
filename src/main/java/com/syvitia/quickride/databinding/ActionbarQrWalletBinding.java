/*
 * Abstract binding for the actionbar_qr_wallet layout that holds four final references: three
 * image views and a LinearLayout. Static inflate and bind factories pass
 * R.layout.actionbar_qr_wallet to ViewDataBinding.inflateInternal or bind, which return the
 * concrete subclass. The overloads without a component read DataBinderMapperHolder.mapper and then
 * delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionbarQrWalletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPastTransactions;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * Arguments follow field order, not the slot order the subclass reads from its bindings array;
   * both places must change together when views are added.
   */
  public ActionbarQrWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBar, AppCompatImageView ivMenu,
      AppCompatImageView ivPastTransactions, LinearLayout llActionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.ivMenu = ivMenu;
    this.ivPastTransactions = ivPastTransactions;
    this.llActionBar = llActionBar;
  }

  @NonNull
  public static ActionbarQrWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component on to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActionbarQrWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the Object-component overload, so the view is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarQrWalletBinding>inflateInternal(inflater, R.layout.actionbar_qr_wallet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarQrWalletBinding>inflateInternal(inflater, R.layout.actionbar_qr_wallet, null, false, component);
  }

  public static ActionbarQrWalletBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarQrWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_qr_wallet, since that layout id
    // drives ViewDataBinding.bind.
    return (ActionbarQrWalletBinding)bind(component, view, R.layout.actionbar_qr_wallet);
  }
}
