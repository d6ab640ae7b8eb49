/*
 * Declares the typed holder for the booked outstation taxi layout. It has final fields for the
 * title, description, reschedule and cancel views and a divider, plus the nested binding of an
 * included fare change layout. The static bind and inflate methods pass this layout id to the data
 * binding library and cast the result. Three protected slots hold the fragment, a view object and
 * a view model; the concrete subclass fills them through the abstract setters, and the getters
 * only read them back.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.OutStationTaxiBookedView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class OutstationTaxiBookedViewBinding extends ViewDataBinding {
  public final RelativeLayout actionView;

  public final TextView bookingDescription;

  public final AppCompatTextView cancel;

  public final LinearLayout outstationTaxiBookedLl;

  public final AppCompatTextView reschedule;

  /**
   * A binding object rather than a View; the concrete subclass registers it as its only observed
   * local field.
   */
  public final TaxiFareChangeViewBinding taxiFareChangeLyt;

  public final TextView title;

  public final View viewDevider;

  protected TaxiLiveRideFragment mFragment;

  /**
   * Returned by getView, which gives this variable and not the inflated root view; the base class
   * exposes the root through getRoot.
   */
  protected OutStationTaxiBookedView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Stores each argument unchanged, in parameter order; the subclass passes a local field count of
   * 1, for taxiFareChangeLyt.
   */
  public OutstationTaxiBookedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionView, TextView bookingDescription,
      AppCompatTextView cancel, LinearLayout outstationTaxiBookedLl, AppCompatTextView reschedule,
      TaxiFareChangeViewBinding taxiFareChangeLyt, TextView title, View viewDevider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.bookingDescription = bookingDescription;
    this.cancel = cancel;
    this.outstationTaxiBookedLl = outstationTaxiBookedLl;
    this.reschedule = reschedule;
    this.taxiFareChangeLyt = taxiFareChangeLyt;
    this.title = title;
    this.viewDevider = viewDevider;
  }

  /**
   * The cast assumes the library returns this class for the booked view layout id.
   */
  @Deprecated
  public static OutstationTaxiBookedViewBinding bind(View view,
      Object component) {
    return (OutstationTaxiBookedViewBinding)bind(component, view, R.layout.outstation_taxi_booked_view);
  }

  /**
   * With attachToRoot false, root only provides layout params and the binding's root view stays
   * detached.
   */
  @Deprecated
  public static OutstationTaxiBookedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (OutstationTaxiBookedViewBinding)inflateInternal(inflater, R.layout.outstation_taxi_booked_view, root, attachToRoot, component);
  }

  @Deprecated
  public static OutstationTaxiBookedViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (OutstationTaxiBookedViewBinding)inflateInternal(inflater, R.layout.outstation_taxi_booked_view, null, false, component);
  }

  /**
   * Inflates with a null component and no parent, so the root view gets no layout params from a
   * container.
   */
  public static OutstationTaxiBookedViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  public static OutstationTaxiBookedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  public static OutstationTaxiBookedViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Left to the concrete class; getFragment returns null until a value is stored.
   */
  public abstract void setFragment(TaxiLiveRideFragment fragment);

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Stored through the subclass or through setVariable; getView returns null until then.
   */
  public abstract void setView(OutStationTaxiBookedView view);

  public OutStationTaxiBookedView getView() {
    return mView;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }
}
