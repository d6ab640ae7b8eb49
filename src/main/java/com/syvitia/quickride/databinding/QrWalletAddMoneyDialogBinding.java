/*
 * Holds typed references to the nine views with ids in the qr_wallet_add_money_dialog layout,
 * among them the amount field editMoney and proceedAddMoneyButton, and provides static factories
 * for it. Each factory inflates or binds through ViewDataBinding with
 * R.layout.qr_wallet_add_money_dialog, so the result always matches that layout. The constructor
 * only stores views that a concrete subclass has already found.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class QrWalletAddMoneyDialogBinding extends ViewDataBinding {
  /**
   * The amount arrives as editable text; parsing or checking it is left to callers.
   */
  @NonNull
  public final AppCompatEditText editMoney;

  @NonNull
  public final AppCompatTextView ellipse;

  @NonNull
  public final AppCompatTextView ellipse1;

  @NonNull
  public final LinearLayout llEnterAmount;

  @NonNull
  public final Button proceedAddMoneyButton;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView walletTypeIcon;

  /**
   * Arguments must arrive in this order, each being the view for the matching id; _localFieldCount
   * is handed to ViewDataBinding as the number of observable fields to track.
   */
  public QrWalletAddMoneyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText editMoney, AppCompatTextView ellipse,
      AppCompatTextView ellipse1, LinearLayout llEnterAmount, Button proceedAddMoneyButton,
      AppCompatTextView skip, AppCompatTextView title, View view,
      AppCompatImageView walletTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editMoney = editMoney;
    this.ellipse = ellipse;
    this.ellipse1 = ellipse1;
    this.llEnterAmount = llEnterAmount;
    this.proceedAddMoneyButton = proceedAddMoneyButton;
    this.skip = skip;
    this.title = title;
    this.view = view;
    this.walletTypeIcon = walletTypeIcon;
  }

  @NonNull
  public static QrWalletAddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component, so no custom binding component is used.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletAddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<QrWalletAddMoneyDialogBinding>inflateInternal(inflater, R.layout.qr_wallet_add_money_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static QrWalletAddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletAddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletAddMoneyDialogBinding>inflateInternal(inflater, R.layout.qr_wallet_add_money_dialog, null, false, component);
  }

  public static QrWalletAddMoneyDialogBinding bind(@NonNull View view) {
    // Needs a view that already holds this layout; no views are created.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletAddMoneyDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (QrWalletAddMoneyDialogBinding)bind(component, view, R.layout.qr_wallet_add_money_dialog);
  }
}
