/*
 * Declares the three typed views of the taxi booking extra info layout: a title text, a
 * RecyclerView and a center line view. The constructor only stores the views handed to it, in that
 * parameter order. The inflate and bind entry points all end in ViewDataBinding's inflateInternal
 * or bind with R.layout.taxi_booking_extra_info. The overloads without a component first read
 * DataBinderMapperHolder.mapper, then delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiBookingExtraInfoBinding extends ViewDataBinding {

  public final View centerLine;

  public final RecyclerView infoRv;

  public final TextView title;

  public TaxiBookingExtraInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View centerLine, RecyclerView infoRv, TextView title) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.infoRv = infoRv;
    this.title = title;
  }

  public static TaxiBookingExtraInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument overload with no component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TaxiBookingExtraInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaxiBookingExtraInfoBinding>inflateInternal(inflater, R.layout.taxi_booking_extra_info, root, attachToRoot, component);
  }

  public static TaxiBookingExtraInfoBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiBookingExtraInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root and false attach flag, the view is inflated without a parent.
    return ViewDataBinding.<TaxiBookingExtraInfoBinding>inflateInternal(inflater, R.layout.taxi_booking_extra_info, null, false, component);
  }

  public static TaxiBookingExtraInfoBinding bind(View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static TaxiBookingExtraInfoBinding bind(View view, Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (TaxiBookingExtraInfoBinding)bind(component, view, R.layout.taxi_booking_extra_info);
  }
}
