/*
 * Holds typed references to the views of the qr_wallet_add_money layout, plus one view-model
 * variable, and offers static factories that build an instance. The inflate and bind overloads
 * without a component argument each pass a null component to a deprecated overload. That overload
 * hands R.layout.qr_wallet_add_money to ViewDataBinding, so callers receive the concrete subclass
 * registered for that layout, cast to this type. The view fields are final and set once in the
 * constructor. The view model is the only state that changes afterwards, through the abstract
 * setViewmodel.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract so that the concrete subclass decides what happens when the view model is assigned;
 * callers work with this type and its public view fields.
 */
public abstract class QrWalletAddMoneyBinding extends ViewDataBinding {
  public final AppCompatButton addMoneyBtn;

  public final CardView addMoneyEditRl;

  public final AppCompatTextView addMoneyTxt;

  /**
   * The four preset-amount buttons are separate fields. In the constructor they come in string
   * order (1000, 1400, 500, 700), not numeric order, and the subclass must pass them in exactly
   * that order.
   */
  public final AppCompatButton amount1000;

  public final AppCompatButton amount1400;

  public final AppCompatButton amount500;

  public final AppCompatButton amount700;

  public final AppCompatEditText amountEditEt;

  public final AppCompatTextView availableBalanceTxt;

  public final AppCompatImageView cancelAmount;

  public final AppCompatTextView qrWalletBalance;

  public final RelativeLayout qrWalletBalanceRl;

  public final AppCompatTextView qrWalletHistory;

  public final AppCompatImageView qrWalletIcon;

  public final AppCompatTextView termsNdConditionTxt;

  /**
   * Null until setViewmodel runs; it is protected so the subclass can write it, and getViewmodel
   * reads it back.
   */
  protected QRWalletAddMoneyViewModel mViewmodel;

  /**
   * There are five AppCompatButton and five AppCompatTextView parameters, so swapping two of the
   * same type still compiles but wires the wrong view to a field.
   */
  public QrWalletAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addMoneyBtn, CardView addMoneyEditRl, AppCompatTextView addMoneyTxt,
      AppCompatButton amount1000, AppCompatButton amount1400, AppCompatButton amount500,
      AppCompatButton amount700, AppCompatEditText amountEditEt,
      AppCompatTextView availableBalanceTxt, AppCompatImageView cancelAmount,
      AppCompatTextView qrWalletBalance, RelativeLayout qrWalletBalanceRl,
      AppCompatTextView qrWalletHistory, AppCompatImageView qrWalletIcon,
      AppCompatTextView termsNdConditionTxt) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyBtn = addMoneyBtn;
    this.addMoneyEditRl = addMoneyEditRl;
    this.addMoneyTxt = addMoneyTxt;
    this.amount1000 = amount1000;
    this.amount1400 = amount1400;
    this.amount500 = amount500;
    this.amount700 = amount700;
    this.amountEditEt = amountEditEt;
    this.availableBalanceTxt = availableBalanceTxt;
    this.cancelAmount = cancelAmount;
    this.qrWalletBalance = qrWalletBalance;
    this.qrWalletBalanceRl = qrWalletBalanceRl;
    this.qrWalletHistory = qrWalletHistory;
    this.qrWalletIcon = qrWalletIcon;
    this.termsNdConditionTxt = termsNdConditionTxt;
  }

  /**
   * setVariable in the subclass routes its accepted id here, so both ways of supplying the view
   * model end in this method.
   */
  public abstract void setViewmodel(QRWalletAddMoneyViewModel viewmodel);

  public QRWalletAddMoneyViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Forwards with a null component to the four-argument overload, which does the inflation; when
   * attachToRoot is true the new views are added to root.
   */
  public static QrWalletAddMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and attachToRoot false, via the two-argument overload, so the caller
   * must place the returned root view in a hierarchy itself.
   */
  public static QrWalletAddMoneyBinding inflate(LayoutInflater inflater) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Every inflate path ends here or in the overload below: inflateInternal inflates the layout id
   * and returns the binding registered for it, cast to this type.
   */
  @Deprecated
  public static QrWalletAddMoneyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<QrWalletAddMoneyBinding>inflateInternal(inflater, R.layout.qr_wallet_add_money, root, attachToRoot, component);
  }

  @Deprecated
  public static QrWalletAddMoneyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<QrWalletAddMoneyBinding>inflateInternal(inflater, R.layout.qr_wallet_add_money, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of creating new ones; forwards with a null
   * component.
   */
  public static QrWalletAddMoneyBinding bind(View view) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletAddMoneyBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view; the cast assumes view
    // was inflated from qr_wallet_add_money.
    return (QrWalletAddMoneyBinding)bind(component, view, R.layout.qr_wallet_add_money);
  }
}
