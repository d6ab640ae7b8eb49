/*
 * Holds typed handles to a card and its two text views in the rental_options_display_details
 * layout, plus a slot for an adapter view holder. The static factories read the shared mapper,
 * then delegate to overloads that pass a null component and this layout id to the data binding
 * library. The view holder is written through the abstract setViewHolder and read back through
 * getViewHolder.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RentalOptionsDisplayAdapter;

import unnamed.DataBinderMapperHolder;

public abstract class RentalOptionsDisplayDetailsBinding extends ViewDataBinding {
  public final TextView rentalKm;

  public final CardView rentalOptionsView;

  public final TextView rentalTime;

  /**
   * Protected so a subclass's setter can write it. It is null until a holder is set.
   */
  protected RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder mViewHolder;

  /**
   * Parameters follow the field names alphabetically, so the km text, then the card, then the time
   * text.
   */
  public RentalOptionsDisplayDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rentalKm, CardView rentalOptionsView, TextView rentalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rentalKm = rentalKm;
    this.rentalOptionsView = rentalOptionsView;
    this.rentalTime = rentalTime;
  }

  public static RentalOptionsDisplayDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RentalOptionsDisplayDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RentalOptionsDisplayDetailsBinding>inflateInternal(inflater, R.layout.rental_options_display_details, root, attachToRoot, component);
  }

  public static RentalOptionsDisplayDetailsBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // No parent is given, so the inflated view is returned detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RentalOptionsDisplayDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RentalOptionsDisplayDetailsBinding>inflateInternal(inflater, R.layout.rental_options_display_details, null, false, component);
  }

  public static RentalOptionsDisplayDetailsBinding bind(View view) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view must be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static RentalOptionsDisplayDetailsBinding bind(View view,
      Object component) {
    // The cast throws ClassCastException if the library returns a different binding type.
    return (RentalOptionsDisplayDetailsBinding)ViewDataBinding.bind(component, view, R.layout.rental_options_display_details);
  }

  /**
   * Subclasses decide whether storing the holder also schedules a rebind.
   */
  public abstract void setViewHolder(
      RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder viewHolder);

  public RentalOptionsDisplayAdapter.RentalOptionsDisplayViewHolder getViewHolder() {
    // Returns the last holder set, or null before any set.
    return mViewHolder;
  }
}
