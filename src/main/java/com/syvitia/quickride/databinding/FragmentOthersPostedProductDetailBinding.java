/*
 * Declares the typed binding for the layout that shows a product posted by another user, holding
 * one final field per view with an id. The static `bind` and `inflate` methods first read the
 * mapper from `DataBinderMapperHolder`. They then delegate to `ViewDataBinding`'s `bind` or
 * `inflateInternal` with `R.layout.fragment_others_posted_product_detail` and cast the result to
 * this type. The class is abstract: a concrete subclass finds the views and passes them all to the
 * protected-style constructor in one fixed order. Two includes are exposed as nested bindings
 * (`includeChat`, `includeHowItWorks`), while `includeRent` and `includeSell` are held only as
 * plain `View`s.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.smarteist.autoimageslider.SliderView;


import unnamed.DataBinderMapperHolder;
/**
 * Subclasses must call the constructor with every view already found. Nothing here looks views up
 * by itself, and nothing reassigns the fields afterward.
 */
public abstract class FragmentOthersPostedProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final AppCompatImageButton ibCall;

  @NonNull
  public final AppCompatImageButton ibChat;

  /**
   * A `SliderView` from the autoimageslider library rather than a platform view, so its API comes
   * from that library.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final AppCompatImageView imageTag;

  /**
   * A nested binding, not a view. The comment layout's own views are reached through its fields,
   * and it has its own pending-binding state.
   */
  @NonNull
  public final ProductCommentLayoutBinding includeChat;

  /**
   * Also a nested binding, giving typed access to the included layout's views in the same way as
   * `includeChat`.
   */
  @NonNull
  public final HowRentalWorksLayoutBinding includeHowItWorks;

  /**
   * Typed only as `View`, unlike the two binding-typed includes, so no nested typed fields are
   * available through it.
   */
  @NonNull
  public final View includeRent;

  /**
   * Same as `includeRent`: only the root view of this include is exposed.
   */
  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCircleIconFirst;

  @NonNull
  public final AppCompatImageView ivComments;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A `RecyclerView` despite the `iv` prefix. Its contents depend on whatever adapter and layout
   * manager the caller attaches.
   */
  @NonNull
  public final RecyclerView ivSimilarProduct;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivUserImage;

  @NonNull
  public final AppCompatImageView ivVer;

  @NonNull
  public final LinearLayout llBottom;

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
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout llTotalPoints2;

  /**
   * A `RelativeLayout` despite the `ll` prefix, so casting it to `LinearLayout` would fail at run
   * time.
   */
  @NonNull
  public final RelativeLayout llUrl;

  @NonNull
  public final RelativeLayout rlFreeText;

  @NonNull
  public final RelativeLayout rlImageTag;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlProductDetails2;

  @NonNull
  public final RelativeLayout rlRentWorks;

  /**
   * Typed as plain `View`, so only generic view operations such as visibility apply.
   */
  @NonNull
  public final View rlRentWorksAboveView;

  @NonNull
  public final RelativeLayout rlShortHowItWorks;

  @NonNull
  public final RelativeLayout rlStepNumber;

  /**
   * A plain `View`, not a layout, so it has no children to fill.
   */
  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final LinearLayout similarProductLl;

  @NonNull
  public final AppCompatImageView statusViewLineIv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCheckUrl;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCustomerRating;

  @NonNull
  public final TextView tvDailyAmount;

  @NonNull
  public final TextView tvDecText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHowText;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvMonthlyAmount;

  @NonNull
  public final TextView tvMoreDesc;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvNewLabel2;

  @NonNull
  public final TextView tvNumberFirst;

  @NonNull
  public final TextView tvPostedTime;

  @NonNull
  public final TextView tvProductUrl;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundAmount2;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRentBuy;

  @NonNull
  public final TextView tvRentBuyDesc;

  @NonNull
  public final TextView tvReportProduct;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSimilarProdViewAllLink;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final TextView tvViews;

  /**
   * Arguments are positional, and many share a type; about thirty are `TextView`s in a row. Two
   * swapped arguments would still compile but would wire the wrong view to a field, so the
   * subclass's call must follow this exact order.
   */
  public FragmentOthersPostedProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView coverPhotoCardview, AppCompatImageButton ibCall,
      AppCompatImageButton ibChat, SliderView imageSlider, AppCompatImageView imageTag,
      ProductCommentLayoutBinding includeChat, HowRentalWorksLayoutBinding includeHowItWorks,
      View includeRent, View includeSell, AppCompatImageView ivArrow2, AppCompatImageView ivBack,
      AppCompatImageView ivCircleIconFirst, AppCompatImageView ivComments, AppCompatImageView ivEye,
      AppCompatImageView ivLocation, AppCompatImageView ivShare, RecyclerView ivSimilarProduct,
      AppCompatImageView ivStar, AppCompatImageView ivStar2, AppCompatImageView ivTime,
      AppCompatImageView ivUserImage, AppCompatImageView ivVer, LinearLayout llBottom,
      LinearLayout llDaily, LinearLayout llMonthly, LinearLayout llRefundableDeposit,
      LinearLayout llRefundableDeposit2, LinearLayout llSell, LinearLayout llTop,
      LinearLayout llTotalPoints, LinearLayout llTotalPoints2, RelativeLayout llUrl,
      RelativeLayout rlFreeText, RelativeLayout rlImageTag, RelativeLayout rlProductDetails,
      RelativeLayout rlProductDetails2, RelativeLayout rlRentWorks, View rlRentWorksAboveView,
      RelativeLayout rlShortHowItWorks, RelativeLayout rlStepNumber, View shadowOverlay,
      LinearLayout similarProductLl, AppCompatImageView statusViewLineIv, TextView tvAddress,
      TextView tvBuy, TextView tvCheckUrl, TextView tvComments, TextView tvCondition,
      TextView tvCustomerRating, TextView tvDailyAmount, TextView tvDecText, TextView tvDescription,
      TextView tvDistance, TextView tvHowText, TextView tvImageCount, TextView tvMonthlyAmount,
      TextView tvMoreDesc, TextView tvNewLabel, TextView tvNewLabel2, TextView tvNumberFirst,
      TextView tvPostedTime, TextView tvProductUrl, TextView tvPurchase, TextView tvRefundAmount,
      TextView tvRefundAmount2, TextView tvRent, TextView tvRentBuy, TextView tvRentBuyDesc,
      TextView tvReportProduct, TextView tvSell, TextView tvSimilarProdViewAllLink,
      TextView tvTitle, TextView tvUserCompany, TextView tvUserName, TextView tvUserRating,
      TextView tvViews) {
    // `_localFieldCount` tells the base class how many observed local fields to track. Observed
    // fields are what reach `onFieldChange` in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Only plain assignments follow, in parameter order. No view is read or changed here, so setup
    // of tags and contained bindings is left to the subclass.
    this.coverPhotoCardview = coverPhotoCardview;
    this.ibCall = ibCall;
    this.ibChat = ibChat;
    this.imageSlider = imageSlider;
    this.imageTag = imageTag;
    this.includeChat = includeChat;
    this.includeHowItWorks = includeHowItWorks;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow2 = ivArrow2;
    this.ivBack = ivBack;
    this.ivCircleIconFirst = ivCircleIconFirst;
    this.ivComments = ivComments;
    this.ivEye = ivEye;
    this.ivLocation = ivLocation;
    this.ivShare = ivShare;
    this.ivSimilarProduct = ivSimilarProduct;
    this.ivStar = ivStar;
    this.ivStar2 = ivStar2;
    this.ivTime = ivTime;
    this.ivUserImage = ivUserImage;
    this.ivVer = ivVer;
    this.llBottom = llBottom;
    this.llDaily = llDaily;
    this.llMonthly = llMonthly;
    this.llRefundableDeposit = llRefundableDeposit;
    this.llRefundableDeposit2 = llRefundableDeposit2;
    this.llSell = llSell;
    this.llTop = llTop;
    this.llTotalPoints = llTotalPoints;
    this.llTotalPoints2 = llTotalPoints2;
    this.llUrl = llUrl;
    this.rlFreeText = rlFreeText;
    this.rlImageTag = rlImageTag;
    this.rlProductDetails = rlProductDetails;
    this.rlProductDetails2 = rlProductDetails2;
    this.rlRentWorks = rlRentWorks;
    this.rlRentWorksAboveView = rlRentWorksAboveView;
    this.rlShortHowItWorks = rlShortHowItWorks;
    this.rlStepNumber = rlStepNumber;
    this.shadowOverlay = shadowOverlay;
    this.similarProductLl = similarProductLl;
    this.statusViewLineIv = statusViewLineIv;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvCheckUrl = tvCheckUrl;
    this.tvComments = tvComments;
    this.tvCondition = tvCondition;
    this.tvCustomerRating = tvCustomerRating;
    this.tvDailyAmount = tvDailyAmount;
    this.tvDecText = tvDecText;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvHowText = tvHowText;
    this.tvImageCount = tvImageCount;
    this.tvMonthlyAmount = tvMonthlyAmount;
    this.tvMoreDesc = tvMoreDesc;
    this.tvNewLabel = tvNewLabel;
    this.tvNewLabel2 = tvNewLabel2;
    this.tvNumberFirst = tvNumberFirst;
    this.tvPostedTime = tvPostedTime;
    this.tvProductUrl = tvProductUrl;
    this.tvPurchase = tvPurchase;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundAmount2 = tvRefundAmount2;
    this.tvRent = tvRent;
    this.tvRentBuy = tvRentBuy;
    this.tvRentBuyDesc = tvRentBuyDesc;
    this.tvReportProduct = tvReportProduct;
    this.tvSell = tvSell;
    this.tvSimilarProdViewAllLink = tvSimilarProdViewAllLink;
    this.tvTitle = tvTitle;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.tvViews = tvViews;
  }

  /**
   * Binds an already inflated view of this layout. The view must come from
   * `fragment_others_posted_product_detail`, since the result is cast to this type.
   */
  public static FragmentOthersPostedProductDetailBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A `null` component means no custom `DataBindingComponent` is used for binding adapters.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentOthersPostedProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding the mapper builds for `view`. The cast assumes the mapper
    // returns this class for that id, and the mapper built this way is the one read above.
    return (FragmentOthersPostedProductDetailBinding)bind(component, view, R.layout.fragment_others_posted_product_detail);
  }

  /**
   * Inflates and binds in one step. When `attachToRoot` is true the new tree is added to `root`.
   * With a non-null `root`, the layout's root layout parameters are resolved against that parent.
   */
  public static FragmentOthersPostedProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field before delegating makes sure the mapper class has been
    // loaded first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentOthersPostedProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout into `root` per `attachToRoot`, then binds the result
    // with `component`, and the cast narrows it to this binding type.
    return (FragmentOthersPostedProductDetailBinding)inflateInternal(inflater, R.layout.fragment_others_posted_product_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached. `LayoutInflater` ignores the root element's
   * layout parameters when no parent is given, and the caller must add the view and set parameters
   * itself.
   */
  public static FragmentOthersPostedProductDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same early mapper read as the other entry points, before the work is delegated to the
    // overload below.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentOthersPostedProductDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // `null` root with `attachToRoot` false is the parentless case described above, passed
    // straight to `inflateInternal` with the caller's component.
    return (FragmentOthersPostedProductDetailBinding)inflateInternal(inflater, R.layout.fragment_others_posted_product_detail, null, false, component);
  }
}
