/*
 * Declares the typed view holder for the outstation review booking layout. It has one final field
 * per view that has an id, the nested binding of the included payment layout, and two protected
 * slots for the fragment and view model variables. The static bind and inflate methods pass this
 * layout's resource id to the data binding library, which builds the concrete subclass, and cast
 * the result back to this type. The subclass supplies the variable setters, and the getters here
 * only read back what those setters stored.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewViewmodel;

import unnamed.DataBinderMapperHolder;

public abstract class OutstationReviewBookingScreenViewBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final Button bookOutstationTaxi;

  public final TextView bookingTittle;

  public final RelativeLayout carDetailsRl;

  public final RelativeLayout cleanCarRl;

  public final RelativeLayout customerSupportRl;

  public final RelativeLayout estimatedFareRl;

  public final AppCompatImageView ivCarTypeImage;

  public final AppCompatImageView ivGreenCircle;

  public final AppCompatImageView ivRedCircle;

  public final AppCompatImageView ivTimeOneWay;

  public final AppCompatImageView ivTimeRoundTrip;

  /**
   * Held as a plain View, not as a nested binding the way paymentView is, so views inside it are
   * not exposed as fields here.
   */
  public final View outstionInclusion;

  /**
   * A binding object rather than a View: its own fields reach the views of the included payment
   * layout, and the concrete subclass observes it as its only local field.
   */
  public final OutstationBookingPaymentViewBinding paymentView;

  public final RelativeLayout rlDateOneWay;

  public final RelativeLayout rlDateRoundTrip;

  public final RecyclerView rvFareBreakUp;

  public final LinearLayout supportCallRl;

  public final TextView taxiCapacityTv;

  public final CardView taxiPoolJoinLayout;

  public final RelativeLayout topDriverRl;

  public final LinearLayout tripAddressDetailLl;

  public final LinearLayout tripTimeLl;

  public final TextView tvDateTimeOneWay;

  public final TextView tvDateTimeRoundTrip;

  public final TextView tvDistance;

  public final TextView tvEstimatedFare;

  public final TextView tvEstimatedFareTittle;

  public final TextView tvFromLocation;

  public final TextView tvTaxiModelDetails;

  public final TextView tvToLocation;

  public final LinearLayout twentyPercentPaymentLl;

  public final TextView twentyPercentPrize;

  public final TextView twentyPercentTv;

  public final TextView vehicleClass;

  public final View viewBottom;

  public final View viewDevider;

  public final View viewDeviderPayment;

  /**
   * Filled only through the subclass setter, directly or via setVariable, so getFragment returns
   * null until then.
   */
  protected TaxiBookingOutStationReviewFragment mFragment;

  /**
   * Like mFragment, this stays null until setViewModel or setVariable with the view model id runs.
   */
  protected TaxiBookingOutStationReviewViewmodel mViewModel;

  /**
   * Stores every argument unchanged, so callers must pass the views already cast and in exactly
   * this parameter order. _localFieldCount tells the base class how many observable slots to
   * track, and the concrete subclass passes one, for paymentView.
   */
  public OutstationReviewBookingScreenViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButton, Button bookOutstationTaxi,
      TextView bookingTittle, RelativeLayout carDetailsRl, RelativeLayout cleanCarRl,
      RelativeLayout customerSupportRl, RelativeLayout estimatedFareRl,
      AppCompatImageView ivCarTypeImage, AppCompatImageView ivGreenCircle,
      AppCompatImageView ivRedCircle, AppCompatImageView ivTimeOneWay,
      AppCompatImageView ivTimeRoundTrip, View outstionInclusion,
      OutstationBookingPaymentViewBinding paymentView, RelativeLayout rlDateOneWay,
      RelativeLayout rlDateRoundTrip, RecyclerView rvFareBreakUp, LinearLayout supportCallRl,
      TextView taxiCapacityTv, CardView taxiPoolJoinLayout, RelativeLayout topDriverRl,
      LinearLayout tripAddressDetailLl, LinearLayout tripTimeLl, TextView tvDateTimeOneWay,
      TextView tvDateTimeRoundTrip, TextView tvDistance, TextView tvEstimatedFare,
      TextView tvEstimatedFareTittle, TextView tvFromLocation, TextView tvTaxiModelDetails,
      TextView tvToLocation, LinearLayout twentyPercentPaymentLl, TextView twentyPercentPrize,
      TextView twentyPercentTv, TextView vehicleClass, View viewBottom, View viewDevider,
      View viewDeviderPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bookOutstationTaxi = bookOutstationTaxi;
    this.bookingTittle = bookingTittle;
    this.carDetailsRl = carDetailsRl;
    this.cleanCarRl = cleanCarRl;
    this.customerSupportRl = customerSupportRl;
    this.estimatedFareRl = estimatedFareRl;
    this.ivCarTypeImage = ivCarTypeImage;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.ivTimeOneWay = ivTimeOneWay;
    this.ivTimeRoundTrip = ivTimeRoundTrip;
    this.outstionInclusion = outstionInclusion;
    this.paymentView = paymentView;
    this.rlDateOneWay = rlDateOneWay;
    this.rlDateRoundTrip = rlDateRoundTrip;
    this.rvFareBreakUp = rvFareBreakUp;
    this.supportCallRl = supportCallRl;
    this.taxiCapacityTv = taxiCapacityTv;
    this.taxiPoolJoinLayout = taxiPoolJoinLayout;
    this.topDriverRl = topDriverRl;
    this.tripAddressDetailLl = tripAddressDetailLl;
    this.tripTimeLl = tripTimeLl;
    this.tvDateTimeOneWay = tvDateTimeOneWay;
    this.tvDateTimeRoundTrip = tvDateTimeRoundTrip;
    this.tvDistance = tvDistance;
    this.tvEstimatedFare = tvEstimatedFare;
    this.tvEstimatedFareTittle = tvEstimatedFareTittle;
    this.tvFromLocation = tvFromLocation;
    this.tvTaxiModelDetails = tvTaxiModelDetails;
    this.tvToLocation = tvToLocation;
    this.twentyPercentPaymentLl = twentyPercentPaymentLl;
    this.twentyPercentPrize = twentyPercentPrize;
    this.twentyPercentTv = twentyPercentTv;
    this.vehicleClass = vehicleClass;
    this.viewBottom = viewBottom;
    this.viewDevider = viewDevider;
    this.viewDeviderPayment = viewDeviderPayment;
  }

  /**
   * Binds an already inflated view. The library looks up the binding for this layout id, and the
   * cast assumes it returns this class.
   */
  @Deprecated
  public static OutstationReviewBookingScreenViewBinding bind(View view,
      Object component) {
    return (OutstationReviewBookingScreenViewBinding)bind(component, view, R.layout.outstation_review_booking_screen_view);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is left detached from it.
   */
  @Deprecated
  public static OutstationReviewBookingScreenViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OutstationReviewBookingScreenViewBinding)inflateInternal(inflater, R.layout.outstation_review_booking_screen_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no layout params from a container.
   */
  @Deprecated
  public static OutstationReviewBookingScreenViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OutstationReviewBookingScreenViewBinding)inflateInternal(inflater, R.layout.outstation_review_booking_screen_view, null, false, component);
  }

  /**
   * Delegates to the component overload with a null binding component and no parent.
   */
  public static OutstationReviewBookingScreenViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument overload but with a null binding component.
   */
  public static OutstationReviewBookingScreenViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Delegates with a null binding component, so the lookup runs only on the view and this layout
   * id.
   */
  public static OutstationReviewBookingScreenViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Left abstract so the concrete class decides what storing the fragment involves; getFragment
   * returns whatever was last stored.
   */
  public abstract void setFragment(
      TaxiBookingOutStationReviewFragment fragment);

  public TaxiBookingOutStationReviewFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract for the same reason as setFragment; getViewModel returns the last value stored.
   */
  public abstract void setViewModel(
      TaxiBookingOutStationReviewViewmodel ViewModel);

  public TaxiBookingOutStationReviewViewmodel getViewModel() {
    return mViewModel;
  }
}
