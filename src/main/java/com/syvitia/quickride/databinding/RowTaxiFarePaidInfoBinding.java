/*
 * Declares the typed handle for the row_taxi_fare_paid_info layout: four text views and an inner
 * RelativeLayout, each a final field set once in the constructor. Each non-deprecated inflate or
 * bind overload first reads the shared mapper holder, then forwards with a null binding component
 * to its deprecated twin. That twin calls ViewDataBinding with R.layout.row_taxi_fare_paid_info.
 * The subclass in this package finds the views and passes them to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RowTaxiFarePaidInfoBinding extends ViewDataBinding {
  /**
   * Text view with layout id paid_fare.
   */
  public final AppCompatTextView paidFare;

  /**
   * Text view with layout id paid_fare_time.
   */
  public final AppCompatTextView paidFareTime;

  /**
   * Text view with layout id paid_fare_value.
   */
  public final AppCompatTextView paidFareValue;

  /**
   * Text view with layout id paid_fare_wallet.
   */
  public final AppCompatTextView paidFareWallet;

  /**
   * A RelativeLayout inside the row with id whole_Layout; the subclass maps the row's root to a
   * separate slot.
   */
  public final RelativeLayout wholeLayout;

  /**
   * Parameters come in alphabetical field order; the subclass's slots 2, 4, 5, 3 and 1 map onto
   * them in that sequence.
   */
  public RowTaxiFarePaidInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView paidFare, AppCompatTextView paidFareTime, AppCompatTextView paidFareValue,
      AppCompatTextView paidFareWallet, RelativeLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidFare = paidFare;
    this.paidFareTime = paidFareTime;
    this.paidFareValue = paidFareValue;
    this.paidFareWallet = paidFareWallet;
    this.wholeLayout = wholeLayout;
  }

  /**
   * If attachToRoot is true, the row is added to root; if false, root only provides layout params.
   */
  public static RowTaxiFarePaidInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiFarePaidInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object deprecatedBindingComponent) {
    // Inflates the row layout by resource id and returns a binding typed by the type argument.
    return ViewDataBinding.<RowTaxiFarePaidInfoBinding>inflateInternal(inflater, R.layout.row_taxi_fare_paid_info, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Uses no parent, so the row is neither attached nor given parent layout params.
   */
  public static RowTaxiFarePaidInfoBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiFarePaidInfoBinding inflate(LayoutInflater inflater,
      Object deprecatedBindingComponent) {
    return ViewDataBinding.<RowTaxiFarePaidInfoBinding>inflateInternal(inflater, R.layout.row_taxi_fare_paid_info, null, false, deprecatedBindingComponent);
  }

  /**
   * Wraps a view that is already inflated; it is expected to be the root of this row layout.
   */
  public static RowTaxiFarePaidInfoBinding bind(View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiFarePaidInfoBinding bind(View view,
      Object deprecatedBindingComponent) {
    // The cast assumes the binding returned for this layout id is a RowTaxiFarePaidInfoBinding.
    return (RowTaxiFarePaidInfoBinding)bind(deprecatedBindingComponent, view, R.layout.row_taxi_fare_paid_info);
  }
}
