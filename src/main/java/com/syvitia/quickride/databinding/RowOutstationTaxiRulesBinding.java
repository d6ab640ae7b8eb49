/*
 * Gives typed access to the taxiRules text view and the plain viewBottom view of the
 * row_outstation_taxi_rules layout. Instances come from inflate, which builds the view tree from
 * that layout, or from bind, which wraps an existing one. The concrete subclass finds both views
 * and this constructor stores them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RowOutstationTaxiRulesBinding extends ViewDataBinding {
  public final AppCompatTextView taxiRules;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  public final View viewBottom;

  public RowOutstationTaxiRulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView taxiRules, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taxiRules = taxiRules;
    this.viewBottom = viewBottom;
  }

  /**
   * Creates a detached row with no parent layout params; pass a parent through the three-argument
   * overload to get them.
   */
  public static RowOutstationTaxiRulesBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowOutstationTaxiRulesBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((RowOutstationTaxiRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_taxi_rules, null, false, component));
  }

  public static RowOutstationTaxiRulesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to initialise before
    // inflating, as the one-argument inflate does.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowOutstationTaxiRulesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to the inflater: true adds the row to root.
    return ((RowOutstationTaxiRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_taxi_rules, root, attachToRoot, component));
  }

  public static RowOutstationTaxiRulesBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowOutstationTaxiRulesBinding bind(View view, Object component) {
    return (RowOutstationTaxiRulesBinding)ViewDataBinding.bind(component, view, R.layout.row_outstation_taxi_rules);
  }
}
