/*
 * Binds the outstation booking payment layout, whose only named child is an included
 * taxi_payment_view exposed as its own nested TaxiPaymentViewBinding. Three bindable variables,
 * the review fragment, the payment view object and the review view model, have getters here, while
 * their setters stay abstract for the Impl to define. Factories follow the usual shape: the
 * overloads without a component fetch DataBindingUtil's default and delegate to the deprecated
 * overloads, which hand outstation_booking_payment_view to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.OutstationBookingPaymentView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingOutStationReviewViewmodel;

public abstract class OutstationBookingPaymentViewBinding extends ViewDataBinding {
  /**
   * Child binding for the included layout; the payment widgets are reached through this field, not
   * directly on this class.
   */
  @NonNull
  public final TaxiPaymentViewBinding taxiPaymentView;

  @Bindable
  protected TaxiBookingOutStationReviewFragment mFragment;

  @Bindable
  protected OutstationBookingPaymentView mView;

  @Bindable
  protected TaxiBookingOutStationReviewViewmodel mViewmodel;

  public OutstationBookingPaymentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TaxiPaymentViewBinding taxiPaymentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxiPaymentView = taxiPaymentView;
  }

  /**
   * Abstract so the concrete binding decides what a change does; each getter just returns the
   * protected field.
   */
  public abstract void setFragment(@Nullable TaxiBookingOutStationReviewFragment fragment);

  @Nullable
  public TaxiBookingOutStationReviewFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable OutstationBookingPaymentView view);

  /**
   * Returns the bound OutstationBookingPaymentView variable, not the layout's root view, which
   * getRoot provides.
   */
  @Nullable
  public OutstationBookingPaymentView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable TaxiBookingOutStationReviewViewmodel viewmodel);

  @Nullable
  public TaxiBookingOutStationReviewViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static OutstationBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutstationBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutstationBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated RelativeLayout to root; false only borrows root's layout
    // params.
    return ViewDataBinding.<OutstationBookingPaymentViewBinding>inflateInternal(inflater, R.layout.outstation_booking_payment_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OutstationBookingPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<OutstationBookingPaymentViewBinding>inflateInternal(inflater, R.layout.outstation_booking_payment_view, null, false, component);
  }

  public static OutstationBookingPaymentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutstationBookingPaymentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from outstation_booking_payment_view.
    return (OutstationBookingPaymentViewBinding)bind(component, view, R.layout.outstation_booking_payment_view);
  }
}
