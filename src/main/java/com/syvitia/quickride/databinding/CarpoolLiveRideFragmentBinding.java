/*
 * Exposes the carpool_live_ride_fragment layout as a binding. It holds two nested bindings for the
 * included action bar and content layouts, a map container and a shimmer loading layout, plus the
 * same fragment and view-model variables as the details binding. The static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind with that layout id. The subclass
 * supplies the setters, the rebind logic and the view mapping passed to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;

public abstract class CarpoolLiveRideFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarRideviewBinding actionbarRideview;

  /**
   * A nested binding object, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final CarpoolLiveRideContentViewBinding carpoolLiveRideContentView;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final ShimmerFrameLayout loadingLyt;

  /**
   * Filled only by the subclass's setFragment; getFragment returns null until then.
   */
  @Bindable
  protected RideViewParentFragment mFragment;

  @Bindable
  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Parameter order must match the positional casts in the subclass constructor.
   */
  public CarpoolLiveRideFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarRideviewBinding actionbarRideview,
      CarpoolLiveRideContentViewBinding carpoolLiveRideContentView, FrameLayout flMapView,
      ShimmerFrameLayout loadingLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRideview = actionbarRideview;
    this.carpoolLiveRideContentView = carpoolLiveRideContentView;
    this.flMapView = flMapView;
    this.loadingLyt = loadingLyt;
  }

  public abstract void setFragment(@Nullable RideViewParentFragment fragment);

  @Nullable
  public RideViewParentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

  @Nullable
  public CarpoolLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CarpoolLiveRideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field makes sure the mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument overload that takes a component, so the null is the component
    // and the layout is inflated with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static CarpoolLiveRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.carpool_live_ride_fragment; root
    // and attachToRoot act as in LayoutInflater.
    return ViewDataBinding.<CarpoolLiveRideFragmentBinding>inflateInternal(inflater, R.layout.carpool_live_ride_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarpoolLiveRideFragmentBinding>inflateInternal(inflater, R.layout.carpool_live_ride_fragment, null, false, component);
  }

  public static CarpoolLiveRideFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CarpoolLiveRideFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding found for this view under this layout id, which expects the view to be
    // the root of carpool_live_ride_fragment.
    return (CarpoolLiveRideFragmentBinding)bind(component, view, R.layout.carpool_live_ride_fragment);
  }
}
