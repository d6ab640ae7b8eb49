/*
 * Gives typed access to the views of the taxi_live_ride_details_view layout and to three bound
 * variables: a fragment, a details view object and a view model. Instances come from the static
 * inflate and bind methods, each of which ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. A concrete subclass implements the setters, which write the protected fields
 * that the getters read. The view fields are final, so each binding stays tied to the view tree it
 * was built from.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideDetailsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideDetailsViewBinding extends ViewDataBinding {
  public final TextView bookingDescription;

  public final AppCompatTextView bookingTitle;

  public final AppCompatImageView callImage;

  public final RelativeLayout contentView;

  public final AppCompatImageView icon;

  public final AppCompatImageView ivCallOption;

  public final TextView knowMoreTxt;

  public final SwitchCompat poolMyTaxiSwitch;

  public final LinearLayout poolMyTaxiSwitchLl;

  public final TextView poolMyTaxiText;

  public final RelativeLayout taxiCallLayout;

  public final LinearLayout taxiDescRl;

  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRideDetailsView mView;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Each argument is stored once in its matching final field. Several share a type (three
   * AppCompatImageView and three TextView), so passing them in the wrong order still compiles but
   * wires the wrong views.
   */
  public TaxiLiveRideDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingDescription, AppCompatTextView bookingTitle, AppCompatImageView callImage,
      RelativeLayout contentView, AppCompatImageView icon, AppCompatImageView ivCallOption,
      TextView knowMoreTxt, SwitchCompat poolMyTaxiSwitch, LinearLayout poolMyTaxiSwitchLl,
      TextView poolMyTaxiText, RelativeLayout taxiCallLayout, LinearLayout taxiDescRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingDescription = bookingDescription;
    this.bookingTitle = bookingTitle;
    this.callImage = callImage;
    this.contentView = contentView;
    this.icon = icon;
    this.ivCallOption = ivCallOption;
    this.knowMoreTxt = knowMoreTxt;
    this.poolMyTaxiSwitch = poolMyTaxiSwitch;
    this.poolMyTaxiSwitchLl = poolMyTaxiSwitchLl;
    this.poolMyTaxiText = poolMyTaxiText;
    this.taxiCallLayout = taxiCallLayout;
    this.taxiDescRl = taxiDescRl;
  }

  public abstract void setFragment(TaxiLiveRideFragment fragment);

  /**
   * Returns what the subclass setter last stored, or null before anything is set.
   */
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(TaxiLiveRideDetailsView view);

  public TaxiLiveRideDetailsView getView() {
    return mView;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public static TaxiLiveRideDetailsViewBinding inflate(LayoutInflater inflater) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Chains with a null component, so the layout is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideDetailsViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With root null and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<TaxiLiveRideDetailsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_details_view, null, false, component);
  }

  public static TaxiLiveRideDetailsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiLiveRideDetailsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The caller's root and attachToRoot reach the inflater unchanged; with true, the new views
    // are added to root at once.
    return ViewDataBinding.<TaxiLiveRideDetailsViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_details_view, root, attachToRoot, component);
  }

  public static TaxiLiveRideDetailsViewBinding bind(View view) {
    // reading the holder's field makes sure its class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Works on an existing view instead of inflating one; the layout id passed on decides which
    // binding class is built for it.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideDetailsViewBinding bind(View view,
      Object component) {
    // The cast succeeds only when the binding made for this layout id is this class or a subclass;
    // otherwise it throws ClassCastException.
    return (TaxiLiveRideDetailsViewBinding)bind(component, view, R.layout.taxi_live_ride_details_view);
  }
}
