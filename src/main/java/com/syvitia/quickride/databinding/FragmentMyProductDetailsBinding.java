/*
 * Binds the views of layout fragment_my_product_details to typed final fields, so the code that
 * shows a product's details can reach them without findViewById. It holds text views for prices,
 * amounts, status, location, URL and counts, layout containers for each optional section, an image
 * slider, a list of matching requests and one nested binding for an included comment layout. It
 * declares no bindable variables, so it only looks up views and does no data binding. The static
 * inflate and bind methods pass this layout's id to ViewDataBinding and cast the result to this
 * type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.smarteist.autoimageslider.SliderView;

import unnamed.DataBinderMapperHolder;

/**
 * Has no setters or getters beyond the fields: all content must be pushed into the views by the
 * code that owns this binding.
 */
public abstract class FragmentMyProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView etPostedTime;

  /**
   * A slider view from the autoimageslider library; it is held here only, with no adapter or
   * images set by this class.
   */
  @NonNull
  public final SliderView imageSlider;

  /**
   * Binding of the included comment layout; its views are reached through this object, which
   * shares this binding's lifecycle.
   */
  @NonNull
  public final ProductCommentLayoutBinding includeChat;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStatusColor;

  @NonNull
  public final LinearLayout llAddDescription;

  @NonNull
  public final LinearLayout llAddedDescriptionView;

  @NonNull
  public final LinearLayout llDaily;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llRefundableDeposit;

  @NonNull
  public final LinearLayout llRefundableDeposit2;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final RelativeLayout llUrl;

  @NonNull
  public final LinearLayout matchingRequestLl;

  @NonNull
  public final RelativeLayout rlFreeText;

  /**
   * This binding attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView rvMatchingRequest;

  @NonNull
  public final TextView tvAddDescriptionLink;

  @NonNull
  public final TextView tvCheckUrl;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDailyAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditPost;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMatchingRequest;

  @NonNull
  public final TextView tvMonthlyAmount;

  @NonNull
  public final TextView tvMoreMatchingRequestCount;

  @NonNull
  public final TextView tvProductCondition;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvProductUrl;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmount2;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Declared as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View viewBelowLocation;

  @NonNull
  public final View viewUrl;

  /**
   * The parameters are assigned to the fields by position. Many share the type TextView or
   * LinearLayout, so passing two of them in the wrong order would still compile but would wire
   * each field to the other's view.
   */
  public FragmentMyProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etPostedTime, SliderView imageSlider,
      ProductCommentLayoutBinding includeChat, AppCompatImageView ivComments,
      AppCompatImageView ivEye, AppCompatImageView ivShare, AppCompatImageView ivStatusColor,
      LinearLayout llAddDescription, LinearLayout llAddedDescriptionView, LinearLayout llDaily,
      LinearLayout llMonthly, LinearLayout llRefundableDeposit, LinearLayout llRefundableDeposit2,
      LinearLayout llSell, RelativeLayout llUrl, LinearLayout matchingRequestLl,
      RelativeLayout rlFreeText, RecyclerView rvMatchingRequest, TextView tvAddDescriptionLink,
      TextView tvCheckUrl, TextView tvComments, TextView tvDailyAmount, TextView tvDescription,
      TextView tvEdit, TextView tvEditPost, TextView tvImageCount, TextView tvLocation,
      TextView tvMatchingRequest, TextView tvMonthlyAmount, TextView tvMoreMatchingRequestCount,
      TextView tvProductCondition, TextView tvProductStatus, TextView tvProductUrl,
      TextView tvRefundAmount, TextView tvRefundAmount2, TextView tvSellPrice, TextView tvTitle,
      TextView tvViews, View viewBelowLocation, View viewUrl) {
    // The base constructor must run first; it records the root view and the local field count
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostedTime = etPostedTime;
    this.imageSlider = imageSlider;
    this.includeChat = includeChat;
    this.ivComments = ivComments;
    this.ivEye = ivEye;
    this.ivShare = ivShare;
    this.ivStatusColor = ivStatusColor;
    this.llAddDescription = llAddDescription;
    this.llAddedDescriptionView = llAddedDescriptionView;
    this.llDaily = llDaily;
    this.llMonthly = llMonthly;
    this.llRefundableDeposit = llRefundableDeposit;
    this.llRefundableDeposit2 = llRefundableDeposit2;
    this.llSell = llSell;
    this.llUrl = llUrl;
    this.matchingRequestLl = matchingRequestLl;
    this.rlFreeText = rlFreeText;
    this.rvMatchingRequest = rvMatchingRequest;
    this.tvAddDescriptionLink = tvAddDescriptionLink;
    this.tvCheckUrl = tvCheckUrl;
    this.tvComments = tvComments;
    this.tvDailyAmount = tvDailyAmount;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvEditPost = tvEditPost;
    this.tvImageCount = tvImageCount;
    this.tvLocation = tvLocation;
    this.tvMatchingRequest = tvMatchingRequest;
    this.tvMonthlyAmount = tvMonthlyAmount;
    this.tvMoreMatchingRequestCount = tvMoreMatchingRequestCount;
    this.tvProductCondition = tvProductCondition;
    this.tvProductStatus = tvProductStatus;
    this.tvProductUrl = tvProductUrl;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmount2 = tvRefundAmount2;
    this.tvSellPrice = tvSellPrice;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
    this.viewBelowLocation = viewBelowLocation;
    this.viewUrl = viewUrl;
  }

  /**
   * Inflates fragment_my_product_details. root supplies layout params, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared binder mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which XML is inflated and which binding class ViewDataBinding
    // builds for it.
    return ViewDataBinding.<FragmentMyProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_product_details, root, attachToRoot, component);
  }

  /**
   * Convenience form for a hierarchy with no parent, for example one that a fragment adds itself.
   */
  @NonNull
  public static FragmentMyProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMyProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the returned root view has no parent.
    return ViewDataBinding.<FragmentMyProductDetailsBinding>inflateInternal(inflater, R.layout.fragment_my_product_details, null, false, component);
  }

  /**
   * Use when the view tree already exists, so no new views are inflated.
   */
  public static FragmentMyProductDetailsBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMyProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must belong to the view, because the binding built for that id is
    // cast to this type.
    return (FragmentMyProductDetailsBinding)bind(component, view, R.layout.fragment_my_product_details);
  }
}
