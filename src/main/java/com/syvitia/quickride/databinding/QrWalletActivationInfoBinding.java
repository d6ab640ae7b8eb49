/*
 * Holds typed references to the views of the qr_wallet_activation_info layout. One of them,
 * activateInfoView, is itself a binding for a nested layout rather than a view. Static factories
 * either inflate qr_wallet_activation_info or wrap an already inflated root, always through the
 * ViewDataBinding helpers with that layout id. A concrete subclass finds the views and passes them
 * to the constructor, which only stores them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QrWalletActivationInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  /**
   * A child binding, not a view: its own fields reach the views inside the nested layout, and it
   * keeps its own pending state.
   */
  @NonNull
  public final QrWalletActivateInfoViewBinding activateInfoView;

  @NonNull
  public final TextView activateQrWalletAboveSubTxt;

  @NonNull
  public final TextView activateQrWalletAboveTxt;

  @NonNull
  public final AppCompatImageView cancelImage;

  @NonNull
  public final AppCompatTextView changePaymentMethodTxt;

  @NonNull
  public final AppCompatTextView termsAndCondnTxt;

  /**
   * The parameter order must match the assignments below. _localFieldCount tells ViewDataBinding
   * how many observable fields the subclass tracks.
   */
  public QrWalletActivationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateButton, QrWalletActivateInfoViewBinding activateInfoView,
      TextView activateQrWalletAboveSubTxt, TextView activateQrWalletAboveTxt,
      AppCompatImageView cancelImage, AppCompatTextView changePaymentMethodTxt,
      AppCompatTextView termsAndCondnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.activateInfoView = activateInfoView;
    this.activateQrWalletAboveSubTxt = activateQrWalletAboveSubTxt;
    this.activateQrWalletAboveTxt = activateQrWalletAboveTxt;
    this.cancelImage = cancelImage;
    this.changePaymentMethodTxt = changePaymentMethodTxt;
    this.termsAndCondnTxt = termsAndCondnTxt;
  }

  @NonNull
  public static QrWalletActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<QrWalletActivationInfoBinding>inflateInternal(inflater, R.layout.qr_wallet_activation_info, parent, attachToParent, component);
  }

  @NonNull
  public static QrWalletActivationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletActivationInfoBinding>inflateInternal(inflater, R.layout.qr_wallet_activation_info, null, false, component);
  }

  public static QrWalletActivationInfoBinding bind(@NonNull View view) {
    // Needs a view that already holds the qr_wallet_activation_info hierarchy; no new views are
    // created.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletActivationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (QrWalletActivationInfoBinding)bind(component, view, R.layout.qr_wallet_activation_info);
  }
}
