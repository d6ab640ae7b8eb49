/*
 * Keeps references to the back button, more button and title of the route selection action bar,
 * with static factories tied to R.layout.actionbar_route_selection. Inflating goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind; both
 * resolve the concrete subclass from the layout id. The three final fields are set once in the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarRouteSelectionBinding extends ViewDataBinding {
  public final LinearLayout actionbarRouteselectionBackButton;

  public final LinearLayout actionbarRouteselectionMoreButton;

  public final TextView actionbarRouteselectionTitle;

  /**
   * Parameter order here decides which cast slot the subclass must pass for each view, so changing
   * it means changing the subclass call too.
   */
  public ActionbarRouteSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionbarRouteselectionBackButton,
      LinearLayout actionbarRouteselectionMoreButton, TextView actionbarRouteselectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarRouteselectionBackButton = actionbarRouteselectionBackButton;
    this.actionbarRouteselectionMoreButton = actionbarRouteselectionMoreButton;
    this.actionbarRouteselectionTitle = actionbarRouteselectionTitle;
  }

  public static ActionbarRouteSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActionbarRouteSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionbarRouteSelectionBinding>inflateInternal(inflater, R.layout.actionbar_route_selection, root, attachToRoot, component);
  }

  public static ActionbarRouteSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActionbarRouteSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached from any parent, so the caller adds the root view wherever it is needed.
    return ViewDataBinding.<ActionbarRouteSelectionBinding>inflateInternal(inflater, R.layout.actionbar_route_selection, null, false, component);
  }

  public static ActionbarRouteSelectionBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarRouteSelectionBinding bind(View view, Object component) {
    // Reuses views already in the tree instead of inflating, and casts assuming they come from
    // this layout.
    return (ActionbarRouteSelectionBinding)bind(component, view, R.layout.actionbar_route_selection);
  }
}
