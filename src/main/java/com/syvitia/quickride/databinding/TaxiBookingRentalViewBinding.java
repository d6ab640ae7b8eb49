/*
 * Declares the typed surface of the rental section binding: references to the start-time row, its
 * icons and texts, a list and a package info text, plus three bindable variables. Static bind and
 * inflate methods build it for the taxi_booking_rental_view layout; the non-deprecated ones read
 * the shared mapper first and then pass a null component to the deprecated overloads. The concrete
 * subclass supplies the views and implements the setters.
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
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingRentalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingRentalViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and returned by the getters; null until set.
   */
  protected TaxiBookingFragment mFragment;

  protected TaxiBookingRentalView mView;

  protected TaxiBookingViewModel mViewmodel;

  @NonNull
  public final AppCompatImageView icKmHrInfo;

  @NonNull
  public final AppCompatImageView icStartTime;

  @NonNull
  public final AppCompatTextView packageInfoTxt;

  /**
   * Only exposed here; nothing in this binding sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rentalFareKmRecycler;

  @NonNull
  public final RelativeLayout startTimeView;

  /**
   * Shares one pick-time click listener with tvStartTime, set by the subclass.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final AppCompatTextView tvStartTime;

  public TaxiBookingRentalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icKmHrInfo, AppCompatImageView icStartTime,
      AppCompatTextView packageInfoTxt, RecyclerView rentalFareKmRecycler,
      RelativeLayout startTimeView, TextView timeTv, AppCompatTextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so the views are fixed once the binding is built.
    this.icKmHrInfo = icKmHrInfo;
    this.icStartTime = icStartTime;
    this.packageInfoTxt = packageInfoTxt;
    this.rentalFareKmRecycler = rentalFareKmRecycler;
    this.startTimeView = startTimeView;
    this.timeTv = timeTv;
    this.tvStartTime = tvStartTime;
  }

  public static TaxiBookingRentalViewBinding bind(@NonNull View view) {
    // Reads the shared mapper so it is initialised first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  public static TaxiBookingRentalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiBookingRentalViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the given view.
    return (TaxiBookingRentalViewBinding)ViewDataBinding.bind(component, view, R.layout.taxi_booking_rental_view);
  }

  @NonNull
  @Deprecated
  public static TaxiBookingRentalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (TaxiBookingRentalViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_rental_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiBookingRentalViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with no parent, giving an unattached tree.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiBookingRentalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return (TaxiBookingRentalViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_rental_view, null, false, component);
  }

  @Nullable
  public TaxiBookingFragment getFragment() {
    return mFragment;
  }

  /**
   * Returns the bound rental view object, not a layout view; getRoot gives the inflated tree.
   */
  @Nullable
  public TaxiBookingRentalView getView() {
    return mView;
  }

  @Nullable
  public TaxiBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable TaxiBookingFragment Fragment);

  public abstract void setView(@Nullable TaxiBookingRentalView View);

  public abstract void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel);
}
