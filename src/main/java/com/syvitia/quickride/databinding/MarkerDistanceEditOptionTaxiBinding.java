/*
 * Holds typed references to the seven id-tagged views of marker_distance_edit_option_taxi and has
 * no bound variables. The views are an edit route block, a distance and duration block, duration
 * and distance texts, a tolls count text, an edit container and an arrow image. Instances come
 * from the static inflate and bind methods. The component-free overloads read
 * DataBinderMapperHolder.mapper, then pass a null component to the deprecated overloads, which
 * give the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MarkerDistanceEditOptionTaxiBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout distanceDuration;

  @NonNull
  public final LinearLayout editIv;

  @NonNull
  public final RelativeLayout editRoute;

  @NonNull
  public final TextView noOfTollsTv;

  @NonNull
  public final TextView tvMarkerDistanceText;

  @NonNull
  public final TextView tvMarkerDurationText;

  /**
   * Assigns the views in parameter order; the subclass decides which mapped slot feeds each one.
   */
  public MarkerDistanceEditOptionTaxiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView arrow, RelativeLayout distanceDuration,
      LinearLayout editIv, RelativeLayout editRoute, TextView noOfTollsTv,
      TextView tvMarkerDistanceText, TextView tvMarkerDurationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.distanceDuration = distanceDuration;
    this.editIv = editIv;
    this.editRoute = editRoute;
    this.noOfTollsTv = noOfTollsTv;
    this.tvMarkerDistanceText = tvMarkerDistanceText;
    this.tvMarkerDurationText = tvMarkerDurationText;
  }

  @NonNull
  public static MarkerDistanceEditOptionTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component sends this to the deprecated overload, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MarkerDistanceEditOptionTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarkerDistanceEditOptionTaxiBinding>inflateInternal(inflater, R.layout.marker_distance_edit_option_taxi, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerDistanceEditOptionTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same chain, with no parent and no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MarkerDistanceEditOptionTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view itself.
    return ViewDataBinding.<MarkerDistanceEditOptionTaxiBinding>inflateInternal(inflater, R.layout.marker_distance_edit_option_taxi, null, false, component);
  }

  public static MarkerDistanceEditOptionTaxiBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MarkerDistanceEditOptionTaxiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding, and the cast narrows the
    // result.
    return (MarkerDistanceEditOptionTaxiBinding)bind(component, view, R.layout.marker_distance_edit_option_taxi);
  }
}
