/*
 * Keeps references to the back-press container and search text view of the route groups action
 * bar, and exposes static factories bound to R.layout.actionbar_route_groups. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * so each returns the subclass registered for that layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarRouteGroupsBinding extends ViewDataBinding {
  public final LinearLayout routeGroupsBackPress;

  public final AppCompatTextView searchgroupTextView;

  /**
   * Both view references are fixed here and cannot be reassigned later.
   */
  public ActionbarRouteGroupsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout routeGroupsBackPress,
      AppCompatTextView searchgroupTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.routeGroupsBackPress = routeGroupsBackPress;
    this.searchgroupTextView = searchgroupTextView;
  }

  public static ActionbarRouteGroupsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActionbarRouteGroupsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionbarRouteGroupsBinding>inflateInternal(inflater, R.layout.actionbar_route_groups, root, attachToRoot, component);
  }

  public static ActionbarRouteGroupsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActionbarRouteGroupsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, passing component through unchanged.
    return ViewDataBinding.<ActionbarRouteGroupsBinding>inflateInternal(inflater, R.layout.actionbar_route_groups, null, false, component);
  }

  public static ActionbarRouteGroupsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarRouteGroupsBinding bind(View view, Object component) {
    // The cast assumes view is the root of this layout.
    return (ActionbarRouteGroupsBinding)bind(component, view, R.layout.actionbar_route_groups);
  }
}
