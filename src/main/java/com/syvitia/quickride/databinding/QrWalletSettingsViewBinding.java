/*
 * Holds direct references to the thirty-six identified views of the qr_wallet_settings_view
 * layout, plus a slot for a QRWalletSettingsViewModel. The static inflate and bind overloads all
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type. The concrete subclass supplies the views through the constructor
 * and implements setViewmodel. The root view itself has no field here.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletSettingsViewModel;

public abstract class QrWalletSettingsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView closeWalletImg;

  @NonNull
  public final RelativeLayout closeWalletRl;

  @NonNull
  public final AppCompatTextView closeWalletTxt;

  /**
   * There are six AppCompatEditText fields: day, month and year, each with a count variant and an
   * amount variant. Each shares its prefix with a RelativeLayout field, for example
   * dayAmountLimitEt and dayAmountLimitRl.
   */
  @NonNull
  public final AppCompatEditText dayAmountLimitEt;

  @NonNull
  public final RelativeLayout dayAmountLimitRl;

  @NonNull
  public final AppCompatEditText dayCountLimitEt;

  @NonNull
  public final RelativeLayout dayCountLimitRl;

  /**
   * Three LinearLayouts carry the debit prefix, one each for day, month and year. The
   * AppCompatButton debitLimitUpdateBtn is the only button among the fields.
   */
  @NonNull
  public final LinearLayout debitDayLimitLl;

  @NonNull
  public final AppCompatButton debitLimitUpdateBtn;

  @NonNull
  public final LinearLayout debitMonthLimitLl;

  @NonNull
  public final LinearLayout debitYearLimitLl;

  @NonNull
  public final AppCompatImageView dropDownImg;

  @NonNull
  public final AppCompatTextView kycStatus;

  @NonNull
  public final LinearLayout limitTitleLl;

  @NonNull
  public final RelativeLayout linkedAppsRl;

  @NonNull
  public final AppCompatEditText monthAmountLimitEt;

  @NonNull
  public final RelativeLayout monthAmountLimitRl;

  @NonNull
  public final AppCompatEditText monthCountLimitEt;

  @NonNull
  public final RelativeLayout monthCountLimitRl;

  @NonNull
  public final AppCompatTextView notificationTypeSelected;

  @NonNull
  public final AppCompatTextView receiveTransTxt;

  @NonNull
  public final RelativeLayout receiveTransactionInfoRl;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView transactionLimit;

  @NonNull
  public final RelativeLayout transactionLimitRl;

  /**
   * Its items come from whatever adapter a caller attaches, because this binding sets none.
   */
  @NonNull
  public final Spinner transactionNotificationSpinner;

  /**
   * view6, view7, view8 and viewBelowTransactionLimit are typed only as View, so using anything
   * beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewBelowTransactionLimit;

  @NonNull
  public final AppCompatEditText yearAmountLimitEt;

  @NonNull
  public final RelativeLayout yearAmountLimitRl;

  @NonNull
  public final AppCompatEditText yearCountLimitEt;

  @NonNull
  public final RelativeLayout yearCountLimitRl;

  /**
   * Null until setViewmodel is called. The subclass setter writes it, and getViewmodel returns it
   * unchanged.
   */
  protected QRWalletSettingsViewModel mViewmodel;

  /**
   * Parameters are in alphabetical order by field name, and the subclass must cast its bindings
   * slots in exactly this order. Two parameters of the same type swapped there, such as two
   * RelativeLayouts, would compile and silently wire the wrong view.
   */
  public QrWalletSettingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRight, AppCompatImageView closeWalletImg, RelativeLayout closeWalletRl,
      AppCompatTextView closeWalletTxt, AppCompatEditText dayAmountLimitEt,
      RelativeLayout dayAmountLimitRl, AppCompatEditText dayCountLimitEt,
      RelativeLayout dayCountLimitRl, LinearLayout debitDayLimitLl,
      AppCompatButton debitLimitUpdateBtn, LinearLayout debitMonthLimitLl,
      LinearLayout debitYearLimitLl, AppCompatImageView dropDownImg, AppCompatTextView kycStatus,
      LinearLayout limitTitleLl, RelativeLayout linkedAppsRl, AppCompatEditText monthAmountLimitEt,
      RelativeLayout monthAmountLimitRl, AppCompatEditText monthCountLimitEt,
      RelativeLayout monthCountLimitRl, AppCompatTextView notificationTypeSelected,
      AppCompatTextView receiveTransTxt, RelativeLayout receiveTransactionInfoRl,
      RelativeLayout rl, ScrollView scrollView, AppCompatTextView transactionLimit,
      RelativeLayout transactionLimitRl, Spinner transactionNotificationSpinner, View view6,
      View view7, View view8, View viewBelowTransactionLimit, AppCompatEditText yearAmountLimitEt,
      RelativeLayout yearAmountLimitRl, AppCompatEditText yearCountLimitEt,
      RelativeLayout yearCountLimitRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.closeWalletImg = closeWalletImg;
    this.closeWalletRl = closeWalletRl;
    this.closeWalletTxt = closeWalletTxt;
    this.dayAmountLimitEt = dayAmountLimitEt;
    this.dayAmountLimitRl = dayAmountLimitRl;
    this.dayCountLimitEt = dayCountLimitEt;
    this.dayCountLimitRl = dayCountLimitRl;
    this.debitDayLimitLl = debitDayLimitLl;
    this.debitLimitUpdateBtn = debitLimitUpdateBtn;
    this.debitMonthLimitLl = debitMonthLimitLl;
    this.debitYearLimitLl = debitYearLimitLl;
    this.dropDownImg = dropDownImg;
    this.kycStatus = kycStatus;
    this.limitTitleLl = limitTitleLl;
    this.linkedAppsRl = linkedAppsRl;
    this.monthAmountLimitEt = monthAmountLimitEt;
    this.monthAmountLimitRl = monthAmountLimitRl;
    this.monthCountLimitEt = monthCountLimitEt;
    this.monthCountLimitRl = monthCountLimitRl;
    this.notificationTypeSelected = notificationTypeSelected;
    this.receiveTransTxt = receiveTransTxt;
    this.receiveTransactionInfoRl = receiveTransactionInfoRl;
    this.rl = rl;
    this.scrollView = scrollView;
    this.transactionLimit = transactionLimit;
    this.transactionLimitRl = transactionLimitRl;
    this.transactionNotificationSpinner = transactionNotificationSpinner;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewBelowTransactionLimit = viewBelowTransactionLimit;
    this.yearAmountLimitEt = yearAmountLimitEt;
    this.yearAmountLimitRl = yearAmountLimitRl;
    this.yearCountLimitEt = yearCountLimitEt;
    this.yearCountLimitRl = yearCountLimitRl;
  }

  @NonNull
  public static QrWalletSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the four-argument overload, which supplies qr_wallet_settings_view
    // as the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrWalletSettingsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_settings_view, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload because it is the only two-argument one,
    // so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QrWalletSettingsViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_settings_view, null, false, component);
  }

  public static QrWalletSettingsViewBinding bind(@NonNull View view) {
    // Meant for a view inflated from qr_wallet_settings_view, whose id is passed on to
    // ViewDataBinding.bind together with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletSettingsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrWalletSettingsViewBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_settings_view);
  }

  @Nullable
  public QRWalletSettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Implemented by the subclass, and setVariable there routes variable id 14 to it.
   */
  public abstract void setViewmodel(@Nullable QRWalletSettingsViewModel viewmodel);
}
