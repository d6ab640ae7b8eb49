/*
 * Binds the views of the action_bar_blocked_users layout to typed fields, and provides static
 * factories that build the binding either by inflating that layout or by wrapping a view already
 * inflated from it. The public inflate and bind overloads read DataBinderMapperHolder.mapper
 * first. They then delegate, with a null component, to the deprecated overloads, which call
 * ViewDataBinding and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarBlockedUsersBinding extends ViewDataBinding {
  public final AppCompatImageView blockUserImageViewActionBar;

  public final LinearLayout blockedUsersBackPress;

  /**
   * Subclasses call this with views they have already located. The fields are final, so each view
   * reference stays fixed for the life of the binding.
   */
  public ActionBarBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blockUserImageViewActionBar, LinearLayout blockedUsersBackPress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockUserImageViewActionBar = blockUserImageViewActionBar;
    this.blockedUsersBackPress = blockedUsersBackPress;
  }

  @NonNull
  public static ActionBarBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component routes the call to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates. root and attachToRoot are
    // passed through unchanged.
    return (ActionBarBlockedUsersBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated views detached from any
    // hierarchy.
    return (ActionBarBlockedUsersBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_blocked_users, null, false, component);
  }

  public static ActionBarBlockedUsersBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view. The
    // cast holds only for views inflated from this layout.
    return (ActionBarBlockedUsersBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_blocked_users);
  }
}
