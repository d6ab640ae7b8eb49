/*
 * Abstract binding for the taxi_home_page_info_view layout. It exposes that layout's single image
 * slider view and has no bound variables. Every static inflate overload and bind ends in
 * ViewDataBinding's inflateInternal or bind with that layout id and a null component, then casts
 * the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiHomePageInfoViewBinding extends ViewDataBinding {
  public final com.smarteist.autoimageslider.SliderView imageSlider;

  public TaxiHomePageInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.smarteist.autoimageslider.SliderView imageSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from whatever view the subclass found for the imageSlider id.
    this.imageSlider = imageSlider;
  }

  public static TaxiHomePageInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiHomePageInfoViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiHomePageInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if taxi_home_page_info_view maps to this binding type.
    return (TaxiHomePageInfoViewBinding)ViewDataBinding.<TaxiHomePageInfoViewBinding>inflateInternal(inflater, R.layout.taxi_home_page_info_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiHomePageInfoViewBinding inflate(LayoutInflater inflater, Object component) {
    return (TaxiHomePageInfoViewBinding)ViewDataBinding.<TaxiHomePageInfoViewBinding>inflateInternal(inflater, R.layout.taxi_home_page_info_view, null, false, component);
  }

  public static TaxiHomePageInfoViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view instead of inflating one; the view must come from this layout for the
    // cast to hold.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiHomePageInfoViewBinding bind(View view, Object component) {
    return (TaxiHomePageInfoViewBinding)bind(component, view, R.layout.taxi_home_page_info_view);
  }
}
