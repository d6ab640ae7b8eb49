/*
 * Declares the typed surface of the payment section binding: it holds three bindable variables and
 * the binding of an included payment layout, and offers static bind and inflate entry points for
 * the taxi_booking_payment_view layout. The concrete subclass implements the three setters. The
 * non-deprecated entry points first read the shared mapper, then delegate to the deprecated
 * overloads with a null component, which call into ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingPaymentViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass setters and returned by the getters; null until set.
   */
  protected TaxiBookingFragment mFragment;

  protected TaxiBookingPaymentView mView;

  protected TaxiBookingViewModel mViewmodel;

  @NonNull
  public final TaxiPaymentViewBinding taxiPaymentView;

  public TaxiBookingPaymentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaxiPaymentViewBinding taxiPaymentView) {
    // _localFieldCount tells the base class how many observed slots to track; the subclass passes
    // 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.taxiPaymentView = taxiPaymentView;
  }

  public static TaxiBookingPaymentViewBinding bind(@NonNull View view) {
    // Reads the shared mapper so it is initialised first.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  public static TaxiBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiBookingPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the given view.
    return (TaxiBookingPaymentViewBinding)ViewDataBinding.bind(component, view, R.layout.taxi_booking_payment_view);
  }

  @NonNull
  @Deprecated
  public static TaxiBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (TaxiBookingPaymentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_payment_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaxiBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated tree is unattached.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (TaxiBookingPaymentViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_payment_view, null, false, component);
  }

  @Nullable
  public TaxiBookingFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public TaxiBookingPaymentView getView() {
    return mView;
  }

  @Nullable
  public TaxiBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable TaxiBookingFragment Fragment);

  public abstract void setView(@Nullable TaxiBookingPaymentView View);

  public abstract void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel);
}
