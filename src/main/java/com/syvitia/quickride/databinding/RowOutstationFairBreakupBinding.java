/*
 * Gives typed access to the two text views, fare and fareItem, of the row_outstation_fair_breakup
 * layout. inflate creates the view tree from that layout and bind wraps an existing one. Either
 * way the result is the concrete subclass, which locates both views and passes them to the
 * constructor to be stored in the public final fields.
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
public abstract class RowOutstationFairBreakupBinding extends ViewDataBinding {
  public final AppCompatTextView fare;

  public final AppCompatTextView fareItem;

  public RowOutstationFairBreakupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fare, AppCompatTextView fareItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fare = fare;
    this.fareItem = fareItem;
  }

  /**
   * With no parent, the inflated row is left detached and gets no layout params from a container.
   */
  public static RowOutstationFairBreakupBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowOutstationFairBreakupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((RowOutstationFairBreakupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_fair_breakup, null, false, component));
  }

  public static RowOutstationFairBreakupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to initialise before
    // inflating, as the one-argument inflate does.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowOutstationFairBreakupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both root and attachToRoot go to the inflater: true adds the row to root, and false uses
    // root only for layout params.
    return ((RowOutstationFairBreakupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_fair_breakup, root, attachToRoot, component));
  }

  public static RowOutstationFairBreakupBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowOutstationFairBreakupBinding bind(View view, Object component) {
    // Binds to a view already built from row_outstation_fair_breakup rather than inflating a new
    // one. The one-argument bind passes a null component here.
    return (RowOutstationFairBreakupBinding)ViewDataBinding.bind(component, view, R.layout.row_outstation_fair_breakup);
  }
}
