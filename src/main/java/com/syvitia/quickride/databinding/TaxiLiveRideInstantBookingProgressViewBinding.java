/*
 * Base type for a booking-progress layout bound to one TaxiRidePassenger model, exposing six views
 * as final fields: two layouts, a card, an icon and two text views. A subclass supplies the views
 * through the constructor and implements setModel; getModel returns the stored value. Static
 * inflate and bind methods create an instance from a LayoutInflater or an existing View, with the
 * short overloads passing a null component to the deprecated ones, which hand this layout's
 * resource id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiLiveRideInstantBookingProgressViewBinding extends ViewDataBinding {
  /**
   * Container views are exposed alongside the content views so callers can change a whole section
   * at once.
   */
  public final LinearLayout bookingRl;

  public final CardView contentCardView;

  public final AppCompatTextView featureDesc;

  public final AppCompatImageView featureIcon;

  public final AppCompatTextView featureTitle;

  public final RelativeLayout rlMain;

  /**
   * Model last stored by setModel; null until a setter runs.
   */
  protected TaxiRidePassenger mModel;

  public TaxiLiveRideInstantBookingProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookingRl, CardView contentCardView,
      AppCompatTextView featureDesc, AppCompatImageView featureIcon, AppCompatTextView featureTitle,
      RelativeLayout rlMain) {
    // Each field is assigned exactly once here; being final, none can be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRl = bookingRl;
    this.contentCardView = contentCardView;
    this.featureDesc = featureDesc;
    this.featureIcon = featureIcon;
    this.featureTitle = featureTitle;
    this.rlMain = rlMain;
  }

  /**
   * Abstract so the subclass decides whether storing the model also requests a rebind.
   */
  public abstract void setModel(TaxiRidePassenger Model);

  public TaxiRidePassenger getModel() {
    return mModel;
  }

  public static TaxiLiveRideInstantBookingProgressViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with no component; attachToRoot true adds the inflated view to root straight away.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiLiveRideInstantBookingProgressViewBinding inflate(
      LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the caller must add the view to a
    // hierarchy.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingProgressViewBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingProgressViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_progress_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingProgressViewBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingProgressViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_progress_view, null, false, component);
  }

  public static TaxiLiveRideInstantBookingProgressViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps a view that is already inflated rather than creating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiLiveRideInstantBookingProgressViewBinding bind(View view,
      Object component) {
    // The cast relies on the view having come from taxi_live_ride_instant_booking_progress_view.
    return (TaxiLiveRideInstantBookingProgressViewBinding)bind(component, view, R.layout.taxi_live_ride_instant_booking_progress_view);
  }
}
