/*
 * Holds the view references of the add-money-to-wallet bottom sheet layout, along with static ways
 * to get a binding for it. A binding comes either from inflating the layout or from binding a view
 * already inflated from it. The public entry points fetch the shared mapper and then delegate to
 * the deprecated overloads with a null component. Those overloads pass this layout's id to
 * ViewDataBinding's inflateInternal or bind. No variable setters are declared, so a binding
 * exposes only these views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

@SuppressWarnings("unused")
public abstract class AddMoneyToWalletSubscriptionBottomsheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addMoneyBtn;

  @NonNull
  public final CardView addMoneyEditRl;

  @NonNull
  public final AppCompatTextView addMoneyTxt;

  @NonNull
  public final AppCompatButton amount1000;

  @NonNull
  public final AppCompatButton amount1400;

  @NonNull
  public final AppCompatButton amount500;

  @NonNull
  public final AppCompatButton amount700;

  @NonNull
  public final AppCompatEditText amountEditEt;

  @NonNull
  public final AppCompatImageView cancelAmount;

  @NonNull
  public final AppCompatTextView currentBalanceText;

  @NonNull
  public final AppCompatTextView currentBalanceTextview;

  @NonNull
  public final AppCompatTextView insufficientFundsText;

  @NonNull
  public final AppCompatImageView purchaseImage;

  /**
   * Stores each passed view in its final field. _localFieldCount goes to the base class as the
   * number of observed fields, which the concrete binding gives as 0.
   */
  public AddMoneyToWalletSubscriptionBottomsheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton addMoneyBtn, CardView addMoneyEditRl,
      AppCompatTextView addMoneyTxt, AppCompatButton amount1000, AppCompatButton amount1400,
      AppCompatButton amount500, AppCompatButton amount700, AppCompatEditText amountEditEt,
      AppCompatImageView cancelAmount, AppCompatTextView currentBalanceText,
      AppCompatTextView currentBalanceTextview, AppCompatTextView insufficientFundsText,
      AppCompatImageView purchaseImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyBtn = addMoneyBtn;
    this.addMoneyEditRl = addMoneyEditRl;
    this.addMoneyTxt = addMoneyTxt;
    this.amount1000 = amount1000;
    this.amount1400 = amount1400;
    this.amount500 = amount500;
    this.amount700 = amount700;
    this.amountEditEt = amountEditEt;
    this.cancelAmount = cancelAmount;
    this.currentBalanceText = currentBalanceText;
    this.currentBalanceTextview = currentBalanceTextview;
    this.insufficientFundsText = insufficientFundsText;
    this.purchaseImage = purchaseImage;
  }

  @NonNull
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with no parent and no attachment, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null);
  }

  /**
   * The parent supplies layout parameters for the inflated root, and attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding cast to this type.
    return ViewDataBinding.<AddMoneyToWalletSubscriptionBottomsheetDialogBinding>inflateInternal(inflater, R.layout.add_money_to_wallet_subscription_bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<AddMoneyToWalletSubscriptionBottomsheetDialogBinding>inflateInternal(inflater, R.layout.add_money_to_wallet_subscription_bottomsheet_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, and the component passed on is null.
   */
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static AddMoneyToWalletSubscriptionBottomsheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this abstract type.
    return (AddMoneyToWalletSubscriptionBottomsheetDialogBinding)bind(component, view, R.layout.add_money_to_wallet_subscription_bottomsheet_dialog);
  }
}
