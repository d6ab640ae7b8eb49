/*
 * Exposes typed references to thirteen views of the corporate_profile_bottom_sheet_dialog layout,
 * among them an email entry field of the app's CustomAutoCompleteView type, an OtpView, timer and
 * resend texts, and two submit buttons, and declares no bindable variables. Static factories
 * inflate that layout or bind an existing root through ViewDataBinding with the layout id and cast
 * the result to this type. The overloads without a component read DataBinderMapperHolder.mapper,
 * then delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.autocompletetextutils.CustomAutoCompleteView;
import com.mukesh.OtpView;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so every instance is a subclass, which the factories return.
 */
public abstract class CorporateProfileBottomSheetDialogBinding extends ViewDataBinding {

  /**
   * All view fields are final and assigned once by the constructor, so callers can use them right
   * after inflate or bind.
   */
  public final AppCompatTextView chooseTheProfileText;

  public final RelativeLayout corporateImage;

  public final RelativeLayout corporateProfileRl;

  public final AppCompatTextView corporateProfileTv;

  public final CustomAutoCompleteView enterOrgEmailId;

  public final RelativeLayout llOrgEmail;

  /**
   * Typed as OtpView despite its name, so callers reach the code entry view directly rather than a
   * container.
   */
  public final OtpView llOtpEnterLayout;

  public final AppCompatTextView otpSendToText;

  public final TextView resendOtp;

  public final AppCompatButton submitEmailBtn;

  public final AppCompatButton submitOtpBtn;

  public final TextView timer;

  public final TextView wrongVerificationCode;

  /**
   * The view arguments must follow the field order; the subclass passes them cast from the views
   * it found, and each must match the real view type in the layout.
   */
  public CorporateProfileBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chooseTheProfileText, RelativeLayout corporateImage,
      RelativeLayout corporateProfileRl, AppCompatTextView corporateProfileTv,
      CustomAutoCompleteView enterOrgEmailId, RelativeLayout llOrgEmail, OtpView llOtpEnterLayout,
      AppCompatTextView otpSendToText, TextView resendOtp, AppCompatButton submitEmailBtn,
      AppCompatButton submitOtpBtn, TextView timer, TextView wrongVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseTheProfileText = chooseTheProfileText;
    this.corporateImage = corporateImage;
    this.corporateProfileRl = corporateProfileRl;
    this.corporateProfileTv = corporateProfileTv;
    this.enterOrgEmailId = enterOrgEmailId;
    this.llOrgEmail = llOrgEmail;
    this.llOtpEnterLayout = llOtpEnterLayout;
    this.otpSendToText = otpSendToText;
    this.resendOtp = resendOtp;
    this.submitEmailBtn = submitEmailBtn;
    this.submitOtpBtn = submitOtpBtn;
    this.timer = timer;
    this.wrongVerificationCode = wrongVerificationCode;
  }

  @NonNull
  public static CorporateProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot false, root only provides layout parameters and may be null; with true the
    // inflated sheet is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CorporateProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The unchecked cast relies on R.layout.corporate_profile_bottom_sheet_dialog mapping to this
    // binding class.
    return ViewDataBinding.<CorporateProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.corporate_profile_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CorporateProfileBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CorporateProfileBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CorporateProfileBottomSheetDialogBinding>inflateInternal(inflater, R.layout.corporate_profile_bottom_sheet_dialog, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated
   * corporate_profile_bottom_sheet_dialog layout.
   */
  public static CorporateProfileBottomSheetDialogBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CorporateProfileBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the matching binding class before the cast back.
    return (CorporateProfileBottomSheetDialogBinding)bind(component, view, R.layout.corporate_profile_bottom_sheet_dialog);
  }
}
