/*
 * Binds the route deviation screen, which holds a map container and a bottom sheet containing two
 * nested bindings. The nested fields give callers the child bindings themselves, so the sheet's
 * views are reached through them, as in routeDeviationConfirmView.confirmTimerButton, rather than
 * through this class. Inflate and bind overloads without a component pass null to the layout-id
 * variants, which do the work through ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RouteDeviationConfirmViewBinding extends ViewDataBinding {
  public final LinearLayout bottomSheet;

  public final FrameLayout flMapView;

  /**
   * A child binding for an included layout; the concrete subclass drives its invalidation and
   * rebinding from this binding.
   */
  public final RouteDeviationConfirmBottomSheetDialogueBinding routeDeviationConfirmView;

  public final RouteDeviationConfirmWithMissingTakersBinding routeDeviationConfirmViewWithMissingTakers;

  /**
   * Both child bindings must already exist when this runs, because they are stored as final and
   * the subclass calls into them right afterwards.
   */
  public RouteDeviationConfirmViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, FrameLayout flMapView,
      RouteDeviationConfirmBottomSheetDialogueBinding routeDeviationConfirmView,
      RouteDeviationConfirmWithMissingTakersBinding routeDeviationConfirmViewWithMissingTakers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.flMapView = flMapView;
    this.routeDeviationConfirmView = routeDeviationConfirmView;
    this.routeDeviationConfirmViewWithMissingTakers = routeDeviationConfirmViewWithMissingTakers;
  }

  /**
   * attachToParent follows LayoutInflater, as in the other layout bindings.
   */
  public static RouteDeviationConfirmViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Reads the shared mapper; the value is unused.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RouteDeviationConfirmViewBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RouteDeviationConfirmViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast assumes the binding built for this layout id is of this type.
    return (RouteDeviationConfirmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.route_deviation_confirm_view, parent, attachToParent, component);
  }

  @Deprecated
  public static RouteDeviationConfirmViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (RouteDeviationConfirmViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.route_deviation_confirm_view, null, false, component);
  }

  /**
   * The view should be the root of this layout; the child bindings come from the includes inside
   * it.
   */
  public static RouteDeviationConfirmViewBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RouteDeviationConfirmViewBinding bind(View view,
      Object component) {
    return (RouteDeviationConfirmViewBinding)ViewDataBinding.bind(component, view, R.layout.route_deviation_confirm_view);
  }
}
