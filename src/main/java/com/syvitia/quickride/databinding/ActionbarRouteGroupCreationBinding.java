/*
 * Keeps direct references to the five views of the route group creation action bar and offers
 * static factories that produce them by inflating R.layout.actionbar_route_group_creation or by
 * binding a view that is already inflated. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that one layout id, so callers get a concrete
 * subclass without naming it. The view fields are final and set once in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarRouteGroupCreationBinding extends ViewDataBinding {
  public final AppCompatTextView addGroupButton;

  public final LinearLayout groupCreationActionbarBackPress;

  public final AppCompatTextView groupCreationActionbarTitle;

  public final LinearLayout groupCreationJoinGrpLink;

  public final AppCompatTextView joinTextView;

  /**
   * Receives views the subclass has already found in the tree. _localFieldCount goes straight to
   * ViewDataBinding, which sizes its observable-field tracking with it.
   */
  public ActionbarRouteGroupCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addGroupButton,
      LinearLayout groupCreationActionbarBackPress, AppCompatTextView groupCreationActionbarTitle,
      LinearLayout groupCreationJoinGrpLink, AppCompatTextView joinTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupButton = addGroupButton;
    this.groupCreationActionbarBackPress = groupCreationActionbarBackPress;
    this.groupCreationActionbarTitle = groupCreationActionbarTitle;
    this.groupCreationJoinGrpLink = groupCreationJoinGrpLink;
    this.joinTextView = joinTextView;
  }

  public static ActionbarRouteGroupCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with a null component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActionbarRouteGroupCreationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionbarRouteGroupCreationBinding>inflateInternal(inflater, R.layout.actionbar_route_group_creation, root, attachToRoot, component);
  }

  public static ActionbarRouteGroupCreationBinding inflate(LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActionbarRouteGroupCreationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActionbarRouteGroupCreationBinding>inflateInternal(inflater, R.layout.actionbar_route_group_creation, null, false, component);
  }

  public static ActionbarRouteGroupCreationBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarRouteGroupCreationBinding bind(View view, Object component) {
    // Looks up the binding for an existing view by layout id. The cast assumes the view is the
    // root of this layout.
    return (ActionbarRouteGroupCreationBinding)bind(component, view, R.layout.actionbar_route_group_creation);
  }
}
