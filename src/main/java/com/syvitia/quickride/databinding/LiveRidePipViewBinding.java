/*
 * Holds typed references to the views of the live_ride_pip_view layout, plus the fragment and view
 * model attached to it. The views are an app logo container, an ETA text and the root
 * RelativeLayout. Callers get an instance through the static inflate and bind methods. The
 * overloads without a component read DataBinderMapperHolder.mapper, then pass a null component to
 * the deprecated overloads, which hand the layout id to ViewDataBinding. Subclasses supply the two
 * setters, and the getters return whatever those setters last stored.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class LiveRidePipViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appLogo;

  @NonNull
  public final TextView eta;

  @NonNull
  public final RelativeLayout liveRidePipView;

  /**
   * Filled only through setFragment, and null until a fragment is set.
   */
  protected RideViewParentFragment mFragment;

  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Keeps the three views chosen by the subclass and passes the component, root and observable
   * field count to ViewDataBinding unchanged.
   */
  public LiveRidePipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appLogo, TextView eta, RelativeLayout liveRidePipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.eta = eta;
    this.liveRidePipView = liveRidePipView;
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
  public static LiveRidePipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component routes this through the deprecated four-argument overload, so both entry
    // points share one inflateInternal call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LiveRidePipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveRidePipViewBinding>inflateInternal(inflater, R.layout.live_ride_pip_view, root, attachToRoot, component);
  }

  @NonNull
  public static LiveRidePipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LiveRidePipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and attachToRoot false, so the caller must
    // place the returned root view itself.
    return ViewDataBinding.<LiveRidePipViewBinding>inflateInternal(inflater, R.layout.live_ride_pip_view, null, false, component);
  }

  public static LiveRidePipViewBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static LiveRidePipViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the layout id selects the
    // binding, and the cast narrows the general ViewDataBinding result.
    return (LiveRidePipViewBinding)bind(component, view, R.layout.live_ride_pip_view);
  }
}
