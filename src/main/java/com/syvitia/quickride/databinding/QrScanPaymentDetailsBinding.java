/*
 * Holds sixteen typed view references for the scan-payment details layout, and offers static
 * inflate and bind entry points tied to R.layout.qr_scan_payment_details. The non-deprecated
 * overloads first read the shared mapper. They then forward with a null component to the
 * deprecated overloads, which call inflateInternal or the base bind. The concrete subclass builds
 * an instance by passing the views it finds through the one constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.DataBinderMapperHolder;
public abstract class QrScanPaymentDetailsBinding extends ViewDataBinding {

  /**
   * amtTv is a plain EditText, while forWhatEt below uses the Material TextInputEditText type.
   */
  @NonNull
  public final EditText amtTv;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bnkTv;

  @NonNull
  public final TextInputEditText forWhatEt;

  @NonNull
  public final TextInputLayout forWhatTv;

  @NonNull
  public final LinearLayout llEnterAmount;

  @NonNull
  public final RelativeLayout llProceedPayment;

  @NonNull
  public final TextView payFromQr;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final Button proceedButton;

  /**
   * processing, pymtFailed and pymtSuccessful are held as plain View, so callers must cast before
   * using methods of any subtype.
   */
  @NonNull
  public final View processing;

  @NonNull
  public final View pymtFailed;

  @NonNull
  public final View pymtSuccessful;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters come in alphabetical field order, and the subclass must pass its casts in exactly
   * this order. Swapping two of the same type, such as the TextViews balance and bnkTv, would
   * compile but bind the wrong views.
   */
  public QrScanPaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amtTv, AppCompatImageView back, TextView balance, TextView bnkTv,
      TextInputEditText forWhatEt, TextInputLayout forWhatTv, LinearLayout llEnterAmount,
      RelativeLayout llProceedPayment, TextView payFromQr, TextView payTv, Button proceedButton,
      View processing, View pymtFailed, View pymtSuccessful, RelativeLayout rlMain,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTv = amtTv;
    this.back = back;
    this.balance = balance;
    this.bnkTv = bnkTv;
    this.forWhatEt = forWhatEt;
    this.forWhatTv = forWhatTv;
    this.llEnterAmount = llEnterAmount;
    this.llProceedPayment = llProceedPayment;
    this.payFromQr = payFromQr;
    this.payTv = payTv;
    this.proceedButton = proceedButton;
    this.processing = processing;
    this.pymtFailed = pymtFailed;
    this.pymtSuccessful = pymtSuccessful;
    this.rlMain = rlMain;
    this.scrollView = scrollView;
  }

  @NonNull
  public static QrScanPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null DataBindingComponent. With attachToRoot false, root is used only to
    // build layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static QrScanPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Reads the mapper for the same reason as the overload above, then inflates with no parent, so
    // LayoutInflater drops the XML root's layout parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrScanPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with this layout id, and inflateInternal returns the binding
    // already typed for the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_scan_payment_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QrScanPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.qr_scan_payment_details, null, false, component);
  }

  public static QrScanPaymentDetailsBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Meant for a view already inflated from this layout; forwards with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrScanPaymentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (QrScanPaymentDetailsBinding)bind(component, view, R.layout.qr_scan_payment_details);
  }
}
