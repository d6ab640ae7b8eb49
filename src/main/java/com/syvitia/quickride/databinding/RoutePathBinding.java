/*
 * Gives typed access to the eight views of the route-path layout: the map container, the arrow
 * image, the from and to texts, and the fare and start-time rows with their texts. The static
 * `inflate` overloads all reach `ViewDataBinding.inflateInternal` with this layout id, and the
 * `bind` overloads wrap an existing view. The forms without a component use the `DataBindingUtil`
 * default. The constructor only stores the views it is handed, in the declared order.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * Abstract, so callers get instances from `inflate` or `bind`, which return the concrete class
 * mapped to this layout id.
 */
public abstract class RoutePathBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowDownImage;

  @NonNull
  public final AppCompatTextView fareRide;

  @NonNull
  public final LinearLayout fareRideLl;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final AppCompatTextView fromInfo;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final LinearLayout startTimeLl;

  @NonNull
  public final AppCompatTextView toInfo;

  /**
   * `_localFieldCount` is the number of observable fields watched. Five parameters share the type
   * `AppCompatTextView` or `LinearLayout`, so swapping arguments would compile but point fields at
   * the wrong views.
   */
  public RoutePathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowDownImage, AppCompatTextView fareRide, LinearLayout fareRideLl,
      FrameLayout flMapView, AppCompatTextView fromInfo, AppCompatTextView startTime,
      LinearLayout startTimeLl, AppCompatTextView toInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDownImage = arrowDownImage;
    this.fareRide = fareRide;
    this.fareRideLl = fareRideLl;
    this.flMapView = flMapView;
    this.fromInfo = fromInfo;
    this.startTime = startTime;
    this.startTimeLl = startTimeLl;
    this.toInfo = toInfo;
  }

  @NonNull
  public static RoutePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `attachToRoot` true adds the layout to `root`. With false, `root` only provides layout
    // params, or none when it is null.
    return ViewDataBinding.<RoutePathBinding>inflateInternal(inflater, R.layout.route_path, root, attachToRoot, component);
  }

  @NonNull
  public static RoutePathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoutePathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoutePathBinding>inflateInternal(inflater, R.layout.route_path, null, false, component);
  }

  public static RoutePathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoutePathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the route-path layout id maps to a subclass of this type.
    return (RoutePathBinding)bind(component, view, R.layout.route_path);
  }
}
