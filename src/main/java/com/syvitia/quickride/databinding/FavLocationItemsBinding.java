/*
 * Holds the two views of a favourite-location list item: the RelativeLayout root and the
 * AppCompatTextView for the location name. It creates them by inflating
 * R.layout.fav_location_items or by binding to an existing tree of that layout, with the
 * deprecated overloads carrying the layout id and a binding component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class FavLocationItemsBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is the item's root RelativeLayout, filled from slot 0.
   */
  public final RelativeLayout LinearLayout;

  public final AppCompatTextView favLocationName;

  /**
   * Stores the root and the name view as given; the subclass passes 0 for _localFieldCount.
   */
  public FavLocationItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout LinearLayout, AppCompatTextView favLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayout = LinearLayout;
    this.favLocationName = favLocationName;
  }

  public static FavLocationItemsBinding inflate(LayoutInflater inflater) {
    // Reading the shared mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The lone null selects the overload taking Object, so inflation runs with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  public static FavLocationItemsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null binding component, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FavLocationItemsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // All inflate paths end in inflateInternal with this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fav_location_items, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static FavLocationItemsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fav_location_items, null, false, bindingComponent);
  }

  public static FavLocationItemsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds to an existing item view; its root must hold this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FavLocationItemsBinding bind(View view, Object bindingComponent) {
    // Casts the base class's ViewDataBinding result to this type.
    return (FavLocationItemsBinding)bind(bindingComponent, view, R.layout.fav_location_items);
  }
}
