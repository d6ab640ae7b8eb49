/*
 * Declares the typed handle for the row_select_location layout, exposing two image views and two
 * text views as final fields. Static factories build or attach it. Each non-deprecated inflate or
 * bind first reads the shared mapper holder, then passes a null binding component to a deprecated
 * overload. That overload calls ViewDataBinding with R.layout.row_select_location. The constructor
 * only stores the views it is given; finding them in the view tree is left to the subclass in this
 * package.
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

public abstract class RowSelectLocationBinding extends ViewDataBinding {
  /**
   * Image view shown beside the location texts; its id in the layout is locationDataImage.
   */
  public final AppCompatImageView locationDataImage;

  /**
   * Text view for the secondary line of a location entry; its layout id is
   * selectedLocationDescription.
   */
  public final AppCompatTextView selectedLocationDescription;

  public final AppCompatTextView selectedLocationName;

  /**
   * Image view whose layout id is settings_icon.
   */
  public final AppCompatImageView settingsIcon;

  /**
   * Parameters arrive in alphabetical field order, which is not the order of the slots in the
   * subclass's id table, so callers must match by name.
   */
  public RowSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView locationDataImage, AppCompatTextView selectedLocationDescription,
      AppCompatTextView selectedLocationName, AppCompatImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDataImage = locationDataImage;
    this.selectedLocationDescription = selectedLocationDescription;
    this.selectedLocationName = selectedLocationName;
    this.settingsIcon = settingsIcon;
  }

  /**
   * If attachToRoot is true, the inflated row is added to root; if false, root only supplies
   * layout params.
   */
  public static RowSelectLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowSelectLocationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object deprecatedBindingComponent) {
    // Inflates row_select_location and returns its binding, cast by the type argument.
    return ViewDataBinding.<RowSelectLocationBinding>inflateInternal(inflater, R.layout.row_select_location, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout params and is not attached anywhere.
   */
  public static RowSelectLocationBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowSelectLocationBinding inflate(LayoutInflater inflater,
      Object deprecatedBindingComponent) {
    return ViewDataBinding.<RowSelectLocationBinding>inflateInternal(inflater, R.layout.row_select_location, null, false, deprecatedBindingComponent);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of a row_select_location tree.
   */
  public static RowSelectLocationBinding bind(View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowSelectLocationBinding bind(View view,
      Object deprecatedBindingComponent) {
    // The cast assumes the binding returned for this layout id is a RowSelectLocationBinding.
    return (RowSelectLocationBinding)bind(deprecatedBindingComponent, view, R.layout.row_select_location);
  }
}
