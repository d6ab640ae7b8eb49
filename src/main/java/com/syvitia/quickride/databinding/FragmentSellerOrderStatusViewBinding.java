/*
 * Declares the typed view holder for the seller order status layout and the static entry points
 * that create it. Each inflate overload funnels into a four-argument or two-argument form that
 * calls ViewDataBinding.inflateInternal with R.layout.fragment_seller_order_status_view. bind goes
 * through ViewDataBinding.bind with the same layout id. The concrete subclass passes every located
 * view to the constructor, which stores them in public final fields that callers read directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Abstract because the view lookup and binding logic live in a subclass the data binding runtime
 * selects for this layout. Callers obtain instances through inflate or bind.
 */
public abstract class FragmentSellerOrderStatusViewBinding extends ViewDataBinding {
  public final AppCompatTextView amountPaidTv;

  public final AppCompatTextView amountPaidValueTv;

  public final RelativeLayout cancelOrderRl;

  public final AppCompatTextView cancelOrderTv;

  public final ConstraintLayout clBreakUp;

  public final ConstraintLayout clPaymentPaid;

  public final CardView coverPhotoCardview;

  public final CardView coverPhotoCardview2;

  public final AppCompatTextView damageChargeValue;

  public final AppCompatTextView damageChargesText;

  public final AppCompatTextView etAddress;

  public final AppCompatTextView etDeliveryType;

  public final AppCompatTextView etNoDaysText;

  public final AppCompatTextView etNoDaysValue;

  public final AppCompatTextView etPayment;

  public final AppCompatTextView etPostedBy;

  public final TextView etPostedTime;

  public final AppCompatTextView etRentDays;

  public final AppCompatTextView etRentPeriod;

  public final AppCompatTextView etRentalPerDayText;

  public final AppCompatTextView etRentalPerDayValue;

  public final AppCompatTextView etSelfPickup;

  public final AppCompatTextView etStatus;

  public final AppCompatTextView etTotalRentText;

  public final AppCompatTextView etTotalRentValue;

  public final AppCompatTextView gstText;

  public final AppCompatTextView gstValue;

  public final AppCompatImageButton ibCall;

  public final AppCompatImageButton ibMessage;

  /**
   * Typed as plain View, unlike sequenceLayout, so no binding object here exposes the children of
   * these two included views.
   */
  public final View includeRent;

  public final View includeSell;

  public final AppCompatImageView ivArrow2;

  public final AppCompatImageView ivProductImage;

  public final AppCompatImageView ivStar;

  public final AppCompatImageView ivVer;

  public final LinearLayout llTotalPoints;

  public final LinearLayout llTotalPoints2;

  public final AppCompatTextView paidDetailsDescTv;

  public final ConstraintLayout paymentBreakUp;

  public final AppCompatTextView paymentBreakupText;

  public final AppCompatTextView paymentDetailsTv;

  public final RelativeLayout rlProductDetails;

  public final RelativeLayout rlProductDetails2;

  /**
   * A binding of an included layout rather than a view. The views inside it are reached through
   * that binding's own fields, not through fields of this class.
   */
  public final SellerOrderTimelineBinding sequenceLayout;

  public final AppCompatTextView serviceFeesText;

  public final AppCompatTextView serviceFeesValue;

  public final View shadowOverlay;

  public final AppCompatTextView totalAmountText;

  public final AppCompatTextView totalAmountValue;

  public final AppCompatTextView totalCreditedAmountText;

  public final AppCompatTextView totalCreditedAmountValue;

  public final AppCompatTextView totalRentText;

  public final AppCompatTextView totalRentValue;

  public final TextView tvCompany;

  public final TextView tvFarePerday;

  public final TextView tvFareSell;

  public final TextView tvNewLabel;

  public final TextView tvProductId;

  public final TextView tvTitle;

  public final TextView tvUserName;

  public final TextView tvUserRating;

  public final AppCompatImageView userImage;

  public final View view1;

  public final View view2;

  public final View view3;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View viewBelowPaidDetailsDesc;

  public final View viewCancelOrder;

  public final View viewRentPeriod;

  /**
   * Parameters arrive in the same order as the fields are declared, and the subclass must pass
   * them in that order. Swapping two of the same type, such as view1 and view2, still compiles but
   * stores each view under the other's name.
   */
  public FragmentSellerOrderStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView amountPaidTv, AppCompatTextView amountPaidValueTv,
      RelativeLayout cancelOrderRl, AppCompatTextView cancelOrderTv, ConstraintLayout clBreakUp,
      ConstraintLayout clPaymentPaid, CardView coverPhotoCardview, CardView coverPhotoCardview2,
      AppCompatTextView damageChargeValue, AppCompatTextView damageChargesText,
      AppCompatTextView etAddress, AppCompatTextView etDeliveryType,
      AppCompatTextView etNoDaysText, AppCompatTextView etNoDaysValue,
      AppCompatTextView etPayment, AppCompatTextView etPostedBy, TextView etPostedTime,
      AppCompatTextView etRentDays, AppCompatTextView etRentPeriod,
      AppCompatTextView etRentalPerDayText, AppCompatTextView etRentalPerDayValue,
      AppCompatTextView etSelfPickup, AppCompatTextView etStatus,
      AppCompatTextView etTotalRentText, AppCompatTextView etTotalRentValue,
      AppCompatTextView gstText, AppCompatTextView gstValue, AppCompatImageButton ibCall,
      AppCompatImageButton ibMessage, View includeRent, View includeSell,
      AppCompatImageView ivArrow2, AppCompatImageView ivProductImage, AppCompatImageView ivStar,
      AppCompatImageView ivVer, LinearLayout llTotalPoints, LinearLayout llTotalPoints2,
      AppCompatTextView paidDetailsDescTv, ConstraintLayout paymentBreakUp,
      AppCompatTextView paymentBreakupText, AppCompatTextView paymentDetailsTv,
      RelativeLayout rlProductDetails, RelativeLayout rlProductDetails2,
      SellerOrderTimelineBinding sequenceLayout, AppCompatTextView serviceFeesText,
      AppCompatTextView serviceFeesValue, View shadowOverlay, AppCompatTextView totalAmountText,
      AppCompatTextView totalAmountValue, AppCompatTextView totalCreditedAmountText,
      AppCompatTextView totalCreditedAmountValue, AppCompatTextView totalRentText,
      AppCompatTextView totalRentValue, TextView tvCompany, TextView tvFarePerday,
      TextView tvFareSell, TextView tvNewLabel, TextView tvProductId, TextView tvTitle,
      TextView tvUserName, TextView tvUserRating, AppCompatImageView userImage, View view1,
      View view2, View view3, View view5, View view6, View view7, View view8,
      View viewBelowPaidDetailsDesc, View viewCancelOrder, View viewRentPeriod) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    // The view fields are assigned only after this call returns, so the superclass constructor
    // cannot read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPaidTv = amountPaidTv;
    this.amountPaidValueTv = amountPaidValueTv;
    this.cancelOrderRl = cancelOrderRl;
    this.cancelOrderTv = cancelOrderTv;
    this.clBreakUp = clBreakUp;
    this.clPaymentPaid = clPaymentPaid;
    this.coverPhotoCardview = coverPhotoCardview;
    this.coverPhotoCardview2 = coverPhotoCardview2;
    this.damageChargeValue = damageChargeValue;
    this.damageChargesText = damageChargesText;
    this.etAddress = etAddress;
    this.etDeliveryType = etDeliveryType;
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
    this.gstText = gstText;
    this.gstValue = gstValue;
    this.ibCall = ibCall;
    this.ibMessage = ibMessage;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivArrow2 = ivArrow2;
    this.ivProductImage = ivProductImage;
    this.ivStar = ivStar;
    this.ivVer = ivVer;
    this.llTotalPoints = llTotalPoints;
    this.llTotalPoints2 = llTotalPoints2;
    this.paidDetailsDescTv = paidDetailsDescTv;
    this.paymentBreakUp = paymentBreakUp;
    this.paymentBreakupText = paymentBreakupText;
    this.paymentDetailsTv = paymentDetailsTv;
    this.rlProductDetails = rlProductDetails;
    this.rlProductDetails2 = rlProductDetails2;
    // Stores the nested binding itself; its views remain owned by that binding.
    this.sequenceLayout = sequenceLayout;
    this.serviceFeesText = serviceFeesText;
    this.serviceFeesValue = serviceFeesValue;
    this.shadowOverlay = shadowOverlay;
    this.totalAmountText = totalAmountText;
    this.totalAmountValue = totalAmountValue;
    this.totalCreditedAmountText = totalCreditedAmountText;
    this.totalCreditedAmountValue = totalCreditedAmountValue;
    this.totalRentText = totalRentText;
    this.totalRentValue = totalRentValue;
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
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.viewBelowPaidDetailsDesc = viewBelowPaidDetailsDesc;
    this.viewCancelOrder = viewCancelOrder;
    this.viewRentPeriod = viewRentPeriod;
  }

  /**
   * Convenience form with no parent. The chain reaches inflateInternal with a null root and
   * attachToRoot false, so the returned root view has no parent until the caller adds it.
   */
  public static FragmentSellerOrderStatusViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument (LayoutInflater, Object) overload, the only inflate taking two
    // parameters, with a null component.
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters.
   */
  public static FragmentSellerOrderStatusViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so no DataBindingComponent is supplied to the binding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentSellerOrderStatusViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument fixes inflateInternal's generic return type. The layout id here
    // matches the one in the other inflate path and in bind, so each path yields a binding for the
    // same layout.
    return ViewDataBinding.<FragmentSellerOrderStatusViewBinding>inflateInternal(inflater, R.layout.fragment_seller_order_status_view, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSellerOrderStatusViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same call as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<FragmentSellerOrderStatusViewBinding>inflateInternal(inflater, R.layout.fragment_seller_order_status_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and returns a binding for it.
   */
  public static FragmentSellerOrderStatusViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSellerOrderStatusViewBinding bind(View view,
      Object component) {
    // ViewDataBinding.bind looks up the binding class for the layout id and builds it over view.
    // The cast narrows that result to this type.
    return (FragmentSellerOrderStatusViewBinding)bind(component, view, R.layout.fragment_seller_order_status_view);
  }
}
