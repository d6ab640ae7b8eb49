/*
 * Binds the qr_wallet_submit_otp layout, exposing a Lottie loading animation, an image, an OtpView
 * and three text views. It also holds two variable slots: a QRWalletValidateOTPFragment and a
 * QRWalletValidateOTPViewModel. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the result is
 * cast to this type. The concrete subclass fills the views through the constructor and implements
 * both setters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidateOTPFragment;
import com.syvitia.quickride.androidapp.qrwallet.verification.QRWalletValidateOTPViewModel;
import com.mukesh.OtpView;

public abstract class QrWalletSubmitOtpBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatImageView otpImage;

  @NonNull
  public final OtpView otpTextView;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final AppCompatTextView tvOtpSentText;

  /**
   * mFragment and mViewmodel stay null until their setters run, and the getters return them
   * unchanged.
   */
  protected QRWalletValidateOTPFragment mFragment;

  protected QRWalletValidateOTPViewModel mViewmodel;

  /**
   * Views arrive in alphabetical field order, and the subclass must cast its bindings slots in
   * this same order, for example loadingAnim first, taken from slot 4.
   */
  public QrWalletSubmitOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnim, AppCompatImageView otpImage, OtpView otpTextView,
      AppCompatTextView resendOtp, AppCompatTextView tvOtpError, AppCompatTextView tvOtpSentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnim = loadingAnim;
    this.otpImage = otpImage;
    this.otpTextView = otpTextView;
    this.resendOtp = resendOtp;
    this.tvOtpError = tvOtpError;
    this.tvOtpSentText = tvOtpSentText;
  }

  @NonNull
  public static QrWalletSubmitOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the four-argument overload, which passes the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletSubmitOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QrWalletSubmitOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_submit_otp, root, attachToRoot, component);
  }

  @NonNull
  public static QrWalletSubmitOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static QrWalletSubmitOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (QrWalletSubmitOtpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qr_wallet_submit_otp, null, false, component);
  }

  public static QrWalletSubmitOtpBinding bind(@NonNull View view) {
    // For a view already inflated from qr_wallet_submit_otp, passed to ViewDataBinding.bind with a
    // null component.
    return bind(view, null);
  }

  @Deprecated
  public static QrWalletSubmitOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrWalletSubmitOtpBinding)ViewDataBinding.bind(component, view, R.layout.qr_wallet_submit_otp);
  }

  @Nullable
  public QRWalletValidateOTPFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public QRWalletValidateOTPViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Both setters are implemented by the subclass and reached through its setVariable, with id 6
   * for the fragment and id 14 for the view model.
   */
  public abstract void setFragment(@Nullable QRWalletValidateOTPFragment fragment);

  public abstract void setViewmodel(@Nullable QRWalletValidateOTPViewModel viewmodel);
}
