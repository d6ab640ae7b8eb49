/*
 * Holds typed references to the views of the taxi_live_ride_payment_view layout and to three bound
 * variables: a fragment, a payment view object and a view model. Static factories either inflate
 * that layout or bind a view that is already inflated, and each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * TaxiLiveRidePaymentViewBindingImpl subclass fills the view fields through the constructor and
 * implements the setters. The getters only read the protected fields that those setters write, so
 * each getter returns null until its setter has run.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePaymentView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract so that the three variable setters come from the subclass; the view fields are final
 * and are assigned once, in the constructor.
 */
public abstract class TaxiLiveRidePaymentViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView advancePaidFare;

  @NonNull
  public final AppCompatTextView advancePaidFareTime;

  @NonNull
  public final AppCompatTextView advancePaidFareValue;

  @NonNull
  public final RelativeLayout advancePaidLayout;

  @NonNull
  public final RelativeLayout allPaymentDetailsRl;

  @NonNull
  public final RelativeLayout amountPaidByEnterpriseText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView balanceToBePaid;

  @NonNull
  public final RelativeLayout balanceToBePaidLayout;

  @NonNull
  public final AppCompatTextView balanceToBePaidValue;

  @NonNull
  public final AppCompatTextView cashPaidFare;

  @NonNull
  public final AppCompatTextView cashPaidFareTime;

  @NonNull
  public final AppCompatTextView cashPaidFareValue;

  @NonNull
  public final RelativeLayout cashPaidLayout;

  @NonNull
  public final AppCompatTextView changePaymentMethod;

  @NonNull
  public final TextView directPayment;

  @NonNull
  public final AppCompatTextView discountPointsInfo;

  @NonNull
  public final TextView extraFare;

  @NonNull
  public final RelativeLayout extraFareRl;

  @NonNull
  public final AppCompatTextView extraPaidRefundTv;

  @NonNull
  public final View inclusionExclusionSeparator;

  @NonNull
  public final RelativeLayout inclusionExclusions;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final View outstationInclusionExcusionView;

  @NonNull
  public final AppCompatTextView paymentAck;

  @NonNull
  public final RelativeLayout paymentLinkView;

  @NonNull
  public final AppCompatTextView paymentOnline;

  @NonNull
  public final RelativeLayout paymentView;

  @NonNull
  public final RecyclerView rvPaidPayments;

  @NonNull
  public final View taxiFareSummaryView;

  /**
   * The included pay layout is exposed as its own binding rather than as a plain View, so callers
   * reach its views through it; the subclass registers it as a contained binding so that it binds
   * together with this one.
   */
  @NonNull
  public final TaxiLiveRidePayViewBinding taxiLiveRidePayView;

  /**
   * Root of the layout; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final RelativeLayout taxiLiveRidePaymentView;

  @NonNull
  public final View taxiPoolCoRidersAboveView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView totalAmount;

  @NonNull
  public final AppCompatTextView totalFare;

  @NonNull
  public final AppCompatTextView totalFareAmountPaid;

  @NonNull
  public final RelativeLayout totalFareLayout;

  @NonNull
  public final AppCompatTextView totalFarePaid;

  @NonNull
  public final AppCompatTextView tvDiscountedAmount;

  /**
   * Written by the subclass setter and read in executeBindings to build the click listener shared
   * by the extra-fare text and the info icon.
   */
  protected TaxiLiveRideFragment mFragment;

  /**
   * Written by the subclass setter and read in executeBindings to build the click listener on the
   * change-payment-method text.
   */
  protected TaxiLiveRidePaymentView mView;

  /**
   * Returned by getViewmodel; the subclass setter stores it without marking anything dirty, so
   * changing it does not by itself cause a rebind.
   */
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * The view arguments arrive in a fixed order, and a subclass must pass its resolved views in
   * exactly this order; _localFieldCount is the number of observed fields the base class tracks,
   * and the subclass passes 1 for the included binding.
   */
  public TaxiLiveRidePaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView advancePaidFare,
      AppCompatTextView advancePaidFareTime, AppCompatTextView advancePaidFareValue,
      RelativeLayout advancePaidLayout, RelativeLayout allPaymentDetailsRl,
      RelativeLayout amountPaidByEnterpriseText, AppCompatImageView arrowImage,
      AppCompatTextView balanceToBePaid, RelativeLayout balanceToBePaidLayout,
      AppCompatTextView balanceToBePaidValue, AppCompatTextView cashPaidFare,
      AppCompatTextView cashPaidFareTime, AppCompatTextView cashPaidFareValue,
      RelativeLayout cashPaidLayout, AppCompatTextView changePaymentMethod, TextView directPayment,
      AppCompatTextView discountPointsInfo, TextView extraFare, RelativeLayout extraFareRl,
      AppCompatTextView extraPaidRefundTv, View inclusionExclusionSeparator,
      RelativeLayout inclusionExclusions, AppCompatImageView infoIcon,
      View outstationInclusionExcusionView, AppCompatTextView paymentAck,
      RelativeLayout paymentLinkView, AppCompatTextView paymentOnline, RelativeLayout paymentView,
      RecyclerView rvPaidPayments, View taxiFareSummaryView,
      TaxiLiveRidePayViewBinding taxiLiveRidePayView, RelativeLayout taxiLiveRidePaymentView,
      View taxiPoolCoRidersAboveView, AppCompatTextView title, AppCompatTextView totalAmount,
      AppCompatTextView totalFare, AppCompatTextView totalFareAmountPaid,
      RelativeLayout totalFareLayout, AppCompatTextView totalFarePaid,
      AppCompatTextView tvDiscountedAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advancePaidFare = advancePaidFare;
    this.advancePaidFareTime = advancePaidFareTime;
    this.advancePaidFareValue = advancePaidFareValue;
    this.advancePaidLayout = advancePaidLayout;
    this.allPaymentDetailsRl = allPaymentDetailsRl;
    this.amountPaidByEnterpriseText = amountPaidByEnterpriseText;
    this.arrowImage = arrowImage;
    this.balanceToBePaid = balanceToBePaid;
    this.balanceToBePaidLayout = balanceToBePaidLayout;
    this.balanceToBePaidValue = balanceToBePaidValue;
    this.cashPaidFare = cashPaidFare;
    this.cashPaidFareTime = cashPaidFareTime;
    this.cashPaidFareValue = cashPaidFareValue;
    this.cashPaidLayout = cashPaidLayout;
    this.changePaymentMethod = changePaymentMethod;
    this.directPayment = directPayment;
    this.discountPointsInfo = discountPointsInfo;
    this.extraFare = extraFare;
    this.extraFareRl = extraFareRl;
    this.extraPaidRefundTv = extraPaidRefundTv;
    this.inclusionExclusionSeparator = inclusionExclusionSeparator;
    this.inclusionExclusions = inclusionExclusions;
    this.infoIcon = infoIcon;
    this.outstationInclusionExcusionView = outstationInclusionExcusionView;
    this.paymentAck = paymentAck;
    this.paymentLinkView = paymentLinkView;
    this.paymentOnline = paymentOnline;
    this.paymentView = paymentView;
    this.rvPaidPayments = rvPaidPayments;
    this.taxiFareSummaryView = taxiFareSummaryView;
    this.taxiLiveRidePayView = taxiLiveRidePayView;
    this.taxiLiveRidePaymentView = taxiLiveRidePaymentView;
    this.taxiPoolCoRidersAboveView = taxiPoolCoRidersAboveView;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalFare = totalFare;
    this.totalFareAmountPaid = totalFareAmountPaid;
    this.totalFareLayout = totalFareLayout;
    this.totalFarePaid = totalFarePaid;
    this.tvDiscountedAmount = tvDiscountedAmount;
  }

  /**
   * Left to the subclass so that storing the fragment can also record a dirty bit and schedule a
   * rebind.
   */
  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable TaxiLiveRidePaymentView view);

  @Nullable
  public TaxiLiveRidePaymentView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters. The call forwards to the four-argument form with a null component.
   */
  @NonNull
  public static TaxiLiveRidePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is loaded before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached; forwards through the two-argument overload with a null component.
   */
  @NonNull
  public static TaxiLiveRidePaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRidePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which layout is inflated; the result is typed to this
    // abstract class, whichever concrete binding is built for it.
    return ViewDataBinding.<TaxiLiveRidePaymentViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_payment_view, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRidePaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<TaxiLiveRidePaymentViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_payment_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating it again;
   * forwards with a null component.
   */
  public static TaxiLiveRidePaymentViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static TaxiLiveRidePaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view was inflated from taxi_live_ride_payment_view, because the
    // lookup is made against that layout id.
    return (TaxiLiveRidePaymentViewBinding)bind(component, view, R.layout.taxi_live_ride_payment_view);
  }
}
