/*
 * Binds the action_bar_user_group_invite_ride layout, with its back control, text area and title,
 * to three typed fields. Static factories inflate that layout or wrap an existing view of it. The
 * public inflate and bind overloads read DataBinderMapperHolder.mapper first, then forward a null
 * component to deprecated overloads. Those overloads call ViewDataBinding with this layout's id
 * and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarUserGroupInviteRideBinding extends ViewDataBinding {
  public final LinearLayout inviteUserGroupsActionbarBackPress;

  public final LinearLayout inviteUserGroupsTextLayout;

  public final AppCompatTextView inviteUserGroupsTitle;

  /**
   * The two LinearLayouts share a type, so callers must keep this order: the back-press layout,
   * then the text layout, then the title.
   */
  public ActionBarUserGroupInviteRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout inviteUserGroupsActionbarBackPress,
      LinearLayout inviteUserGroupsTextLayout, AppCompatTextView inviteUserGroupsTitle) {
    // The parent is set up first; the view fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteUserGroupsActionbarBackPress = inviteUserGroupsActionbarBackPress;
    this.inviteUserGroupsTextLayout = inviteUserGroupsTextLayout;
    this.inviteUserGroupsTitle = inviteUserGroupsTitle;
  }

  @NonNull
  public static ActionBarUserGroupInviteRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component routes the call to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarUserGroupInviteRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged together with the fixed layout id.
    return (ActionBarUserGroupInviteRideBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_user_group_invite_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarUserGroupInviteRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Calls the two-argument overload, which inflates without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarUserGroupInviteRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller receives views not yet attached to any
    // hierarchy.
    return (ActionBarUserGroupInviteRideBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_user_group_invite_ride, null, false, component);
  }

  public static ActionBarUserGroupInviteRideBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the binding.
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarUserGroupInviteRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding matching this layout id and casts it. The view must
    // come from action_bar_user_group_invite_ride for the cast to hold.
    return (ActionBarUserGroupInviteRideBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_user_group_invite_ride);
  }
}
