/*
 * Base binding for my_taxi_rides_layout, with seven view fields fixed at construction. It also
 * holds two mutable references, a MyTaxiTripsFragment and a MyTaxiTripViewModel, which a subclass
 * stores through the abstract setters and the getters read back. Static inflate and bind factories
 * build or attach the binding. The plain overloads prime the shared mapper holder, then forward to
 * deprecated overloads that call the ViewDataBinding helpers with a null component and this
 * layout's id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripViewModel;
import com.syvitia.quickride.androidapp.myrides.MyTaxiTripsFragment;

import unnamed.DataBinderMapperHolder;

public abstract class MyTaxiRidesLayoutBinding extends ViewDataBinding {
  public final LinearLayout llLayout;

  public final ProgressBar progressBar;

  public final RelativeLayout recurringTaxiRl;

  public final RecyclerView recurringTaxiRv;

  public final AppCompatTextView recurringTaxiTitle;

  public final RelativeLayout rlMain;

  public final RecyclerView rvUpcomingRide;

  /**
   * Null until setFragment, or setVariable with the fragment id, stores a reference; getFragment
   * returns it as is.
   */
  protected MyTaxiTripsFragment mFragment;

  /**
   * Null until setViewmodel stores a view model; getViewmodel returns it unchanged.
   */
  protected MyTaxiTripViewModel mViewmodel;

  /**
   * Views arrive in field-name order and are each assigned once to their final field.
   */
  public MyTaxiRidesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLayout, ProgressBar progressBar, RelativeLayout recurringTaxiRl,
      RecyclerView recurringTaxiRv, AppCompatTextView recurringTaxiTitle, RelativeLayout rlMain,
      RecyclerView rvUpcomingRide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.progressBar = progressBar;
    this.recurringTaxiRl = recurringTaxiRl;
    this.recurringTaxiRv = recurringTaxiRv;
    this.recurringTaxiTitle = recurringTaxiTitle;
    this.rlMain = rlMain;
    this.rvUpcomingRide = rvUpcomingRide;
  }

  /**
   * MyTaxiRidesLayoutBindingImpl only stores the argument in mFragment, without marking anything
   * dirty.
   */
  public abstract void setFragment(MyTaxiTripsFragment fragment);

  public MyTaxiTripsFragment getFragment() {
    return mFragment;
  }

  /**
   * MyTaxiRidesLayoutBindingImpl only stores the argument in mViewmodel, without requesting a
   * rebind.
   */
  public abstract void setViewmodel(MyTaxiTripViewModel viewmodel);

  public MyTaxiTripViewModel getViewmodel() {
    return mViewmodel;
  }

  public static MyTaxiRidesLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null component forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MyTaxiRidesLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates my_taxi_rides_layout under root, attached only if attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<MyTaxiRidesLayoutBinding>inflateInternal(inflater, R.layout.my_taxi_rides_layout, root, attachToRoot, component);
  }

  public static MyTaxiRidesLayoutBinding inflate(LayoutInflater inflater) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The two-argument call resolves to inflate(LayoutInflater, Object), so there is no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MyTaxiRidesLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false attachToRoot leave the new tree outside any ViewGroup.
    return ViewDataBinding.<MyTaxiRidesLayoutBinding>inflateInternal(inflater, R.layout.my_taxi_rides_layout, null, false, component);
  }

  public static MyTaxiRidesLayoutBinding bind(View view) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Picks bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static MyTaxiRidesLayoutBinding bind(View view, Object component) {
    // The result of the inherited three-argument bind is cast here; a binding of another type
    // throws ClassCastException.
    return (MyTaxiRidesLayoutBinding)bind(component, view, R.layout.my_taxi_rides_layout);
  }
}
