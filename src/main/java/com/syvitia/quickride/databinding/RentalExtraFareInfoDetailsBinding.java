/*
 * Holds typed handles to three text views of the rental_extra_fare_info_details layout plus a slot
 * for an adapter view holder. The static factories read the shared mapper, then delegate to
 * overloads that pass a null component and this layout id to the data binding library. A subclass
 * implements setViewHolder, and getViewHolder returns whatever was last stored.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.RentalExtraFareInfoAdapter;

import unnamed.DataBinderMapperHolder;

public abstract class RentalExtraFareInfoDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView extraFareKmTxt;

  public final AppCompatTextView extraFareMinTxt;

  /**
   * Protected so the subclass's setter can write it. It is null until a holder is set.
   */
  protected RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder mViewHolder;

  public final AppCompatTextView vehicleClassTxt;

  /**
   * Text view parameters follow the field names alphabetically, so a subclass passes km, then min,
   * then vehicle class.
   */
  public RentalExtraFareInfoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView extraFareKmTxt, AppCompatTextView extraFareMinTxt,
      AppCompatTextView vehicleClassTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraFareKmTxt = extraFareKmTxt;
    this.extraFareMinTxt = extraFareMinTxt;
    this.vehicleClassTxt = vehicleClassTxt;
  }

  public static RentalExtraFareInfoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static RentalExtraFareInfoDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RentalExtraFareInfoDetailsBinding>inflateInternal(inflater, R.layout.rental_extra_fare_info_details, root, attachToRoot, component);
  }

  public static RentalExtraFareInfoDetailsBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent, so the view comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static RentalExtraFareInfoDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RentalExtraFareInfoDetailsBinding>inflateInternal(inflater, R.layout.rental_extra_fare_info_details, null, false, component);
  }

  public static RentalExtraFareInfoDetailsBinding bind(View view) {
    // reading the mapper makes sure the holder class is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view must be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static RentalExtraFareInfoDetailsBinding bind(View view,
      Object component) {
    // The cast throws ClassCastException if another binding type comes back.
    return (RentalExtraFareInfoDetailsBinding)ViewDataBinding.bind(component, view, R.layout.rental_extra_fare_info_details);
  }

  /**
   * Subclasses decide whether storing a holder also schedules a rebind.
   */
  public abstract void setViewHolder(
      RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder viewHolder);

  public RentalExtraFareInfoAdapter.RentalExtraFareInfoViewHolder getViewHolder() {
    // Returns the last holder set, or null if none has been set.
    return mViewHolder;
  }
}
