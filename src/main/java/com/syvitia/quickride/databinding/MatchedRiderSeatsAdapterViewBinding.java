/*
 * Holds a typed reference to the single id-tagged view of matched_rider_seats_adapter_view, an
 * AppCompatImageView for seats, and has no bound variables. Instances come from the static inflate
 * and bind methods. The component-free overloads read DataBinderMapperHolder.mapper, then pass a
 * null component to the deprecated overloads, which give the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MatchedRiderSeatsAdapterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView seatsImgView;

  /**
   * Keeps the one view the subclass hands over and passes the rest to ViewDataBinding unchanged.
   */
  public MatchedRiderSeatsAdapterViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView seatsImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seatsImgView = seatsImgView;
  }

  @NonNull
  public static MatchedRiderSeatsAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component, so all inflate paths share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MatchedRiderSeatsAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchedRiderSeatsAdapterViewBinding>inflateInternal(inflater, R.layout.matched_rider_seats_adapter_view, root, attachToRoot, component);
  }

  @NonNull
  public static MatchedRiderSeatsAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchedRiderSeatsAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached, so the caller
    // must add it.
    return ViewDataBinding.<MatchedRiderSeatsAdapterViewBinding>inflateInternal(inflater, R.layout.matched_rider_seats_adapter_view, null, false, component);
  }

  public static MatchedRiderSeatsAdapterViewBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the deprecated bind overload.
    return bind(view, null);
  }

  @Deprecated
  public static MatchedRiderSeatsAdapterViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the layout id selects the binding, and the
    // cast narrows the result.
    return (MatchedRiderSeatsAdapterViewBinding)bind(component, view, R.layout.matched_rider_seats_adapter_view);
  }
}
