/*
 * Binds the action_bar_route_group_search layout, with its create-group text and back control, to
 * two typed fields. Static factories either inflate that layout or wrap a view already inflated
 * from it. The public overloads read DataBinderMapperHolder.mapper, then call deprecated overloads
 * with a null component. Those overloads pass the layout id to ViewDataBinding and cast the
 * result.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarRouteGroupSearchBinding extends ViewDataBinding {
  public final TextView createGroupTextViewActionBar;

  public final LinearLayout groupSearchActionbarBackPress;

  /**
   * The TextView comes first and the back-press layout second. Subclasses must follow this order.
   */
  public ActionBarRouteGroupSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createGroupTextViewActionBar,
      LinearLayout groupSearchActionbarBackPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGroupTextViewActionBar = createGroupTextViewActionBar;
    this.groupSearchActionbarBackPress = groupSearchActionbarBackPress;
  }

  @NonNull
  public static ActionBarRouteGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarRouteGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id decides which binding is created. root and attachToRoot pass through
    // unchanged.
    return (ActionBarRouteGroupSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_route_group_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarRouteGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarRouteGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view tree.
    return (ActionBarRouteGroupSearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_route_group_search, null, false, component);
  }

  public static ActionBarRouteGroupSearchBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the binding.
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarRouteGroupSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from action_bar_route_group_search.
    return (ActionBarRouteGroupSearchBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_route_group_search);
  }
}
