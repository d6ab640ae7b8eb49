/*
 * Declares the typed view holder for the review-and-pay layout: each public final field is one
 * view, assigned once in the constructor from arguments the concrete subclass supplies in a fixed
 * order. Callers get an instance through the static inflate overloads, which inflate
 * R.layout.fragment_review_and_pay, or through bind for a view already inflated from that layout.
 * The plain overloads first read the shared mapper and then forward a null component to the
 * deprecated ones. Every path ends with the data-binding library creating the binding and casting
 * it to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class FragmentReviewAndPayBinding extends ViewDataBinding {
  public final View advancedPaymentBelowView;

  public final RelativeLayout advancedPaymentRl;

  public final Button continueButton;

  public final CardView coverPhotoCardview;

  public final RelativeLayout deliveryTypeLayout;

  public final TextView deliveryTypeTitle;

  public final AppCompatTextView depositText;

  public final View depositTextAboveView;

  public final AppCompatTextView depositValue;

  public final AppCompatTextView etNoDaysText;

  public final AppCompatTextView etNoDaysValue;

  public final TextView etPostedTime;

  public final AppCompatTextView etRentalPerDayText;

  public final AppCompatTextView etRentalPerDayValue;

  public final AppCompatTextView etTotalRentText;

  public final View etTotalRentTextAboveView;

  public final AppCompatTextView etTotalRentValue;

  public final LinearLayout fareBreakupLayout;

  /**
   * Because this field is a plain View, the included layout is reached only as a view, with no
   * nested binding object for its contents; includeSell is the same.
   */
  public final View includeRent;

  public final View includeSell;

  public final AppCompatImageView ivProductImage;

  public final LinearLayout llTotalPoints;

  public final LinearLayout paymentDetailsLayout;

  /**
   * rbAdvancePay and rbTotalPay are independent fields; nothing in this class links their checked
   * states.
   */
  public final AppCompatRadioButton rbAdvancePay;

  public final AppCompatRadioButton rbTotalPay;

  public final RelativeLayout rlProductDetails;

  public final RelativeLayout rlRentPeriod;

  public final LinearLayout totalAmountToPay;

  public final AppCompatTextView tvAmountAfterPer;

  public final TextView tvEditDates;

  public final TextView tvFarePerday;

  public final TextView tvFareSell;

  public final AppCompatTextView tvPaymentPercentage;

  public final TextView tvPickupAddress;

  public final TextView tvPickupEdit;

  public final TextView tvProductId;

  public final TextView tvRentPeriod;

  public final TextView tvRentPeriodTitle;

  public final AppCompatTextView tvSecurityAddedText;

  public final TextView tvTitle;

  public final AppCompatTextView tvTotalAmount;

  public final TextView tvTotalPayable;

  public final View view;

  public final View viewBreakup;

  public final View viewRentPeriod;

  /**
   * Every argument is positional and many share a type, such as the TextView and AppCompatTextView
   * runs. An argument passed out of order still compiles but wires the wrong view to a field.
   * Adding or removing a view means changing this signature and the subclass's super call
   * together.
   */
  public FragmentReviewAndPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View advancedPaymentBelowView, RelativeLayout advancedPaymentRl, Button continueButton,
      CardView coverPhotoCardview, RelativeLayout deliveryTypeLayout, TextView deliveryTypeTitle,
      AppCompatTextView depositText, View depositTextAboveView, AppCompatTextView depositValue,
      AppCompatTextView etNoDaysText, AppCompatTextView etNoDaysValue, TextView etPostedTime,
      AppCompatTextView etRentalPerDayText, AppCompatTextView etRentalPerDayValue,
      AppCompatTextView etTotalRentText, View etTotalRentTextAboveView,
      AppCompatTextView etTotalRentValue, LinearLayout fareBreakupLayout, View includeRent,
      View includeSell, AppCompatImageView ivProductImage, LinearLayout llTotalPoints,
      LinearLayout paymentDetailsLayout, AppCompatRadioButton rbAdvancePay,
      AppCompatRadioButton rbTotalPay, RelativeLayout rlProductDetails,
      RelativeLayout rlRentPeriod, LinearLayout totalAmountToPay, AppCompatTextView tvAmountAfterPer,
      TextView tvEditDates, TextView tvFarePerday, TextView tvFareSell,
      AppCompatTextView tvPaymentPercentage, TextView tvPickupAddress, TextView tvPickupEdit,
      TextView tvProductId, TextView tvRentPeriod, TextView tvRentPeriodTitle,
      AppCompatTextView tvSecurityAddedText, TextView tvTitle, AppCompatTextView tvTotalAmount,
      TextView tvTotalPayable, View view, View viewBreakup, View viewRentPeriod) {
    // _localFieldCount goes to the superclass, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is set exactly once here, and a null argument stays null for
    // the lifetime of the binding.
    this.advancedPaymentBelowView = advancedPaymentBelowView;
    this.advancedPaymentRl = advancedPaymentRl;
    this.continueButton = continueButton;
    this.coverPhotoCardview = coverPhotoCardview;
    this.deliveryTypeLayout = deliveryTypeLayout;
    this.deliveryTypeTitle = deliveryTypeTitle;
    this.depositText = depositText;
    this.depositTextAboveView = depositTextAboveView;
    this.depositValue = depositValue;
    this.etNoDaysText = etNoDaysText;
    this.etNoDaysValue = etNoDaysValue;
    this.etPostedTime = etPostedTime;
    this.etRentalPerDayText = etRentalPerDayText;
    this.etRentalPerDayValue = etRentalPerDayValue;
    this.etTotalRentText = etTotalRentText;
    this.etTotalRentTextAboveView = etTotalRentTextAboveView;
    this.etTotalRentValue = etTotalRentValue;
    this.fareBreakupLayout = fareBreakupLayout;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivProductImage = ivProductImage;
    this.llTotalPoints = llTotalPoints;
    this.paymentDetailsLayout = paymentDetailsLayout;
    this.rbAdvancePay = rbAdvancePay;
    this.rbTotalPay = rbTotalPay;
    this.rlProductDetails = rlProductDetails;
    this.rlRentPeriod = rlRentPeriod;
    this.totalAmountToPay = totalAmountToPay;
    this.tvAmountAfterPer = tvAmountAfterPer;
    this.tvEditDates = tvEditDates;
    this.tvFarePerday = tvFarePerday;
    this.tvFareSell = tvFareSell;
    this.tvPaymentPercentage = tvPaymentPercentage;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupEdit = tvPickupEdit;
    this.tvProductId = tvProductId;
    this.tvRentPeriod = tvRentPeriod;
    this.tvRentPeriodTitle = tvRentPeriodTitle;
    this.tvSecurityAddedText = tvSecurityAddedText;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalPayable = tvTotalPayable;
    this.view = view;
    this.viewBreakup = viewBreakup;
    this.viewRentPeriod = viewRentPeriod;
  }

  /**
   * This is the simplest entry point: it inflates with no parent and without attaching, so the
   * root view's layout parameters do not apply until the caller adds it to a container.
   */
  public static FragmentReviewAndPayBinding inflate(LayoutInflater inflater) {
    // touches the shared mapper so its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Kept for callers that still pass an explicit component; a null component selects the library's
   * default.
   */
  @Deprecated
  public static FragmentReviewAndPayBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentReviewAndPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_review_and_pay, null, false, component);
  }

  /**
   * Use this form when a parent exists: root lets the inflater build matching layout parameters,
   * and attachToRoot decides whether the view is also added to it.
   */
  public static FragmentReviewAndPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentReviewAndPayBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds because the library creates the concrete binding registered for this layout
    // id.
    return (FragmentReviewAndPayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_review_and_pay, root, attachToRoot, component);
  }

  /**
   * Use this for a view inflated elsewhere from fragment_review_and_pay; it forwards a null
   * component to the overload below.
   */
  public static FragmentReviewAndPayBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewAndPayBinding bind(View view,
      Object component) {
    // The layout id is fixed here, so the returned binding always has the review-and-pay field
    // set.
    return (FragmentReviewAndPayBinding)bind(component, view, R.layout.fragment_review_and_pay);
  }
}
