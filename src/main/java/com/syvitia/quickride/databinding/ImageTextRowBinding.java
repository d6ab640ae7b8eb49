/*
 * Holds typed references to the image and text views of image_text_row and offers static helpers
 * that either inflate that layout or bind to a view that is already inflated. Every inflate path
 * ends in ViewDataBinding.inflateInternal with the image_text_row id, and every bind path ends in
 * ViewDataBinding.bind with the same id. The overloads without a component forward null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final AppCompatTextView text;

  /**
   * The views come from the concrete subclass, which looks them up by id; the final fields are set
   * only here.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // When attachToRoot is true and root is non-null, the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ImageTextRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImageTextRowBinding>inflateInternal(inflater, R.layout.image_text_row, root, attachToRoot, component);
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ImageTextRowBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and no attach, so the row is created detached.
    return ViewDataBinding.<ImageTextRowBinding>inflateInternal(inflater, R.layout.image_text_row, null, false, component);
  }

  public static ImageTextRowBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ImageTextRowBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from image_text_row, so the mapper yields
    // this binding type.
    return (ImageTextRowBinding)bind(component, view, R.layout.image_text_row);
  }
}
