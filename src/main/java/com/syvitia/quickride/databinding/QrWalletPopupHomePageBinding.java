/*
 * Exposes the four views of the qr_wallet_popup_home_page layout as final fields, along with
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and both bind
 * overloads end in ViewDataBinding.bind. Either way, the result is cast to this type, and the
 * concrete subclass fills these fields through the constructor.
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
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QrWalletPopupHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final AppCompatTextView couponCode;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final AppCompatImageView ivCouponsImage;

  /**
   * Takes the views in the field order cancelButton, couponCode, couponLayout, ivCouponsImage, and
   * a subclass must pass its views in that same order. Two image views swapped there would compile
   * and store the wrong view. _localFieldCount goes to ViewDataBinding as the number of observable
   * fields to track.
   */
  public QrWalletPopupHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelButton, AppCompatTextView couponCode, RelativeLayout couponLayout,
      AppCompatImageView ivCouponsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.couponCode = couponCode;
    this.couponLayout = couponLayout;
    this.ivCouponsImage = ivCouponsImage;
  }

  @NonNull
  public static QrWalletPopupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component, which selects the deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletPopupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrWalletPopupHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_popup_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletPopupHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (LayoutInflater, Object) overload, the only two-argument form, so
    // the layout is inflated with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletPopupHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QrWalletPopupHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_popup_home_page, null, false, component);
  }

  public static QrWalletPopupHomePageBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletPopupHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (QrWalletPopupHomePageBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_popup_home_page);
  }
}
