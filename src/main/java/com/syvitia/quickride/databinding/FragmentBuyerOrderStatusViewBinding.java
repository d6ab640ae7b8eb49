/*
 * Holds typed references to the views of the fragment_buyer_order_status_view layout and offers
 * static ways to inflate that layout or bind a view that is already inflated. A subclass collects
 * the views and hands them to the constructor, which stores each one in a public final field. The
 * included timeline arrives as its own BuyerOrderTimelineBinding rather than as a plain view. The
 * plain inflate and bind methods first read DataBinderMapperHolder.mapper. They then forward with
 * a null component to deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind and return the result as this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public abstract class FragmentBuyerOrderStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView balanceAmountTv;

  @NonNull
  public final RelativeLayout balancePaidRl;

  @NonNull
  public final AppCompatTextView balanceValueDescTv;

  @NonNull
  public final AppCompatTextView balanceValueTv;

  @NonNull
  public final RelativeLayout cancelOrderRl;

  @NonNull
  public final AppCompatTextView cancelOrderTv;

  @NonNull
  public final ConstraintLayout clBreakUp;

  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final CardView coverPhotoCardview2;

  @NonNull
  public final AppCompatTextView etAddress;

  @NonNull
  public final AppCompatTextView etDeliveryType;

  @NonNull
  public final AppCompatTextView etDepositText;

  @NonNull
  public final AppCompatTextView etDepositValue;

  @NonNull
  public final AppCompatTextView etNoDaysText;

  @NonNull
  public final AppCompatTextView etNoDaysValue;

  @NonNull
  public final AppCompatTextView etPayment;

  @NonNull
  public final AppCompatTextView etPostedBy;

  /**
   * Declared as TextView while its neighbours are AppCompatTextView. The subclass casts slot 7 to
   * TextView, so changing this widget's type means changing both this field and that cast.
   */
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
  public final AppCompatTextView etStatus;

  @NonNull
  public final AppCompatTextView etTotalRentText;

  @NonNull
  public final AppCompatTextView etTotalRentValue;

  @NonNull
  public final AppCompatImageButton ibCall;

  @NonNull
  public final AppCompatImageButton ibMessage;

  /**
   * This is only a View, not a child binding. Views inside this included part get no fields here
   * and are reached through this reference, for example with findViewById.
   */
  @NonNull
  public final View includeRent;

  /**
   * Like includeRent, this is a plain View with no nested binding object, so its inner views have
   * no typed fields.
   */
  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivArrow2;

  @NonNull
  public final AppCompatImageView ivCircleIconFirst;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final AppCompatImageView ivProfileVerify;

  @NonNull
  public final AppCompatImageView ivStar;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llRequestSent;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final LinearLayout llTotalPoints2;

  @NonNull
  public final AppCompatTextView paidAmountTv;

  @NonNull
  public final RelativeLayout paidRl;

  @NonNull
  public final AppCompatTextView paidValueDescTv;

  @NonNull
  public final AppCompatTextView paidValueTv;

  @NonNull
  public final AppCompatTextView paymentDetails;

  /**
   * Nothing in this class sets or reads the rating value. The binding only exposes the widget to
   * whoever holds it.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView refundedAmountTv;

  @NonNull
  public final RelativeLayout refundedRl;

  @NonNull
  public final AppCompatTextView refundedValueDescTv;

  @NonNull
  public final AppCompatTextView refundedValueTv;

  @NonNull
  public final RelativeLayout rlProductDetails;

  @NonNull
  public final RelativeLayout rlProductDetails2;

  /**
   * Nested binding for the included timeline layout. The subclass registers it as a contained
   * binding and forwards invalidation, pending-binding checks, the lifecycle owner and execution
   * to it. Callers reach the timeline's views through this field.
   */
  @NonNull
  public final BuyerOrderTimelineBinding sequenceLayout;

  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final AppCompatTextView totalAmountText;

  @NonNull
  public final AppCompatTextView totalAmountTv;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  @NonNull
  public final RelativeLayout totalPaidRl;

  @NonNull
  public final AppCompatTextView totalValueTv;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFarePerday;

  @NonNull
  public final TextView tvFareSell;

  @NonNull
  public final TextView tvGiveFeedback;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvProductId;

  @NonNull
  public final TextView tvReqSent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final AppCompatImageView userImage;

  /**
   * The viewN fields are plain View references. Only View methods such as setVisibility apply to
   * them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewCancelOrder;

  @NonNull
  public final View viewRentPeriod;

  /**
   * Takes the binding component, the root view and the local field count for the base class, then
   * one argument per field in exactly the field declaration order. The subclass fills each
   * argument from its bindings array, for example ibCall from bindings[82]. Many arguments share a
   * type, so swapping two of them still compiles and silently puts views into the wrong fields.
   */
  public FragmentBuyerOrderStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView balanceAmountTv, RelativeLayout balancePaidRl,
      AppCompatTextView balanceValueDescTv, AppCompatTextView balanceValueTv,
      RelativeLayout cancelOrderRl, AppCompatTextView cancelOrderTv, ConstraintLayout clBreakUp,
      CardView coverPhotoCardview, CardView coverPhotoCardview2, AppCompatTextView etAddress,
      AppCompatTextView etDeliveryType, AppCompatTextView etDepositText,
      AppCompatTextView etDepositValue, AppCompatTextView etNoDaysText,
      AppCompatTextView etNoDaysValue, AppCompatTextView etPayment, AppCompatTextView etPostedBy,
      TextView etPostedTime, AppCompatTextView etRentDays, AppCompatTextView etRentPeriod,
      AppCompatTextView etRentalPerDayText, AppCompatTextView etRentalPerDayValue,
      AppCompatTextView etSelfPickup, AppCompatTextView etStatus, AppCompatTextView etTotalRentText,
      AppCompatTextView etTotalRentValue, AppCompatImageButton ibCall,
      AppCompatImageButton ibMessage, View includeRent, View includeSell,
      AppCompatImageView ivArrow2, AppCompatImageView ivCircleIconFirst,
      AppCompatImageView ivProductImage, AppCompatImageView ivProfileVerify,
      AppCompatImageView ivStar, LinearLayout llRating, LinearLayout llRequestSent,
      LinearLayout llTotalPoints, LinearLayout llTotalPoints2, AppCompatTextView paidAmountTv,
      RelativeLayout paidRl, AppCompatTextView paidValueDescTv, AppCompatTextView paidValueTv,
      AppCompatTextView paymentDetails, RatingBar ratingBar, AppCompatTextView refundedAmountTv,
      RelativeLayout refundedRl, AppCompatTextView refundedValueDescTv,
      AppCompatTextView refundedValueTv, RelativeLayout rlProductDetails,
      RelativeLayout rlProductDetails2, BuyerOrderTimelineBinding sequenceLayout,
      View shadowOverlay, AppCompatTextView totalAmountText, AppCompatTextView totalAmountTv,
      AppCompatTextView totalAmountValue, RelativeLayout totalPaidRl,
      AppCompatTextView totalValueTv, TextView tvCompany, TextView tvFarePerday,
      TextView tvFareSell, TextView tvGiveFeedback, TextView tvNewLabel, TextView tvProductId,
      TextView tvReqSent, TextView tvTitle, TextView tvUserName, TextView tvUserRating,
      AppCompatImageView userImage, View view1, View view10, View view11, View view12, View view2,
      View view4, View view5, View view7, View view8, View view9, View viewCancelOrder,
      View viewRentPeriod) {
    // The base constructor must run before any field is set. _localFieldCount is the number of
    // observed local fields; the subclass passes 1, for the timeline binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so these assignments are its only writes and the references stay fixed
    // for the life of the binding.
    this.balanceAmountTv = balanceAmountTv;
    this.balancePaidRl = balancePaidRl;
    this.balanceValueDescTv = balanceValueDescTv;
    this.balanceValueTv = balanceValueTv;
    this.cancelOrderRl = cancelOrderRl;
    this.cancelOrderTv = cancelOrderTv;
    this.clBreakUp = clBreakUp;
    this.coverPhotoCardview = coverPhotoCardview;
    this.coverPhotoCardview2 = coverPhotoCardview2;
    this.etAddress = etAddress;
    this.etDeliveryType = etDeliveryType;
    this.etDepositText = etDepositText;
    this.etDepositValue = etDepositValue;
    this.etNoDaysText = etNoDaysText;
    this.etNoDaysValue = etNoDaysValue;
    this.etPayment = etPayment;
    this.etPostedBy = etPostedBy;
    this.etPostedTime = etPostedTime;
    this.etRentDays = etRentDays;
    this.etRentPeriod = etRentPeriod;
    this.etRentalPerDayText = etRentalPerDayText;
    this.etRentalPerDayValue = etRentalPerDayValue;
    this.etSelfPickup = etSelfPickup;
    this.etStatus = etStatus;
    this.etTotalRentText = etTotalRentText;
    this.etTotalRentValue = etTotalRentValue;
    this.ibCall = ibCall;
    this.ibMessage = ibMessage;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow2 = ivArrow2;
    this.ivCircleIconFirst = ivCircleIconFirst;
    this.ivProductImage = ivProductImage;
    this.ivProfileVerify = ivProfileVerify;
    this.ivStar = ivStar;
    this.llRating = llRating;
    this.llRequestSent = llRequestSent;
    this.llTotalPoints = llTotalPoints;
    this.llTotalPoints2 = llTotalPoints2;
    this.paidAmountTv = paidAmountTv;
    this.paidRl = paidRl;
    this.paidValueDescTv = paidValueDescTv;
    this.paidValueTv = paidValueTv;
    this.paymentDetails = paymentDetails;
    this.ratingBar = ratingBar;
    this.refundedAmountTv = refundedAmountTv;
    this.refundedRl = refundedRl;
    this.refundedValueDescTv = refundedValueDescTv;
    this.refundedValueTv = refundedValueTv;
    this.rlProductDetails = rlProductDetails;
    this.rlProductDetails2 = rlProductDetails2;
    this.sequenceLayout = sequenceLayout;
    this.shadowOverlay = shadowOverlay;
    this.totalAmountText = totalAmountText;
    this.totalAmountTv = totalAmountTv;
    this.totalAmountValue = totalAmountValue;
    this.totalPaidRl = totalPaidRl;
    this.totalValueTv = totalValueTv;
    this.tvCompany = tvCompany;
    this.tvFarePerday = tvFarePerday;
    this.tvFareSell = tvFareSell;
    this.tvGiveFeedback = tvGiveFeedback;
    this.tvNewLabel = tvNewLabel;
    this.tvProductId = tvProductId;
    this.tvReqSent = tvReqSent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.userImage = userImage;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewCancelOrder = viewCancelOrder;
    this.viewRentPeriod = viewRentPeriod;
  }

  /**
   * Inflates with no parent and no attachment. The null argument selects the deprecated
   * (LayoutInflater, Object) overload, the only two-argument inflate, which uses a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentBuyerOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder's mapper makes sure the holder is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters for the new tree's top view.
   */
  @NonNull
  public static FragmentBuyerOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder's mapper makes sure the holder is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so no custom DataBindingComponent is used for this binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate path ends here or in the overload below. Both pass the same layout id, so the
   * returned binding always matches this class's fields.
   */
  @NonNull
  @Deprecated
  public static FragmentBuyerOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic and typed here, so the result comes back as this type without an
    // explicit cast.
    return ViewDataBinding.<FragmentBuyerOrderStatusViewBinding>inflateInternal(inflater, R.layout.fragment_buyer_order_status_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuyerOrderStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, matching what the one-argument inflate asks
    // for.
    return ViewDataBinding.<FragmentBuyerOrderStatusViewBinding>inflateInternal(inflater, R.layout.fragment_buyer_order_status_view, null, false, component);
  }

  /**
   * Works on a view that is already inflated instead of inflating a new one. It goes through the
   * deprecated overload with a null component.
   */
  public static FragmentBuyerOrderStatusViewBinding bind(@NonNull View view) {
    // reading the holder's mapper makes sure the holder is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBuyerOrderStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The layout id tells it which
    // binding type to build for the view.
    return (FragmentBuyerOrderStatusViewBinding)bind(component, view, R.layout.fragment_buyer_order_status_view);
  }
}
