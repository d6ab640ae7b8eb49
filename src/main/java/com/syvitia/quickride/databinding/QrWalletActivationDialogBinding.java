/*
 * Holds typed references to the twelve views with ids in the qr_wallet_activation_dialog layout,
 * and offers static factories that return an instance for that layout. Each factory either
 * inflates the layout through ViewDataBinding.inflateInternal or wraps an already inflated view
 * through ViewDataBinding.bind. Every path passes R.layout.qr_wallet_activation_dialog, so the
 * returned object matches that layout. The constructor only stores the views it is handed; finding
 * them in the hierarchy is up to the concrete subclass that calls it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

/**
 * Abstract, because the dirty-flag and rebind methods that ViewDataBinding declares abstract are
 * left to a subclass, while callers rely only on these fields.
 */
public abstract class QrWalletActivationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button activateButton;

  @NonNull
  public final AppCompatButton addMoney;

  @NonNull
  public final TextView changePaymentMethod;

  @NonNull
  public final AppCompatTextView cograts;

  @NonNull
  public final LottieAnimationView congratsAnimation;

  @NonNull
  public final AppCompatTextView flatDiscount;

  @NonNull
  public final LinearLayout linkedWallets;

  @NonNull
  public final AppCompatTextView loadWallet;

  @NonNull
  public final TextView noOfLinkedWallets;

  /**
   * Typed as a plain View, so any widget-specific call on it needs a cast.
   */
  @NonNull
  public final View qrWalletActivationView;

  @NonNull
  public final AppCompatButton skip;

  @NonNull
  public final RelativeLayout walletActivationSuccessRl;

  /**
   * Each argument must be the view found for the matching id, in this fixed order; passing them in
   * another order would store views under the wrong names. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public QrWalletActivationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateButton, AppCompatButton addMoney,
      TextView changePaymentMethod, AppCompatTextView cograts,
      LottieAnimationView congratsAnimation, AppCompatTextView flatDiscount,
      LinearLayout linkedWallets, AppCompatTextView loadWallet, TextView noOfLinkedWallets,
      View qrWalletActivationView, AppCompatButton skip, RelativeLayout walletActivationSuccessRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.addMoney = addMoney;
    this.changePaymentMethod = changePaymentMethod;
    this.cograts = cograts;
    this.congratsAnimation = congratsAnimation;
    this.flatDiscount = flatDiscount;
    this.linkedWallets = linkedWallets;
    this.loadWallet = loadWallet;
    this.noOfLinkedWallets = noOfLinkedWallets;
    this.qrWalletActivationView = qrWalletActivationView;
    this.skip = skip;
    this.walletActivationSuccessRl = walletActivationSuccessRl;
  }

  @NonNull
  public static QrWalletActivationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletActivationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the inflated root;
    // with true, the root is also added to parent.
    return ViewDataBinding.<QrWalletActivationDialogBinding>inflateInternal(inflater, R.layout.qr_wallet_activation_dialog, parent, attachToParent, component);
  }

  @NonNull
  public static QrWalletActivationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload below, so the views are inflated with no parent and
    // are not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static QrWalletActivationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletActivationDialogBinding>inflateInternal(inflater, R.layout.qr_wallet_activation_dialog, null, false, component);
  }

  public static QrWalletActivationDialogBinding bind(@NonNull View view) {
    // Unlike inflate, this creates no views; view must already be the root of an inflated
    // qr_wallet_activation_dialog hierarchy.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletActivationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (QrWalletActivationDialogBinding)bind(component, view, R.layout.qr_wallet_activation_dialog);
  }
}
