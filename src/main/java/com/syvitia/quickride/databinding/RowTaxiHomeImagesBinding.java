/*
 * Declares the typed handle for the row_taxi_home_images layout, whose only named view is a
 * SimpleDraweeView held in a final field. The static factories all resolve against
 * R.layout.row_taxi_home_images. Each non-deprecated inflate or bind first reads the shared mapper
 * holder, then forwards with a null binding component to a deprecated overload. That overload
 * calls ViewDataBinding, and the subclass in this package supplies the image view to the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.DataBinderMapperHolder;

public abstract class RowTaxiHomeImagesBinding extends ViewDataBinding {
  /**
   * Image view with layout id image, taken from slot 1 of the subclass's bindings.
   */
  public final SimpleDraweeView image;

  /**
   * _localFieldCount is the number of observable fields the base tracks; the subclass shown passes
   * 0.
   */
  public RowTaxiHomeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root; if false, root only provides
   * layout params.
   */
  public static RowTaxiHomeImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiHomeImagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object deprecatedBindingComponent) {
    // Inflates the layout by resource id and returns a binding typed by the type argument.
    return ViewDataBinding.<RowTaxiHomeImagesBinding>inflateInternal(inflater, R.layout.row_taxi_home_images, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Inflates with a null parent, so the view is not attached and gets no parent layout params.
   */
  public static RowTaxiHomeImagesBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiHomeImagesBinding inflate(LayoutInflater inflater,
      Object deprecatedBindingComponent) {
    return ViewDataBinding.<RowTaxiHomeImagesBinding>inflateInternal(inflater, R.layout.row_taxi_home_images, null, false, deprecatedBindingComponent);
  }

  /**
   * Wraps an already inflated view, which should be the root of a row_taxi_home_images tree.
   */
  public static RowTaxiHomeImagesBinding bind(View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowTaxiHomeImagesBinding bind(View view,
      Object deprecatedBindingComponent) {
    // The cast assumes the binding returned for this layout id is a RowTaxiHomeImagesBinding.
    return (RowTaxiHomeImagesBinding)bind(deprecatedBindingComponent, view, R.layout.row_taxi_home_images);
  }
}
