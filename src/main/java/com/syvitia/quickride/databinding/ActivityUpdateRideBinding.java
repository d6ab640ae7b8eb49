/*
 * Holds final references to the views of the layout R.layout.activity_update_ride and offers
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * non-deprecated inflate and bind overload fills in null for the binding component, and null for
 * the parent where none is given. They then fall through to the deprecated overloads, which call
 * the data binding library with this layout's id. A concrete subclass finds and casts each view
 * and hands it to the constructor, which stores it in a final field for the binding's lifetime.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActivityUpdateRideBinding extends ViewDataBinding {
  public final CardView cardViewEditRoute;

  public final TextView changeDropTextView;

  public final TextView changePickupTextView;

  public final FrameLayout flMapView;

  public final RelativeLayout fromAndToLocationLayout;

  public final RelativeLayout fromToLayout;

  public final AppCompatImageView ivChangeDateOrTime;

  public final AppCompatImageView ivChangeSeats;

  public final AppCompatImageView ivChangeVehicle;

  public final AppCompatImageView ivFromLocation;

  public final AppCompatImageView ivGreenCircle;

  public final AppCompatImageView ivRedCircle;

  public final AppCompatImageView ivSeatOrCar;

  public final AppCompatImageView ivSwap;

  public final AppCompatImageView ivTime;

  public final AppCompatImageView ivToLocation;

  public final Button rideUpdationButton;

  public final RelativeLayout rlDateVehicle;

  public final TextView tvDateTime;

  public final TextView tvFromLocation;

  public final TextView tvSeatsOrNumber;

  public final TextView tvToLocation;

  public final View viewDate;

  public final View viewFrom;

  public final View viewSeats;

  public final View viewTo;

  /**
   * Views must arrive in exactly this parameter order, not in their layout order. _localFieldCount
   * goes straight to the library, which uses it to size the set of observable fields the subclass
   * may watch.
   */
  public ActivityUpdateRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewEditRoute, TextView changeDropTextView,
      TextView changePickupTextView, FrameLayout flMapView,
      RelativeLayout fromAndToLocationLayout, RelativeLayout fromToLayout,
      AppCompatImageView ivChangeDateOrTime, AppCompatImageView ivChangeSeats,
      AppCompatImageView ivChangeVehicle, AppCompatImageView ivFromLocation,
      AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle,
      AppCompatImageView ivSeatOrCar, AppCompatImageView ivSwap, AppCompatImageView ivTime,
      AppCompatImageView ivToLocation, Button rideUpdationButton, RelativeLayout rlDateVehicle,
      TextView tvDateTime, TextView tvFromLocation, TextView tvSeatsOrNumber, TextView tvToLocation,
      View viewDate, View viewFrom, View viewSeats, View viewTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewEditRoute = cardViewEditRoute;
    this.changeDropTextView = changeDropTextView;
    this.changePickupTextView = changePickupTextView;
    this.flMapView = flMapView;
    this.fromAndToLocationLayout = fromAndToLocationLayout;
    this.fromToLayout = fromToLayout;
    this.ivChangeDateOrTime = ivChangeDateOrTime;
    this.ivChangeSeats = ivChangeSeats;
    this.ivChangeVehicle = ivChangeVehicle;
    this.ivFromLocation = ivFromLocation;
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.ivSeatOrCar = ivSeatOrCar;
    this.ivSwap = ivSwap;
    this.ivTime = ivTime;
    this.ivToLocation = ivToLocation;
    this.rideUpdationButton = rideUpdationButton;
    this.rlDateVehicle = rlDateVehicle;
    this.tvDateTime = tvDateTime;
    this.tvFromLocation = tvFromLocation;
    this.tvSeatsOrNumber = tvSeatsOrNumber;
    this.tvToLocation = tvToLocation;
    this.viewDate = viewDate;
    this.viewFrom = viewFrom;
    this.viewSeats = viewSeats;
    this.viewTo = viewTo;
  }

  /**
   * With no parent this reaches the two-argument deprecated overload, so the inflated root is not
   * attached to any view group.
   */
  public static ActivityUpdateRideBinding inflate(LayoutInflater inflater) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * A non-null root supplies layout parameters even when attachToRoot is false. Only true adds the
   * inflated view to root.
   */
  public static ActivityUpdateRideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Both deprecated overloads pass this class's layout id to inflateInternal. The result is typed
   * as this class but is whatever concrete binding the library maps that layout to.
   */
  @Deprecated
  public static ActivityUpdateRideBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityUpdateRideBinding>inflateInternal(inflater, R.layout.activity_update_ride, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityUpdateRideBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityUpdateRideBinding>inflateInternal(inflater, R.layout.activity_update_ride, null, false, component);
  }

  /**
   * Expects the root view of this layout and goes through the two-argument bind with a null
   * component.
   */
  public static ActivityUpdateRideBinding bind(View view) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The library looks the binding up by layout id and view. This cast throws ClassCastException if
   * what comes back is not this type.
   */
  @Deprecated
  public static ActivityUpdateRideBinding bind(View view,
      Object component) {
    return (ActivityUpdateRideBinding)bind(component, view, R.layout.activity_update_ride);
  }
}
