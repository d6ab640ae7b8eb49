/*
 * Holds typed references to the eight views of the route-deviation layout that shows missing
 * takers, so callers can reach them without searching the view tree. Every `inflate` overload ends
 * in `ViewDataBinding.inflateInternal` with this layout's id. The `bind` overloads wrap a view
 * that is already inflated, and the shorter forms pass the `DataBindingUtil` default component.
 * The constructor only stores the views it receives, so the concrete subclass must find them first
 * and pass them in the declared order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the static `inflate` and `bind` methods, which hand back
 * the concrete class the binding library maps to this layout id.
 */
public abstract class RouteDeviationConfirmWithMissingTakersBinding extends ViewDataBinding {
  @NonNull
  public final CardView confirmRouteDeviationMissingTakers;

  @NonNull
  public final CardView gotItRouteDeviationMissingTakers;

  @NonNull
  public final LinearLayout missingInvitesActionView;

  @NonNull
  public final CircleImageView missingTaker1;

  @NonNull
  public final CircleImageView missingTaker2;

  @NonNull
  public final TextView missingTakersInfoTextview;

  @NonNull
  public final LinearLayout rlInner;

  @NonNull
  public final CardView undoRouteDeviationMissingTakers;

  /**
   * `_localFieldCount` is the number of observable fields the binding watches. The implementing
   * class passes 0 here. Parameter order must match the assignments below, or fields of the same
   * type would receive each other's views.
   */
  public RouteDeviationConfirmWithMissingTakersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView confirmRouteDeviationMissingTakers,
      CardView gotItRouteDeviationMissingTakers, LinearLayout missingInvitesActionView,
      CircleImageView missingTaker1, CircleImageView missingTaker2, TextView missingTakersInfoTextview,
      LinearLayout rlInner, CardView undoRouteDeviationMissingTakers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmRouteDeviationMissingTakers = confirmRouteDeviationMissingTakers;
    this.gotItRouteDeviationMissingTakers = gotItRouteDeviationMissingTakers;
    this.missingInvitesActionView = missingInvitesActionView;
    this.missingTaker1 = missingTaker1;
    this.missingTaker2 = missingTaker2;
    this.missingTakersInfoTextview = missingTakersInfoTextview;
    this.rlInner = rlInner;
    this.undoRouteDeviationMissingTakers = undoRouteDeviationMissingTakers;
  }

  @NonNull
  public static RouteDeviationConfirmWithMissingTakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through
    // `DataBindingUtil.setDefaultComponent` apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteDeviationConfirmWithMissingTakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With `attachToRoot` true, the new layout is added to `root`. With false, `root` only
    // supplies layout params, and a null `root` supplies none.
    return ViewDataBinding.<RouteDeviationConfirmWithMissingTakersBinding>inflateInternal(inflater, R.layout.route_deviation_confirm_with_missing_takers, root, attachToRoot, component);
  }

  @NonNull
  public static RouteDeviationConfirmWithMissingTakersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no parent layout params are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteDeviationConfirmWithMissingTakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RouteDeviationConfirmWithMissingTakersBinding>inflateInternal(inflater, R.layout.route_deviation_confirm_with_missing_takers, null, false, component);
  }

  public static RouteDeviationConfirmWithMissingTakersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDeviationConfirmWithMissingTakersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type. `component` may
    // be null.
    return (RouteDeviationConfirmWithMissingTakersBinding)bind(component, view, R.layout.route_deviation_confirm_with_missing_takers);
  }
}
