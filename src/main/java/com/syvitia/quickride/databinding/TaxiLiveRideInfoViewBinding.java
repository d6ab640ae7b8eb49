/*
 * Base type for an info layout that exposes one slider view, progressRv, and stores a fragment, an
 * info view and a view model. Static inflate and bind methods produce an instance from a
 * LayoutInflater or an already inflated View. The short forms pass a null component to the
 * deprecated forms, which hand this layout's resource id to ViewDataBinding. Subclasses implement
 * the setters, while the getters return the protected fields, which stay null until a setter has
 * run.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.smarteist.autoimageslider.SliderView;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideInfoViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view a subclass finds by id.
   */
  public final SliderView progressRv;

  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment mFragment;

  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideInfoView mView;

  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel mViewmodel;

  public TaxiLiveRideInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SliderView progressRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressRv = progressRv;
  }

  public abstract void setFragment(
      com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideInfoView View);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideInfoView getView() {
    return mView;
  }

  public abstract void setViewmodel(
      com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiLiveRideInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with no component; attachToRoot true adds the inflated view to root at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiLiveRideInfoViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, leaving the caller to place the view.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaxiLiveRideInfoViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_info_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiLiveRideInfoViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaxiLiveRideInfoViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_info_view, null, false, component);
  }

  public static TaxiLiveRideInfoViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that already exists rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideInfoViewBinding bind(View view, Object component) {
    // Casting assumes the view came from taxi_live_ride_info_view.
    return (TaxiLiveRideInfoViewBinding)bind(component, view, R.layout.taxi_live_ride_info_view);
  }
}
