/*
 * Holds typed, final references to nineteen views of the activity_qr_phone_number layout and
 * supplies static factories that inflate the layout or wrap a tree already inflated from it. The
 * root view has no field of its own, so callers reach it through getRoot from ViewDataBinding.
 * Factories without a component argument fetch DataBindingUtil's default component and forward to
 * their deprecated twins, which pass the layout id to the ViewDataBinding helpers. Fields keep
 * their concrete widget types, including a CountryCodePicker, a SwitchCompat and an
 * AppCompatEditText, so each can be used without a cast.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.hbb20.CountryCodePicker;

public abstract class ActivityQrPhoneNumberBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView awesomeAnimation;

  /**
   * The com.hbb20 CountryCodePicker, held under its own type so its picker methods need no cast.
   */
  @NonNull
  public final CountryCodePicker ccp;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final RelativeLayout countryCodeRl;

  @NonNull
  public final AppCompatTextView customerNumberTextView;

  @NonNull
  public final RelativeLayout llMobileNum;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ScrollView numberVerificationLayout;

  @NonNull
  public final AppCompatTextView otpInfo;

  /**
   * A SwitchCompat, so its checked state is read and set through the CompoundButton methods it
   * inherits.
   */
  @NonNull
  public final SwitchCompat toggleWhatsappSwitch;

  @NonNull
  public final AppCompatTextView tvEnterPhoneText;

  @NonNull
  public final AppCompatEditText tvMobileNumEditText;

  @NonNull
  public final AppCompatTextView tvMobileNumError;

  @NonNull
  public final AppCompatTextView verifiedText;

  @NonNull
  public final LinearLayout verifiedView;

  @NonNull
  public final LottieAnimationView welcomeAnimation;

  @NonNull
  public final RelativeLayout welcomeAnimationLayout;

  @NonNull
  public final AppCompatImageView whatsapImg;

  /**
   * Stores each view after passing the component, root and observed-field count to
   * ViewDataBinding. The nineteen views are matched by position only; several share a type, such
   * as the five AppCompatTextViews, so a reordering would compile yet swap views.
   */
  public ActivityQrPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView awesomeAnimation, CountryCodePicker ccp,
      View centerView, RelativeLayout countryCodeRl, AppCompatTextView customerNumberTextView,
      RelativeLayout llMobileNum, LinearLayout loginLayout, AppCompatButton nextButton,
      ScrollView numberVerificationLayout, AppCompatTextView otpInfo,
      SwitchCompat toggleWhatsappSwitch, AppCompatTextView tvEnterPhoneText,
      AppCompatEditText tvMobileNumEditText, AppCompatTextView tvMobileNumError,
      AppCompatTextView verifiedText, LinearLayout verifiedView,
      LottieAnimationView welcomeAnimation, RelativeLayout welcomeAnimationLayout,
      AppCompatImageView whatsapImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awesomeAnimation = awesomeAnimation;
    this.ccp = ccp;
    this.centerView = centerView;
    this.countryCodeRl = countryCodeRl;
    this.customerNumberTextView = customerNumberTextView;
    this.llMobileNum = llMobileNum;
    this.loginLayout = loginLayout;
    this.nextButton = nextButton;
    this.numberVerificationLayout = numberVerificationLayout;
    this.otpInfo = otpInfo;
    this.toggleWhatsappSwitch = toggleWhatsappSwitch;
    this.tvEnterPhoneText = tvEnterPhoneText;
    this.tvMobileNumEditText = tvMobileNumEditText;
    this.tvMobileNumError = tvMobileNumError;
    this.verifiedText = verifiedText;
    this.verifiedView = verifiedView;
    this.welcomeAnimation = welcomeAnimation;
    this.welcomeAnimationLayout = welcomeAnimationLayout;
    this.whatsapImg = whatsapImg;
  }

  /**
   * Inflates a new, detached tree using DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityQrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the new root unattached and without
   * parent-generated layout params.
   */
  @Deprecated
  @NonNull
  public static ActivityQrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityQrPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_qr_phone_number, null, false, component);
  }

  /**
   * With attachToRoot true the tree is added to root at once; with false, root only shapes the
   * layout params.
   */
  @NonNull
  public static ActivityQrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityQrPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_qr_phone_number, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree instead of inflating, using the default component.
   */
  public static ActivityQrPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the inherited three-argument bind with this layout's id and narrows the result to
   * this type.
   */
  @Deprecated
  public static ActivityQrPhoneNumberBinding bind(@NonNull View view, Object component) {
    return (ActivityQrPhoneNumberBinding)bind(component, view, R.layout.activity_qr_phone_number);
  }
}
