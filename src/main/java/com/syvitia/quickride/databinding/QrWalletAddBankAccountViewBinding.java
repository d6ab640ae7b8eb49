/*
 * Holds typed references to the container and the five text inputs of the
 * qr_wallet_add_bank_account_view layout, and provides static factories for it. Each factory
 * either inflates that layout or wraps an existing view of it through the ViewDataBinding helpers
 * with R.layout.qr_wallet_add_bank_account_view. The constructor only stores views that a concrete
 * subclass has already found.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class QrWalletAddBankAccountViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBankDetailsLl;

  /**
   * The binding neither reads nor checks what is typed; callers read each text field themselves.
   */
  @NonNull
  public final TextInputEditText bankAccountNo;

  @NonNull
  public final TextInputEditText bankConfirmAccountNo;

  @NonNull
  public final TextInputEditText bankName;

  @NonNull
  public final TextInputEditText beneficaryName;

  @NonNull
  public final TextInputEditText ifscCode;

  /**
   * A subclass must pass each view under its own parameter name, whatever its slot order.
   * _localFieldCount is the number of observable fields that ViewDataBinding should track.
   */
  public QrWalletAddBankAccountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBankDetailsLl, TextInputEditText bankAccountNo,
      TextInputEditText bankConfirmAccountNo, TextInputEditText bankName,
      TextInputEditText beneficaryName, TextInputEditText ifscCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankDetailsLl = addBankDetailsLl;
    this.bankAccountNo = bankAccountNo;
    this.bankConfirmAccountNo = bankConfirmAccountNo;
    this.bankName = bankName;
    this.beneficaryName = beneficaryName;
    this.ifscCode = ifscCode;
  }

  @NonNull
  public static QrWalletAddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletAddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the root is added to parent; otherwise parent only provides layout
    // parameters.
    return ViewDataBinding.<QrWalletAddBankAccountViewBinding>inflateInternal(inflater, R.layout.qr_wallet_add_bank_account_view, parent, attachToParent, component);
  }

  @NonNull
  public static QrWalletAddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletAddBankAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletAddBankAccountViewBinding>inflateInternal(inflater, R.layout.qr_wallet_add_bank_account_view, null, false, component);
  }

  public static QrWalletAddBankAccountViewBinding bind(@NonNull View view) {
    // Wraps views that already exist; nothing is inflated.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletAddBankAccountViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns a general ViewDataBinding.
    return (QrWalletAddBankAccountViewBinding)bind(component, view, R.layout.qr_wallet_add_bank_account_view);
  }
}
