/*
 * Declares the typed view fields, three included-layout bindings and three bound variables for the
 * taxi booking content layout, leaving the variable setters to a concrete subclass. The
 * constructor only stores each view or nested binding handed to it, so a subclass must pass them
 * in exactly this parameter order. The static inflate and bind entry points all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.taxi_booking_content_view. The overloads
 * without a component first read DataBinderMapperHolder.mapper, then delegate with a null
 * component, so both kinds of call reach the same layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingContentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingContentViewBinding extends ViewDataBinding {

  public final LinearLayout availableTaxiLayout;

  public final RecyclerView availableTaxiRv;

  public final AppCompatImageView callIcon;

  public final RelativeLayout cvBase;

  public final AppCompatTextView errorMessage;

  public final AppCompatTextView errorMessageSub;

  public final AppCompatImageView ivGreenCircle;

  public final AppCompatImageView ivRedCircle;

  public final AppCompatImageView ivSwap;

  /**
   * This field is a nested binding for an included layout rather than a plain view, so its state
   * is driven through this binding. The same holds for rentalView and startTimeView.
   */
  public final TaxiBookingOutstationViewBinding outstationTimeView;

  public final TaxiBookingRentalViewBinding rentalView;

  public final CardView scrollView;

  public final RecyclerView secondLevelRv;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final TaxiBookingLocalViewBinding startTimeView;

  public final AppCompatTextView supportCallNo;

  public final RelativeLayout supportCallRl;

  public final AppCompatImageView taxiErrorIcon;

  public final RelativeLayout taxiErrorView;

  public final View taxiTitle;

  public final TextView tvFromLocation;

  public final AppCompatTextView tvToLocation;

  public final View viewFrom;

  public final View viewTo;

  /**
   * The three variable fields are written only by the subclass setters and read back by the
   * getters. Each getter returns null until its setter has run.
   */
  protected TaxiBookingFragment mFragment;

  protected TaxiBookingContentView mView;

  protected TaxiBookingViewModel mViewmodel;

  public TaxiBookingContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout availableTaxiLayout, RecyclerView availableTaxiRv, AppCompatImageView callIcon,
      RelativeLayout cvBase, AppCompatTextView errorMessage, AppCompatTextView errorMessageSub,
      AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle, AppCompatImageView ivSwap,
      TaxiBookingOutstationViewBinding outstationTimeView, TaxiBookingRentalViewBinding rentalView,
      CardView scrollView, RecyclerView secondLevelRv, ShimmerFrameLayout shimmerViewContainer,
      TaxiBookingLocalViewBinding startTimeView, AppCompatTextView supportCallNo,
      RelativeLayout supportCallRl, AppCompatImageView taxiErrorIcon, RelativeLayout taxiErrorView,
      View taxiTitle, TextView tvFromLocation, AppCompatTextView tvToLocation, View viewFrom,
      View viewTo) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.availableTaxiLayout = availableTaxiLayout;
    this.availableTaxiRv = availableTaxiRv;
    this.callIcon = callIcon;
    this.cvBase = cvBase;
    this.errorMessage = errorMessage;
    this.errorMessageSub = errorMessageSub;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.ivSwap = ivSwap;
    this.outstationTimeView = outstationTimeView;
    this.rentalView = rentalView;
    this.scrollView = scrollView;
    this.secondLevelRv = secondLevelRv;
    this.shimmerViewContainer = shimmerViewContainer;
    this.startTimeView = startTimeView;
    this.supportCallNo = supportCallNo;
    this.supportCallRl = supportCallRl;
    this.taxiErrorIcon = taxiErrorIcon;
    this.taxiErrorView = taxiErrorView;
    this.taxiTitle = taxiTitle;
    this.tvFromLocation = tvFromLocation;
    this.tvToLocation = tvToLocation;
    this.viewFrom = viewFrom;
    this.viewTo = viewTo;
  }

  /**
   * Each implementation decides whether storing a variable also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setFragment(TaxiBookingFragment fragment);

  public TaxiBookingFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(TaxiBookingContentView view);

  public TaxiBookingContentView getView() {
    return mView;
  }

  public abstract void setViewmodel(TaxiBookingViewModel viewmodel);

  public TaxiBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiBookingContentViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument overload with no component, so both paths call
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiBookingContentViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type. attachToRoot
    // has the usual LayoutInflater meaning of adding the inflated view to root.
    return ViewDataBinding.<TaxiBookingContentViewBinding>inflateInternal(inflater, R.layout.taxi_booking_content_view, root, attachToRoot, component);
  }

  public static TaxiBookingContentViewBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With only the inflater given, the view gets no parent, matching the null root and false
    // attach flag used below.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiBookingContentViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaxiBookingContentViewBinding>inflateInternal(inflater, R.layout.taxi_booking_content_view, null, false, component);
  }

  public static TaxiBookingContentViewBinding bind(View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiBookingContentViewBinding bind(View view, Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (TaxiBookingContentViewBinding)bind(component, view, R.layout.taxi_booking_content_view);
  }
}
