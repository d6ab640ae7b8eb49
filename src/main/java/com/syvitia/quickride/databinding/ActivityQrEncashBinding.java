/*
 * Typed handle for the encash layout: final fields for each view with an id, plus a bindable
 * view-model reference read through getViewModel and written through an abstract setViewModel that
 * ActivityQrEncashBindingImpl supplies. Static inflate overloads build
 * R.layout.activity_qr_encash, and bind overloads attach to an existing view from it; the
 * overloads without a component take DataBindingUtil's default component and forward to the
 * deprecated ones. The constructor only stores references, and the subclass decides which inflated
 * view fills each parameter.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.viewmodel.EnCashViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivityQrEncashBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share one alphabetical order, and the subclass casts must
   * follow it.
   */
  @NonNull
  public final Button bEncash;

  @NonNull
  public final RadioGroup encashRadioGroup2;

  @NonNull
  public final EditText etRedeemPoints;

  @NonNull
  public final RadioButton giftRadioButton;

  @NonNull
  public final AppCompatImageView ivLinkedWallet;

  @NonNull
  public final AppCompatImageView ivLinkedWalletMenu;

  @NonNull
  public final RadioButton paypalRadioButton;

  @NonNull
  public final RelativeLayout rlLinkedWalletBalance;

  @NonNull
  public final RelativeLayout rlPaymentOptions;

  @NonNull
  public final RecyclerView rvRedemption;

  @NonNull
  public final AppCompatTextView tvLinkWalletSubTitle;

  @NonNull
  public final TextView tvLinkWalletTitle;

  @NonNull
  public final TextView tvLinkedPointsTitle;

  @NonNull
  public final AppCompatTextView tvRedeemTitle;

  @NonNull
  public final TextView tvTitlePurchasePoints;

  /**
   * These three are plain View instances with ids, held the same way as the other views.
   */
  @NonNull
  public final View viewBelowEtRedeemPoints;

  @NonNull
  public final View viewBelowIvLinkedWalletMenu;

  @NonNull
  public final View viewBelowRvLinkedWallets;

  /**
   * Protected so the subclass can write it in setViewModel; it stays null until a view model is
   * set.
   */
  @Bindable
  protected EnCashViewModel mViewModel;

  public ActivityQrEncashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bEncash, RadioGroup encashRadioGroup2, EditText etRedeemPoints,
      RadioButton giftRadioButton, AppCompatImageView ivLinkedWallet,
      AppCompatImageView ivLinkedWalletMenu, RadioButton paypalRadioButton,
      RelativeLayout rlLinkedWalletBalance, RelativeLayout rlPaymentOptions,
      RecyclerView rvRedemption, AppCompatTextView tvLinkWalletSubTitle,
      TextView tvLinkWalletTitle, TextView tvLinkedPointsTitle,
      AppCompatTextView tvRedeemTitle, TextView tvTitlePurchasePoints,
      View viewBelowEtRedeemPoints, View viewBelowIvLinkedWalletMenu,
      View viewBelowRvLinkedWallets) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bEncash = bEncash;
    this.encashRadioGroup2 = encashRadioGroup2;
    this.etRedeemPoints = etRedeemPoints;
    this.giftRadioButton = giftRadioButton;
    this.ivLinkedWallet = ivLinkedWallet;
    this.ivLinkedWalletMenu = ivLinkedWalletMenu;
    this.paypalRadioButton = paypalRadioButton;
    this.rlLinkedWalletBalance = rlLinkedWalletBalance;
    this.rlPaymentOptions = rlPaymentOptions;
    this.rvRedemption = rvRedemption;
    this.tvLinkWalletSubTitle = tvLinkWalletSubTitle;
    this.tvLinkWalletTitle = tvLinkWalletTitle;
    this.tvLinkedPointsTitle = tvLinkedPointsTitle;
    this.tvRedeemTitle = tvRedeemTitle;
    this.tvTitlePurchasePoints = tvTitlePurchasePoints;
    this.viewBelowEtRedeemPoints = viewBelowEtRedeemPoints;
    this.viewBelowIvLinkedWalletMenu = viewBelowIvLinkedWalletMenu;
    this.viewBelowRvLinkedWallets = viewBelowRvLinkedWallets;
  }

  /**
   * Declared here so callers can set the view model through the abstract type; in the subclass,
   * setVariable routes id 12 to this method.
   */
  public abstract void setViewModel(@Nullable EnCashViewModel viewModel);

  @Nullable
  public EnCashViewModel getViewModel() {
    // Returns the last value set, or null if nothing has been set yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityQrEncashBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQrEncashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params; with true, the root is
    // also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrEncashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the returned object already holds every
    // view.
    return ViewDataBinding.<ActivityQrEncashBinding>inflateInternal(inflater, R.layout.activity_qr_encash, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityQrEncashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityQrEncashBinding>inflateInternal(inflater, R.layout.activity_qr_encash, null, false, component);
  }

  public static ActivityQrEncashBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrEncashBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding; the cast assumes the view came
    // from activity_qr_encash.
    return (ActivityQrEncashBinding)bind(component, view, R.layout.activity_qr_encash);
  }
}
