/*
 * Gives typed access to an image view named fareItem and a text view named info in the
 * row_outstation_taxi_info layout. inflate builds the view tree from that layout and bind wraps
 * one that already exists. Both return the subclass instance, whose constructor stores the two
 * views in the public final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RowOutstationTaxiInfoBinding extends ViewDataBinding {
  public final AppCompatImageView fareItem;

  public final AppCompatTextView info;

  /**
   * Only stores the views. The subclass passes 0 as _localFieldCount, so no fields are observed.
   */
  public RowOutstationTaxiInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView fareItem, AppCompatTextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fareItem = fareItem;
    this.info = info;
  }

  public static RowOutstationTaxiInfoBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RowOutstationTaxiInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with false attach leaves the inflated row detached from any parent.
    return ((RowOutstationTaxiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_taxi_info, null, false, component));
  }

  public static RowOutstationTaxiInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder's static field forces DataBinderMapperHolder to initialise before the
    // inflate below runs, as in the one-argument overload.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RowOutstationTaxiInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((RowOutstationTaxiInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_outstation_taxi_info, root, attachToRoot, component));
  }

  public static RowOutstationTaxiInfoBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RowOutstationTaxiInfoBinding bind(View view, Object component) {
    // Casts the binding found for the view to this type and expects a view built from
    // row_outstation_taxi_info.
    return (RowOutstationTaxiInfoBinding)ViewDataBinding.bind(component, view, R.layout.row_outstation_taxi_info);
  }
}
