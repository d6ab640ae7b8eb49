/*
 * Exposes the views of the taxi booking received layout, including a nested binding for the
 * included fare change layout. It also holds three data binding variables: a live ride fragment, a
 * booking received view and a live ride view model. Static factories inflate
 * R.layout.taxi_booking_received_view or bind an existing view of it through ViewDataBinding. The
 * variable setters are abstract, so the subclass decides how a new value is stored. The getters
 * here read the protected fields that the subclass writes.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiBookingReceivedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public abstract class TaxiBookingReceivedViewBinding extends ViewDataBinding {
  public final RelativeLayout actionView;

  public final AppCompatTextView bookingDescription;

  public final LinearLayout bookingDescriptionRl;

  public final AppCompatTextView cancel;

  public final LinearLayout outstationTaxiBookedLl;

  public final AppCompatTextView reschedule;

  public final AppCompatTextView rideId;

  /**
   * This is a child binding rather than a view. It owns the views of the included layout, and the
   * subclass registers it as contained so that rebinding and lifecycle changes reach it.
   */
  public final TaxiFareChangeViewBinding taxiFareChangeLyt;

  public final AppCompatTextView title;

  public final AppCompatImageView vehicleIcon;

  public final View viewDevider;

  /**
   * In the shown subclass these three fields are written only by the setters, and they are null
   * until a setter or setVariable supplies a value.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiBookingReceivedView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * The fare change binding is passed in with the views, so it already exists when the subclass
   * constructor registers it.
   */
  public TaxiBookingReceivedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionView, AppCompatTextView bookingDescription,
      LinearLayout bookingDescriptionRl, AppCompatTextView cancel, LinearLayout outstationTaxiBookedLl,
      AppCompatTextView reschedule, AppCompatTextView rideId, TaxiFareChangeViewBinding taxiFareChangeLyt,
      AppCompatTextView title, AppCompatImageView vehicleIcon, View viewDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bookingDescription = bookingDescription;
    this.bookingDescriptionRl = bookingDescriptionRl;
    this.cancel = cancel;
    this.outstationTaxiBookedLl = outstationTaxiBookedLl;
    this.reschedule = reschedule;
    this.rideId = rideId;
    this.taxiFareChangeLyt = taxiFareChangeLyt;
    this.title = title;
    this.vehicleIcon = vehicleIcon;
    this.viewDevider = viewDevider;
  }

  public static TaxiBookingReceivedViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and unattached, via the Object-component overload with a null
   * component.
   */
  public static TaxiBookingReceivedViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiBookingReceivedViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_received_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiBookingReceivedViewBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.taxi_booking_received_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, with no binding component.
   */
  public static TaxiBookingReceivedViewBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TaxiBookingReceivedViewBinding bind(View view, Object component) {
    return (TaxiBookingReceivedViewBinding)bind(component, view, R.layout.taxi_booking_received_view);
  }

  /**
   * Setting a variable goes through the subclass, whose setVariable routes numeric variable ids to
   * these setters.
   */
  public abstract void setFragment(TaxiLiveRideFragment fragment);

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(TaxiBookingReceivedView view);

  public TaxiBookingReceivedView getView() {
    return mView;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }
}
