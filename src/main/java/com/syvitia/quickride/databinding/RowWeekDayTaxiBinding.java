/*
 * Declares the typed handle for the row_week_day_taxi layout: a RelativeLayout, two text views and
 * two image views, each a final field set once in the constructor. Each non-deprecated inflate or
 * bind overload reads the shared mapper holder, then forwards a null binding component to its
 * deprecated twin. That twin calls ViewDataBinding with R.layout.row_week_day_taxi. The subclass
 * in this package passes the layout's root itself as weekDaySelectRl.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RowWeekDayTaxiBinding extends ViewDataBinding {
  /**
   * The row's root view; the subclass fills it from slot 0 of the bindings array.
   */
  public final RelativeLayout weekDaySelectRl;

  /**
   * Text view with layout id weekday_name.
   */
  public final AppCompatTextView weekdayName;

  /**
   * Image view with layout id weekday_select.
   */
  public final AppCompatImageView weekdaySelect;

  /**
   * Image view with layout id weekday_select_status.
   */
  public final AppCompatImageView weekdaySelectStatus;

  /**
   * Text view with layout id weekday_time.
   */
  public final AppCompatTextView weekdayTime;

  /**
   * Parameters follow alphabetical field order; the subclass supplies slots 0, 2, 4, 1 and 3 in
   * that sequence.
   */
  public RowWeekDayTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout weekDaySelectRl, AppCompatTextView weekdayName,
      AppCompatImageView weekdaySelect, AppCompatImageView weekdaySelectStatus,
      AppCompatTextView weekdayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weekDaySelectRl = weekDaySelectRl;
    this.weekdayName = weekdayName;
    this.weekdaySelect = weekdaySelect;
    this.weekdaySelectStatus = weekdaySelectStatus;
    this.weekdayTime = weekdayTime;
  }

  /**
   * If attachToRoot is true, the row is added to root; if false, root only provides layout params.
   */
  public static RowWeekDayTaxiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowWeekDayTaxiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object deprecatedBindingComponent) {
    // Inflates by resource id and returns a binding typed by the type argument.
    return ViewDataBinding.<RowWeekDayTaxiBinding>inflateInternal(inflater, R.layout.row_week_day_taxi, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Passes no parent, so the row is neither attached nor given parent layout params.
   */
  public static RowWeekDayTaxiBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowWeekDayTaxiBinding inflate(LayoutInflater inflater,
      Object deprecatedBindingComponent) {
    return ViewDataBinding.<RowWeekDayTaxiBinding>inflateInternal(inflater, R.layout.row_week_day_taxi, null, false, deprecatedBindingComponent);
  }

  /**
   * Wraps an already inflated view, expected to be the root of a row_week_day_taxi tree.
   */
  public static RowWeekDayTaxiBinding bind(View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowWeekDayTaxiBinding bind(View view,
      Object deprecatedBindingComponent) {
    // The cast assumes the binding returned for this layout id is a RowWeekDayTaxiBinding.
    return (RowWeekDayTaxiBinding)bind(deprecatedBindingComponent, view, R.layout.row_week_day_taxi);
  }
}
