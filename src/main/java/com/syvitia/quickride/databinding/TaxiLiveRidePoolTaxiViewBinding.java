/*
 * Declares typed references to the five views of the taxi_live_ride_pool_taxi_view layout: a
 * switch, its container, two text views and a divider. It also declares the fragment, pool-taxi
 * view and view model variables, whose setters are left abstract for a subclass. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id. The getters return whatever the setters last stored, or null before that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRidePoolTaxiView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRidePoolTaxiViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView knowMoreTxt;

  @NonNull
  public final SwitchCompat poolMyTaxiSwitch;

  @NonNull
  public final LinearLayout poolMyTaxiSwitchLl;

  @NonNull
  public final AppCompatTextView poolMyTaxiText;

  @NonNull
  public final View viewDivider;

  /**
   * Backing fields for the three variables; only a subclass setter writes them, and the getters
   * below read them directly.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRidePoolTaxiView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * The views arrive in a fixed order, and a subclass must cast its resolved views to match it;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  public TaxiLiveRidePoolTaxiViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView knowMoreTxt, SwitchCompat poolMyTaxiSwitch,
      LinearLayout poolMyTaxiSwitchLl, AppCompatTextView poolMyTaxiText, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowMoreTxt = knowMoreTxt;
    this.poolMyTaxiSwitch = poolMyTaxiSwitch;
    this.poolMyTaxiSwitchLl = poolMyTaxiSwitchLl;
    this.poolMyTaxiText = poolMyTaxiText;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so that a subclass can pair storing the fragment with whatever rebinding it needs.
   */
  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable TaxiLiveRidePoolTaxiView view);

  @Nullable
  public TaxiLiveRidePoolTaxiView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the view is also
   * added to it. The call forwards with a null component.
   */
  @NonNull
  public static TaxiLiveRidePoolTaxiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is loaded before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static TaxiLiveRidePoolTaxiViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRidePoolTaxiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the result is typed to this abstract class.
    return ViewDataBinding.<TaxiLiveRidePoolTaxiViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pool_taxi_view, root, attachToRoot, component);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRidePoolTaxiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiLiveRidePoolTaxiViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_pool_taxi_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout, so nothing is inflated again; forwards with a
   * null component.
   */
  public static TaxiLiveRidePoolTaxiViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static TaxiLiveRidePoolTaxiViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view came from taxi_live_ride_pool_taxi_view, because the lookup
    // is made against that id.
    return (TaxiLiveRidePoolTaxiViewBinding)bind(component, view, R.layout.taxi_live_ride_pool_taxi_view);
  }
}
