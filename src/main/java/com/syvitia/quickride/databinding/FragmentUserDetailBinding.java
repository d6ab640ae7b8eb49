/*
 * Declares final, typed references to the views of the fragment_user_detail layout, together with
 * the static entry points that inflate that layout or attach to a view already inflated from it.
 * Every inflate path ends in ViewDataBinding.inflateInternal and every bind path in
 * ViewDataBinding.bind, each keyed by R.layout.fragment_user_detail. The library's mapper builds
 * the concrete subclass, which passes the views into the constructor. The overloads without a
 * component forward with null; the deprecated ones take the component as a plain Object.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so an instance only comes from a layout-specific subclass; callers use the public
 * final fields, which cannot change after construction.
 */
public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView amountPaidTv;

  @NonNull
  public final AppCompatTextView amountPaidValueTv;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final ConstraintLayout clBreakUp;

  @NonNull
  public final ConstraintLayout clPaymentPaid;

  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final CardView coverPhotoCardview2;

  @NonNull
  public final AppCompatTextView etAddress;

  @NonNull
  public final AppCompatTextView etDeliveryType;

  @NonNull
  public final AppCompatTextView etNoDaysText;

  @NonNull
  public final AppCompatTextView etNoDaysValue;

  @NonNull
  public final AppCompatTextView etPayment;

  @NonNull
  public final TextView etPostedTime;

  @NonNull
  public final AppCompatTextView etRentDays;

  @NonNull
  public final AppCompatTextView etRentPeriod;

  @NonNull
  public final AppCompatTextView etRentalPerDayText;

  @NonNull
  public final AppCompatTextView etRentalPerDayValue;

  @NonNull
  public final AppCompatTextView etSelfPickup;

  @NonNull
  public final AppCompatTextView etTotalRentText;

  @NonNull
  public final AppCompatTextView etTotalRentValue;

  @NonNull
  public final AppCompatImageButton ibCall;

  @NonNull
  public final AppCompatImageButton ibMessage;

  /**
   * Held as a plain View, as is includeSell; using any subtype API needs a cast to the actual
   * class.
   */
  @NonNull
  public final View includeRent;

  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final AppCompatImageView ivVer;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout llTotalPoints2;

  @NonNull
  public final AppCompatTextView paidDetailsDescTv;

  @NonNull
  public final AppCompatTextView paymentDetailsTv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlUserDetails;

  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalAmountName;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFarePerday;

  @NonNull
  public final TextView tvFareSell;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final AppCompatImageView userImage;

  /**
   * view1 to view4, view6 and viewRentPeriod are plain View references with no typed API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewRentPeriod;

  /**
   * Takes the views in field declaration order and assigns each one, without checks, to its final
   * field; _localFieldCount goes to the superclass, and FragmentUserDetailBindingImpl passes 0 for
   * it. A change to the field list must be matched by the argument order at every caller.
   */
  public FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView amountPaidTv, AppCompatTextView amountPaidValueTv, Button btAccept,
      ConstraintLayout clBreakUp, ConstraintLayout clPaymentPaid, CardView coverPhotoCardview,
      CardView coverPhotoCardview2, AppCompatTextView etAddress, AppCompatTextView etDeliveryType,
      AppCompatTextView etNoDaysText, AppCompatTextView etNoDaysValue, AppCompatTextView etPayment,
      TextView etPostedTime, AppCompatTextView etRentDays, AppCompatTextView etRentPeriod,
      AppCompatTextView etRentalPerDayText, AppCompatTextView etRentalPerDayValue,
      AppCompatTextView etSelfPickup, AppCompatTextView etTotalRentText,
      AppCompatTextView etTotalRentValue, AppCompatImageButton ibCall, AppCompatImageButton ibMessage,
      View includeRent, View includeSell, AppCompatImageView ivArrow2, AppCompatImageView ivMore,
      AppCompatImageView ivProductImage, AppCompatImageView ivStar, AppCompatImageView ivVer,
      LinearLayout llTotalPoints, LinearLayout llTotalPoints2, AppCompatTextView paidDetailsDescTv,
      AppCompatTextView paymentDetailsTv, RelativeLayout rlBottom, RelativeLayout rlProductDetails,
      RelativeLayout rlUserDetails, View shadowOverlay, AppCompatTextView totalAmount,
      AppCompatTextView totalAmountName, TextView tvCompany, TextView tvFarePerday,
      TextView tvFareSell, TextView tvNewLabel, TextView tvProductId, TextView tvTitle,
      TextView tvUserName, TextView tvUserRating, AppCompatImageView userImage, View view1,
      View view2, View view3, View view4, View view6, View viewRentPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPaidTv = amountPaidTv;
    this.amountPaidValueTv = amountPaidValueTv;
    this.btAccept = btAccept;
    this.clBreakUp = clBreakUp;
    this.clPaymentPaid = clPaymentPaid;
    this.coverPhotoCardview = coverPhotoCardview;
    this.coverPhotoCardview2 = coverPhotoCardview2;
    this.etAddress = etAddress;
    this.etDeliveryType = etDeliveryType;
    this.etNoDaysText = etNoDaysText;
    this.etNoDaysValue = etNoDaysValue;
    this.etPayment = etPayment;
    this.etPostedTime = etPostedTime;
    this.etRentDays = etRentDays;
    this.etRentPeriod = etRentPeriod;
    this.etRentalPerDayText = etRentalPerDayText;
    this.etRentalPerDayValue = etRentalPerDayValue;
    this.etSelfPickup = etSelfPickup;
    this.etTotalRentText = etTotalRentText;
    this.etTotalRentValue = etTotalRentValue;
    this.ibCall = ibCall;
    this.ibMessage = ibMessage;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow2 = ivArrow2;
    this.ivMore = ivMore;
    this.ivProductImage = ivProductImage;
    this.ivStar = ivStar;
    this.ivVer = ivVer;
    this.llTotalPoints = llTotalPoints;
    this.llTotalPoints2 = llTotalPoints2;
    this.paidDetailsDescTv = paidDetailsDescTv;
    this.paymentDetailsTv = paymentDetailsTv;
    this.rlBottom = rlBottom;
    this.rlProductDetails = rlProductDetails;
    this.rlUserDetails = rlUserDetails;
    this.shadowOverlay = shadowOverlay;
    this.totalAmount = totalAmount;
    this.totalAmountName = totalAmountName;
    this.tvCompany = tvCompany;
    this.tvFarePerday = tvFarePerday;
    this.tvFareSell = tvFareSell;
    this.tvNewLabel = tvNewLabel;
    this.tvProductId = tvProductId;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.userImage = userImage;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view6 = view6;
    this.viewRentPeriod = viewRentPeriod;
  }

  /**
   * Forwards with a null component. When root is non-null, LayoutInflater builds the layout params
   * of the inflated root from it; attachToParent true also adds the view to root, while false
   * leaves it detached, as a fragment's onCreateView needs.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToParent, null);
  }

  /**
   * Deprecated path taking the component as Object; inflateInternal inflates
   * R.layout.fragment_user_detail and returns the binding the mapper creates for it, typed through
   * the generic return.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToParent, component);
  }

  /**
   * Inflates with no parent and no component, so the XML's root-level layout attributes have no
   * parent to form params from and are ignored, and the view is not attached.
   */
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * The explicit type witness fixes inflateInternal's generic result to FragmentUserDetailBinding;
   * parent null and attach false match the no-parent overload.
   */
  @NonNull
  @Deprecated
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_user_detail instead of inflating; the
   * layout id tells the mapper which binding class to build, and the cast assumes that class is a
   * subclass of this type.
   */
  @Deprecated
  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }

  /**
   * Forwards with a null component, the non-deprecated way to bind an existing view such as the
   * one a fragment receives in onViewCreated.
   */
  @NonNull
  public static FragmentUserDetailBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }
}
