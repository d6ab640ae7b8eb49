/*
 * Abstract binding for the taxi_home_images_view layout. It exposes that layout's single
 * RecyclerView and has no bound variables. Every static inflate overload and bind ends in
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

public abstract class TaxiHomeImagesViewBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView rvTaxiHomeImages;

  public TaxiHomeImagesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvTaxiHomeImages) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from whatever view the subclass found for rv_taxi_home_images.
    this.rvTaxiHomeImages = rvTaxiHomeImages;
  }

  public static TaxiHomeImagesViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TaxiHomeImagesViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TaxiHomeImagesViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if taxi_home_images_view maps to this binding type.
    return (TaxiHomeImagesViewBinding)ViewDataBinding.<TaxiHomeImagesViewBinding>inflateInternal(inflater, R.layout.taxi_home_images_view, root, attachToRoot, component);
  }

  @Deprecated
  public static TaxiHomeImagesViewBinding inflate(LayoutInflater inflater, Object component) {
    return (TaxiHomeImagesViewBinding)ViewDataBinding.<TaxiHomeImagesViewBinding>inflateInternal(inflater, R.layout.taxi_home_images_view, null, false, component);
  }

  public static TaxiHomeImagesViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view instead of inflating one; the view must come from this layout for the
    // cast to hold.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiHomeImagesViewBinding bind(View view, Object component) {
    return (TaxiHomeImagesViewBinding)bind(component, view, R.layout.taxi_home_images_view);
  }
}
