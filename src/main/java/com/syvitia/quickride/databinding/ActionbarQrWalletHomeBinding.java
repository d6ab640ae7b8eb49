/*
 * Abstract binding for the actionbar_qr_wallet_home layout that holds four final references: two
 * text views, an image view and a RelativeLayout. Static inflate and bind factories pass
 * R.layout.actionbar_qr_wallet_home to ViewDataBinding.inflateInternal or bind, and the concrete
 * subclass supplies the views. The overloads without a component read
 * DataBinderMapperHolder.mapper before delegating with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionbarQrWalletHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView FAQText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView post;

  @NonNull
  public final RelativeLayout quickRideActionbar;

  /**
   * Arguments follow field order; the subclass takes FAQText from slot 3 and quickRideActionbar
   * from slot 0, so argument position and slot index do not match.
   */
  public ActionbarQrWalletHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView FAQText, AppCompatImageView backButton,
      AppCompatTextView post, RelativeLayout quickRideActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FAQText = FAQText;
    this.backButton = backButton;
    this.post = post;
    this.quickRideActionbar = quickRideActionbar;
  }

  @NonNull
  public static ActionbarQrWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActionbarQrWalletHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the Object-component overload, so the view is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarQrWalletHomeBinding>inflateInternal(inflater, R.layout.actionbar_qr_wallet_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrWalletHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarQrWalletHomeBinding>inflateInternal(inflater, R.layout.actionbar_qr_wallet_home, null, false, component);
  }

  public static ActionbarQrWalletHomeBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarQrWalletHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_qr_wallet_home, since that layout id
    // drives ViewDataBinding.bind.
    return (ActionbarQrWalletHomeBinding)bind(component, view, R.layout.actionbar_qr_wallet_home);
  }
}
