/*
 * Declares the typed handle for the end_trip_no_passenger_dialog layout. Its public final fields
 * hold an image view, a linear layout, two plain views, a button, a text view, a card view and the
 * root relative layout, each set once by the constructor. The static inflate and bind methods
 * resolve that fixed layout through ViewDataBinding and cast the result to this type. The
 * overloads without a component parameter load the mapper holder, then delegate with a null
 * component to the deprecated overloads.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class EndTripNoPassengerDialogBinding extends ViewDataBinding {
  public final AppCompatImageView backButtonClick;

  public final LinearLayout llActionBar;

  public final View newRouteFoundViewLyt;

  public final Button refer;

  public final TextView rideTime;

  public final CardView rlRefer;

  public final View viewDivider;

  /**
   * This field receives the layout's root, passed from slot 0 of the bindings array.
   */
  public final RelativeLayout wholeLayout;

  /**
   * The local field count goes to ViewDataBinding unchanged. The eight view arguments are stored
   * exactly as passed.
   */
  public EndTripNoPassengerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backButtonClick, LinearLayout llActionBar,
      View newRouteFoundViewLyt, Button refer, TextView rideTime, CardView rlRefer, View viewDivider,
      RelativeLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonClick = backButtonClick;
    this.llActionBar = llActionBar;
    this.newRouteFoundViewLyt = newRouteFoundViewLyt;
    this.refer = refer;
    this.rideTime = rideTime;
    this.rlRefer = rlRefer;
    this.viewDivider = viewDivider;
    this.wholeLayout = wholeLayout;
  }

  public static EndTripNoPassengerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // attachToRoot true adds the dialog tree to root. False uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static EndTripNoPassengerDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This inflates the fixed layout resource and returns its binding, which is then cast to this
    // type.
    return (EndTripNoPassengerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.end_trip_no_passenger_dialog, root, attachToRoot, component);
  }

  public static EndTripNoPassengerDialogBinding inflate(LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null parent inflates the tree detached from any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static EndTripNoPassengerDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // The parent is fixed to null and attachToRoot to false.
    return (EndTripNoPassengerDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.end_trip_no_passenger_dialog, null, false, component);
  }

  public static EndTripNoPassengerDialogBinding bind(View view) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view should be the root of an inflated end_trip_no_passenger_dialog tree.
    return bind(view, null);
  }

  @Deprecated
  public static EndTripNoPassengerDialogBinding bind(View view, Object component) {
    // The layout id ties the lookup to this layout, so the cast matches.
    return (EndTripNoPassengerDialogBinding)bind(component, view, R.layout.end_trip_no_passenger_dialog);
  }
}
