/*
 * Gives callers typed references to the views of the share_taxi_ride_url layout, plus one bindable
 * variable: the TaxiLiveRideFragment. Static factories inflate or bind the layout through the data
 * binding library, using the same null-component delegation for each entry point. A subclass
 * implements setFragment, and the fragment it stores in mFragment is what getFragment returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;

import unnamed.DataBinderMapperHolder;

public abstract class ShareTaxiRideUrlBinding extends ViewDataBinding {
  public final LinearLayout rideSharePath;

  public final TextView rideSharingTxt;

  public final AppCompatImageView rideTrackingImg;

  public final AppCompatImageView shareTxt;

  public final View viewLine8;

  /**
   * Written only through the subclass's setFragment and read by getFragment. It stays null until a
   * fragment is set.
   */
  protected TaxiLiveRideFragment mFragment;

  /**
   * Stores the five views without checks. The subclass passes 0 for the local field count, so no
   * observable fields are tracked.
   */
  public ShareTaxiRideUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rideSharePath, TextView rideSharingTxt, AppCompatImageView rideTrackingImg,
      AppCompatImageView shareTxt, View viewLine8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rideSharePath = rideSharePath;
    this.rideSharingTxt = rideSharingTxt;
    this.rideTrackingImg = rideTrackingImg;
    this.shareTxt = shareTxt;
    this.viewLine8 = viewLine8;
  }

  /**
   * Implementations are expected to store the fragment in mFragment and schedule a rebind, as the
   * subclass in this package does.
   */
  public abstract void setFragment(TaxiLiveRideFragment fragment);

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with a null root and attachToRoot false, leaving the returned root view for the
   * caller to place.
   */
  public static ShareTaxiRideUrlBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ShareTaxiRideUrlBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ShareTaxiRideUrlBinding>inflateInternal(inflater, R.layout.share_taxi_ride_url, null, false, component);
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true, and returns the binding in
   * both cases.
   */
  public static ShareTaxiRideUrlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ShareTaxiRideUrlBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ShareTaxiRideUrlBinding>inflateInternal(inflater, R.layout.share_taxi_ride_url, root, attachToRoot, component);
  }

  /**
   * Maps an existing hierarchy inflated from share_taxi_ride_url instead of inflating a new one.
   */
  public static ShareTaxiRideUrlBinding bind(View view) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ShareTaxiRideUrlBinding bind(View view, Object component) {
    return (ShareTaxiRideUrlBinding)bind(component, view, R.layout.share_taxi_ride_url);
  }
}
