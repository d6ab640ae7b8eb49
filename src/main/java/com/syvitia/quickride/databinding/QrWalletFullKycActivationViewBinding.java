/*
 * Gives typed, non-null access to the eight views of the full KYC activation layout and creates
 * them through the data binding library. Every static inflate or bind overload ends in a
 * ViewDataBinding helper that is given R.layout.qr_wallet_full_kyc_activation_view, and that
 * helper builds the concrete subclass. The subclass finds the views and passes them to the
 * constructor here. The public fields are final, so the set of views is fixed once the binding
 * exists.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class QrWalletFullKycActivationViewBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final AppCompatImageView cancelKycIcon;

  @NonNull
  public final LinearLayout fullKycDetailsRl;

  @NonNull
  public final TextInputEditText idNo;

  @NonNull
  public final AppCompatTextView kycTitle;

  @NonNull
  public final AppCompatTextView kycTitle1;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView errorMessage;

  /**
   * The order of the view parameters is the contract with the subclass, which casts its array
   * slots to exactly these types, so a view type changed in the layout must change on both sides.
   * _localFieldCount goes to the base class to size its table of observed fields; the subclass
   * passes zero because nothing here is observed.
   */
  public QrWalletFullKycActivationViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateButton, AppCompatImageView cancelKycIcon,
      LinearLayout fullKycDetailsRl, TextInputEditText idNo, AppCompatTextView kycTitle,
      AppCompatTextView kycTitle1, View view, AppCompatTextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.cancelKycIcon = cancelKycIcon;
    this.fullKycDetailsRl = fullKycDetailsRl;
    this.idNo = idNo;
    this.kycTitle = kycTitle;
    this.kycTitle1 = kycTitle1;
    this.view = view;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static QrWalletFullKycActivationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletFullKycActivationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree. The
    // two-argument overload below passes null and false, so its tree is never attached.
    return ViewDataBinding.<QrWalletFullKycActivationViewBinding>inflateInternal(inflater, R.layout.qr_wallet_full_kyc_activation_view, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletFullKycActivationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletFullKycActivationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletFullKycActivationViewBinding>inflateInternal(inflater, R.layout.qr_wallet_full_kyc_activation_view, null, false, component);
  }

  public static QrWalletFullKycActivationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrWalletFullKycActivationViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated copy of this layout, because the layout id
    // passed here picks which binding class the library builds for it.
    return (QrWalletFullKycActivationViewBinding)bind(component, view, R.layout.qr_wallet_full_kyc_activation_view);
  }
}
