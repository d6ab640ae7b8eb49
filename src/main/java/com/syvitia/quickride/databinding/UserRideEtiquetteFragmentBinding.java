/*
 * Gives typed access to the close icon and the etiquette list of the user_ride_etiquette_fragment
 * layout, and creates instances by inflating that layout or by binding an already inflated root.
 * The public entry points read the mapper holder, then defer to deprecated overloads with a null
 * binding component. Those overloads pass the layout id to ViewDataBinding, whose mapper builds
 * the concrete subclass that fills both fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class UserRideEtiquetteFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView cancelFullScreen;

  public final RecyclerView etiquetteAll;

  public UserRideEtiquetteFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelFullScreen, RecyclerView etiquetteAll) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final and set only here, from views the subclass located by id in the
    // inflated tree.
    this.cancelFullScreen = cancelFullScreen;
    this.etiquetteAll = etiquetteAll;
  }

  public static UserRideEtiquetteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // When attachToRoot is true and root is non-null, the new view becomes a child of root;
    // otherwise a non-null root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static UserRideEtiquetteFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Equivalent to inflating with a null parent and attachToRoot false, so the returned root view
    // is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  public static UserRideEtiquetteFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates by layout id and returns the binding the mapper creates for it,
    // cast to this class.
    return inflateInternal(inflater, R.layout.user_ride_etiquette_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static UserRideEtiquetteFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Passes a null parent and false, so the binding comes back with a detached root.
    return inflateInternal(inflater, R.layout.user_ride_etiquette_fragment, null, false, bindingComponent);
  }

  public static UserRideEtiquetteFragmentBinding bind(View view) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static UserRideEtiquetteFragmentBinding bind(View view,
      Object bindingComponent) {
    // Because the mapper is consulted by layout id, view should be the root of a tree inflated
    // from user_ride_etiquette_fragment; a different binding type here makes the cast throw
    // ClassCastException.
    return (UserRideEtiquetteFragmentBinding) bind(bindingComponent, view, R.layout.user_ride_etiquette_fragment);
  }
}
