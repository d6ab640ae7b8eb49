/*
 * Gives typed access to the twenty-five views of the company_id_card_verification_fragment layout,
 * kept in public final fields that the constructor sets once. By type these are two ProgressBars,
 * eight AppCompatImageViews, two FrameLayouts, seven TextViews, three RelativeLayouts, one
 * LinearLayout and two plain Views. The static factories either inflate the layout or bind an
 * existing root. Each public factory reads DataBinderMapperHolder.mapper, then forwards to a
 * deprecated overload that passes a null component and casts the ViewDataBinding result to this
 * class.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class CompanyIdCardVerificationFragmentBinding extends ViewDataBinding {

  /**
   * Front and back fields come in same-typed pairs, such as backImageUploadProgress and
   * frontImageUploadProgress, so code that handles one side has a matching field for the other.
   */
  public final ProgressBar backImageUploadProgress;

  public final AppCompatImageView backImageUploadSuccess;

  public final FrameLayout backSideImage;

  public final AppCompatImageView cancelBackImageUpload;

  public final AppCompatImageView cancelFrontImageUpload;

  public final TextView changeBackSide;

  public final TextView changeFrontSide;

  public final FrameLayout frontImage;

  public final ProgressBar frontImageUploadProgress;

  public final AppCompatImageView frontImageUploadSuccess;

  public final TextView idCardInReview;

  public final AppCompatImageView ivBackSideIdIcon;

  public final AppCompatImageView ivFrontImage;

  public final AppCompatImageView ivMailIcon;

  public final AppCompatImageView mailSendingSuccess;

  public final RelativeLayout rlOrgIdSent;

  public final LinearLayout sendEmailLyt;

  public final TextView sendEmailText;

  public final TextView tvSupport;

  public final TextView uploadBackSide;

  public final RelativeLayout uploadBackSideLyt;

  public final TextView uploadFrontSide;

  public final RelativeLayout uploadFrontSideLyt;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  public final View viewAboveBackSide;

  public final View viewAboveMail;

  /**
   * The parameters run in alphabetical order of field name. Several share a type, such as the
   * eight AppCompatImageView views, so a subclass that passes two of them in swapped positions
   * still compiles.
   */
  public CompanyIdCardVerificationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar backImageUploadProgress,
      AppCompatImageView backImageUploadSuccess, FrameLayout backSideImage,
      AppCompatImageView cancelBackImageUpload, AppCompatImageView cancelFrontImageUpload,
      TextView changeBackSide, TextView changeFrontSide, FrameLayout frontImage,
      ProgressBar frontImageUploadProgress, AppCompatImageView frontImageUploadSuccess,
      TextView idCardInReview, AppCompatImageView ivBackSideIdIcon,
      AppCompatImageView ivFrontImage, AppCompatImageView ivMailIcon,
      AppCompatImageView mailSendingSuccess, RelativeLayout rlOrgIdSent, LinearLayout sendEmailLyt,
      TextView sendEmailText, TextView tvSupport, TextView uploadBackSide,
      RelativeLayout uploadBackSideLyt, TextView uploadFrontSide,
      RelativeLayout uploadFrontSideLyt, View viewAboveBackSide, View viewAboveMail) {
    // The fields are assigned only after ViewDataBinding's constructor returns, so that
    // constructor cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImageUploadProgress = backImageUploadProgress;
    this.backImageUploadSuccess = backImageUploadSuccess;
    this.backSideImage = backSideImage;
    this.cancelBackImageUpload = cancelBackImageUpload;
    this.cancelFrontImageUpload = cancelFrontImageUpload;
    this.changeBackSide = changeBackSide;
    this.changeFrontSide = changeFrontSide;
    this.frontImage = frontImage;
    this.frontImageUploadProgress = frontImageUploadProgress;
    this.frontImageUploadSuccess = frontImageUploadSuccess;
    this.idCardInReview = idCardInReview;
    this.ivBackSideIdIcon = ivBackSideIdIcon;
    this.ivFrontImage = ivFrontImage;
    this.ivMailIcon = ivMailIcon;
    this.mailSendingSuccess = mailSendingSuccess;
    this.rlOrgIdSent = rlOrgIdSent;
    this.sendEmailLyt = sendEmailLyt;
    this.sendEmailText = sendEmailText;
    this.tvSupport = tvSupport;
    this.uploadBackSide = uploadBackSide;
    this.uploadBackSideLyt = uploadBackSideLyt;
    this.uploadFrontSide = uploadFrontSide;
    this.uploadFrontSideLyt = uploadFrontSideLyt;
    this.viewAboveBackSide = viewAboveBackSide;
    this.viewAboveMail = viewAboveMail;
  }

  public static CompanyIdCardVerificationFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with a null parent and attachToRoot false, so the returned root is not yet part of
    // any view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static CompanyIdCardVerificationFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (CompanyIdCardVerificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_id_card_verification_fragment, null, false, component);
  }

  public static CompanyIdCardVerificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static CompanyIdCardVerificationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (CompanyIdCardVerificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.company_id_card_verification_fragment, root, attachToRoot, component);
  }

  public static CompanyIdCardVerificationFragmentBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Expects a view inflated from company_id_card_verification_fragment; whatever binding the
    // mapper returns is cast to this class.
    return bind(view, null);
  }

  @Deprecated
  public static CompanyIdCardVerificationFragmentBinding bind(View view,
      Object component) {
    return (CompanyIdCardVerificationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.company_id_card_verification_fragment);
  }
}
