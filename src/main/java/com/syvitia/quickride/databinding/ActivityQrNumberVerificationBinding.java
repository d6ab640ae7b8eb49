/*
 * Holds typed, final references to the sixteen views of the activity_qr_number_verification
 * layout, and supplies static factories that either inflate that layout or wrap a view tree
 * already inflated from it. Each factory without a component argument looks up DataBindingUtil's
 * default component and forwards to its deprecated twin, which hands the layout id to the
 * ViewDataBinding helpers that build the binding. The fields are set only in the constructor, so
 * each reference stays fixed for the life of the binding and no later lookup by id is needed.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.mukesh.OtpView;

public abstract class ActivityQrNumberVerificationBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView awesomeAnimation;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as the com.mukesh OtpView so its own methods can be called without a cast.
   */
  @NonNull
  public final OtpView llOtpEnterLayout;

  @NonNull
  public final RelativeLayout llResendNeedhelp;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final AppCompatTextView needSupportText;

  @NonNull
  public final AppCompatImageView otpImage;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final RelativeLayout rlVerifyNumber;

  @NonNull
  public final AppCompatTextView tvOtpError;

  @NonNull
  public final AppCompatTextView tvOtpSentText;

  @NonNull
  public final AppCompatTextView tvVerifyNumberText;

  @NonNull
  public final AppCompatTextView verifiedText;

  @NonNull
  public final LinearLayout verifiedView;

  @NonNull
  public final LottieAnimationView welcomeAnimation;

  @NonNull
  public final RelativeLayout welcomeAnimationLayout;

  /**
   * Passes the component, root and count of observed local fields up to ViewDataBinding, then
   * stores each view. Arguments after the count are matched by position only, so a caller must
   * keep this order; swapping two of the same type, such as two RelativeLayouts, would still
   * compile but bind the wrong view.
   */
  public ActivityQrNumberVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView awesomeAnimation, RelativeLayout container,
      OtpView llOtpEnterLayout, RelativeLayout llResendNeedhelp, LottieAnimationView loadingAnim,
      AppCompatTextView needSupportText, AppCompatImageView otpImage,
      AppCompatTextView resendOtp, RelativeLayout rlVerifyNumber, AppCompatTextView tvOtpError,
      AppCompatTextView tvOtpSentText, AppCompatTextView tvVerifyNumberText,
      AppCompatTextView verifiedText, LinearLayout verifiedView,
      LottieAnimationView welcomeAnimation, RelativeLayout welcomeAnimationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeAnimation = awesomeAnimation;
    this.container = container;
    this.llOtpEnterLayout = llOtpEnterLayout;
    this.llResendNeedhelp = llResendNeedhelp;
    this.loadingAnim = loadingAnim;
    this.needSupportText = needSupportText;
    this.otpImage = otpImage;
    this.resendOtp = resendOtp;
    this.rlVerifyNumber = rlVerifyNumber;
    this.tvOtpError = tvOtpError;
    this.tvOtpSentText = tvOtpSentText;
    this.tvVerifyNumberText = tvVerifyNumberText;
    this.verifiedText = verifiedText;
    this.verifiedView = verifiedView;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeAnimationLayout = welcomeAnimationLayout;
  }

  /**
   * Inflates a new, detached tree using whatever component DataBindingUtil currently holds as its
   * default.
   */
  @NonNull
  public static ActivityQrNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false returns the root unattached, and with no parent
   * LayoutInflater does not generate layout params for it.
   */
  @Deprecated
  @NonNull
  public static ActivityQrNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQrNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_qr_number_verification, null, false, component);
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * the layout params.
   */
  @NonNull
  public static ActivityQrNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrNumberVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrNumberVerificationBinding>inflateInternal(inflater, R.layout.activity_qr_number_verification, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree that is already inflated rather than creating one, using the default
   * component.
   */
  public static ActivityQrNumberVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited three-argument bind, keyed by this layout's id, and narrows its
   * result to this type.
   */
  @Deprecated
  public static ActivityQrNumberVerificationBinding bind(@NonNull View view, Object component) {
    return (ActivityQrNumberVerificationBinding)bind(component, view, R.layout.activity_qr_number_verification);
  }
}
