/*
 * Base type for a layout built around an included layout, exposing that nested binding as helpRl
 * and storing a fragment, a help view and a view model. Static inflate and bind methods create an
 * instance from a LayoutInflater or from an existing View. The short overloads pass a null
 * component down to the deprecated ones, which hand this layout's resource id to ViewDataBinding.
 * Setters are abstract, so a subclass decides what storing a variable does; the getters return the
 * protected fields as they stand, null until set.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideHelpViewBinding extends ViewDataBinding {
  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment mFragment;

  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView mView;

  protected com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel mViewmodel;

  /**
   * Binding of the included layout; final, so it is fixed once the constructor has run.
   */
  public final TaxiNewLiveRideHelpViewBinding helpRl;

  public TaxiLiveRideHelpViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaxiNewLiveRideHelpViewBinding helpRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpRl = helpRl;
  }

  public abstract void setFragment(
      com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment Fragment);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView View);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideHelpView getView() {
    return mView;
  }

  public abstract void setViewmodel(
      com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel Viewmodel);

  public com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiLiveRideHelpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with no binding component; attachToRoot true adds the new view to root immediately.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiLiveRideHelpViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent the view is inflated detached, so the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideHelpViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaxiLiveRideHelpViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_help_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiLiveRideHelpViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TaxiLiveRideHelpViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_help_view, null, false, component);
  }

  public static TaxiLiveRideHelpViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds to a view that is already inflated instead of creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideHelpViewBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from taxi_live_ride_help_view.
    return (TaxiLiveRideHelpViewBinding)bind(component, view, R.layout.taxi_live_ride_help_view);
  }
}
