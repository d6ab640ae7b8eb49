/*
 * Declares typed, non-null references to the three views of the activity_blocked_users layout: a
 * container layout, a RecyclerView and a text view. It also provides static factories that inflate
 * the layout or wrap an existing view. Each overload without a component forwards to its
 * deprecated sibling with DataBindingUtil's default component. Both paths end in inflateInternal
 * or bind with R.layout.activity_blocked_users.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ActivityBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockedUsersListLayout;

  @NonNull
  public final RecyclerView blockedUsersListRv;

  @NonNull
  public final AppCompatTextView noBlockedUsersTextView;

  /**
   * A subclass must pass the layout, the RecyclerView and the text view in this order, and each is
   * stored once in a final field.
   */
  public ActivityBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockedUsersListLayout, RecyclerView blockedUsersListRv,
      AppCompatTextView noBlockedUsersTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedUsersListLayout = blockedUsersListLayout;
    this.blockedUsersListRv = blockedUsersListRv;
    this.noBlockedUsersTextView = noBlockedUsersTextView;
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the returned tree is neither attached nor given
    // parent layout parameters.
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, null, false, component);
  }

  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedUsersBinding>inflateInternal(inflater, R.layout.activity_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_blocked_users layout for the base bind to yield
    // this binding type.
    return (ActivityBlockedUsersBinding)bind(component, view, R.layout.activity_blocked_users);
  }
}
