/*
 * Exposes the three text views of the taxi_fare_paid_info layout together with static entry points
 * that produce a binding for it. Each plain factory passes a null component to a deprecated
 * overload, and those overloads either call ViewDataBinding.inflateInternal to inflate the layout
 * or use the base bind lookup to wrap an existing view. The views are fixed at construction and a
 * subclass decides which found view fills which field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxiFarePaidInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView paidFareTime;

  @NonNull
  public final AppCompatTextView paidFareValue;

  @NonNull
  public final AppCompatTextView paidFareWallet;

  /**
   * Parameters run time, value, wallet, while the subclass reads them from bindings slots 3, 1 and
   * 2; parameter order and slot indices must change together or the text views would be swapped
   * without any compile error.
   */
  public TaxiFarePaidInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView paidFareTime, AppCompatTextView paidFareValue,
      AppCompatTextView paidFareWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paidFareTime = paidFareTime;
    this.paidFareValue = paidFareValue;
    this.paidFareWallet = paidFareWallet;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true the inflated layout
   * becomes its child.
   */
  @NonNull
  public static TaxiFarePaidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxiFarePaidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.taxi_fare_paid_info through inflateInternal, which returns the binding
    // typed by the explicit type argument.
    return ViewDataBinding.<TaxiFarePaidInfoBinding>inflateInternal(inflater, R.layout.taxi_fare_paid_info, root, attachToRoot, component);
  }

  /**
   * Produces a detached layout with no parent; the caller attaches getRoot() where needed.
   */
  @NonNull
  public static TaxiFarePaidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiFarePaidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attachment.
    return ViewDataBinding.<TaxiFarePaidInfoBinding>inflateInternal(inflater, R.layout.taxi_fare_paid_info, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout rather than creating a new one.
   */
  public static TaxiFarePaidInfoBinding bind(@NonNull View view) {
    // ensures DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiFarePaidInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from taxi_fare_paid_info.
    return (TaxiFarePaidInfoBinding)bind(component, view, R.layout.taxi_fare_paid_info);
  }
}
