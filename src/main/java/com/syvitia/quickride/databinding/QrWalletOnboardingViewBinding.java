/*
 * Typed entry point for the QR wallet onboarding layout. It exposes the activate button, two text
 * views and the binding of an included info layout, and it holds two bindable variables, a
 * fragment and a view model. The static inflate and bind overloads pass
 * R.layout.qr_wallet_onboarding_view to ViewDataBinding helpers, which create the concrete
 * subclass. That subclass supplies the views through the constructor and implements the two
 * setters that fill mFragment and mViewmodel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.OnBoardQRWalletActivateViewModel;
import com.syvitia.quickride.androidapp.qrwallet.OnBoardingQRWalletActivateFragment;

public abstract class QrWalletOnboardingViewBinding extends ViewDataBinding {
  @NonNull
  public final Button activateBtn;

  /**
   * A nested binding rather than a View: its own views are reached through its fields, and its
   * root sits inside this layout.
   */
  @NonNull
  public final QrWalletActivateInfoViewBinding qrWalletActivateView;

  @NonNull
  public final AppCompatTextView skipTxt;

  @NonNull
  public final AppCompatTextView termsAndCondnTxt;

  /**
   * Null until setFragment or setVariable stores a value; getFragment returns whatever was last
   * stored.
   */
  @Bindable
  protected OnBoardingQRWalletActivateFragment mFragment;

  @Bindable
  protected OnBoardQRWalletActivateViewModel mViewmodel;

  public QrWalletOnboardingViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button activateBtn, QrWalletActivateInfoViewBinding qrWalletActivateView,
      AppCompatTextView skipTxt, AppCompatTextView termsAndCondnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.qrWalletActivateView = qrWalletActivateView;
    this.skipTxt = skipTxt;
    this.termsAndCondnTxt = termsAndCondnTxt;
  }

  /**
   * The subclass stores the value in mFragment, and its setVariable routes variable id 6 here.
   */
  public abstract void setFragment(@Nullable OnBoardingQRWalletActivateFragment fragment);

  @Nullable
  public OnBoardingQRWalletActivateFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass's setVariable routes variable id 14 here.
   */
  public abstract void setViewmodel(@Nullable OnBoardQRWalletActivateViewModel viewmodel);

  @Nullable
  public OnBoardQRWalletActivateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static QrWalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take the default component end here, and the layout id decides which
    // concrete binding is created.
    return ViewDataBinding.<QrWalletOnboardingViewBinding>inflateInternal(inflater, R.layout.qr_wallet_onboarding_view, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrWalletOnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QrWalletOnboardingViewBinding>inflateInternal(inflater, R.layout.qr_wallet_onboarding_view, null, false, component);
  }

  public static QrWalletOnboardingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrWalletOnboardingViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated onboarding layout, because the layout id lookup is
    // what yields this type.
    return (QrWalletOnboardingViewBinding)bind(component, view, R.layout.qr_wallet_onboarding_view);
  }
}
