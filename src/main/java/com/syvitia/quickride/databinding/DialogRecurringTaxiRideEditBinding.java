/*
 * Abstract binding type for the recurring taxi ride edit dialog, exposing twenty-two members:
 * twenty-one views, two of them plain View instances, and the binding of an included date-editing
 * layout. The constructor only stores what the concrete subclass pulls from the view tree, so
 * every field is final and fixed for the binding's life. Static inflate and bind methods either
 * create the views from the dialog layout or wrap an existing root. The public forms read the
 * shared mapper and pass a null component to deprecated forms that hand the layout id to
 * ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class DialogRecurringTaxiRideEditBinding extends ViewDataBinding {
  public final AppCompatButton bConfirm;

  public final AppCompatImageView backBtn;

  public final RelativeLayout confirmBtnRl;

  /**
   * This is a nested binding rather than a view, so its views are reached through it and its root
   * through getRoot().
   */
  public final DialogRecurringTaxiRideEditDateBinding dateEditRl;

  public final AppCompatImageView editRecurringTaxi;

  public final AppCompatImageView icCancelRide;

  public final AppCompatImageView ivArrowAddress;

  public final AppCompatTextView recurringTaxiTitle;

  public final RelativeLayout rlInternal;

  public final RelativeLayout routeEditRl;

  public final AppCompatTextView routeTxt;

  /**
   * This is a SwitchCompat, so its on state is read through isChecked().
   */
  public final SwitchCompat switchRecurringTaxi;

  public final RelativeLayout taxiInfo;

  public final RelativeLayout titleRl;

  public final AppCompatTextView tvEndAddress;

  public final AppCompatTextView tvStartAddress;

  public final AppCompatTextView vehicleDescription;

  public final AppCompatImageView vehicleImage;

  public final AppCompatTextView vehicleName;

  public final RelativeLayout vehicleTypeRl;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  public final View viewLine;

  public final View viewLineBelowTitle;

  /**
   * The parameters after _localFieldCount come sorted by name, in the same order as the fields.
   * The subclass must pass each view in its matching position, because many share a type and a
   * swapped argument still compiles.
   */
  public DialogRecurringTaxiRideEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bConfirm, AppCompatImageView backBtn,
      RelativeLayout confirmBtnRl, DialogRecurringTaxiRideEditDateBinding dateEditRl,
      AppCompatImageView editRecurringTaxi, AppCompatImageView icCancelRide,
      AppCompatImageView ivArrowAddress, AppCompatTextView recurringTaxiTitle,
      RelativeLayout rlInternal, RelativeLayout routeEditRl, AppCompatTextView routeTxt,
      SwitchCompat switchRecurringTaxi, RelativeLayout taxiInfo, RelativeLayout titleRl,
      AppCompatTextView tvEndAddress, AppCompatTextView tvStartAddress,
      AppCompatTextView vehicleDescription, AppCompatImageView vehicleImage,
      AppCompatTextView vehicleName, RelativeLayout vehicleTypeRl, View viewLine,
      View viewLineBelowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.backBtn = backBtn;
    this.confirmBtnRl = confirmBtnRl;
    this.dateEditRl = dateEditRl;
    this.editRecurringTaxi = editRecurringTaxi;
    this.icCancelRide = icCancelRide;
    this.ivArrowAddress = ivArrowAddress;
    this.recurringTaxiTitle = recurringTaxiTitle;
    this.rlInternal = rlInternal;
    this.routeEditRl = routeEditRl;
    this.routeTxt = routeTxt;
    this.switchRecurringTaxi = switchRecurringTaxi;
    this.taxiInfo = taxiInfo;
    this.titleRl = titleRl;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
    this.vehicleDescription = vehicleDescription;
    this.vehicleImage = vehicleImage;
    this.vehicleName = vehicleName;
    this.vehicleTypeRl = vehicleTypeRl;
    this.viewLine = viewLine;
    this.viewLineBelowTitle = viewLineBelowTitle;
  }

  public static DialogRecurringTaxiRideEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogRecurringTaxiRideEditBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the dialog layout under root and asks the mapper for the binding that matches the
    // layout id.
    return ViewDataBinding.<DialogRecurringTaxiRideEditBinding>inflateInternal(inflater, R.layout.dialog_recurring_taxi_ride_edit, root, attachToRoot, component);
  }

  public static DialogRecurringTaxiRideEditBinding inflate(LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogRecurringTaxiRideEditBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller must attach the returned root to a window or view tree
    // itself.
    return ViewDataBinding.<DialogRecurringTaxiRideEditBinding>inflateInternal(inflater, R.layout.dialog_recurring_taxi_ride_edit, null, false, component);
  }

  public static DialogRecurringTaxiRideEditBinding bind(View view) {
    // reading the shared mapper makes sure it is initialised first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static DialogRecurringTaxiRideEditBinding bind(View view, Object component) {
    // view must be the root of a dialog_recurring_taxi_ride_edit layout for the mapper to return
    // this binding type.
    return (DialogRecurringTaxiRideEditBinding)bind(component, view, R.layout.dialog_recurring_taxi_ride_edit);
  }
}
