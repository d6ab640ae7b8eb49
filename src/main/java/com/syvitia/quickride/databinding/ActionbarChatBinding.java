/*
 * Gives typed access to the chat action bar layout through ten final view fields, set once by the
 * constructor, so callers reach its views directly. The static inflate and bind factories all pass
 * R.layout.actionbar_chat to ViewDataBinding and return the resulting binding. When the caller
 * gives no DataBindingComponent, they fill in the default one. ActionbarChatBindingImpl resolves
 * the views and supplies them to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allChatsTv;

  @NonNull
  public final LinearLayout backIcon;

  @NonNull
  public final LinearLayout llSecond;

  /**
   * Holds the root of the layout; ActionbarChatBindingImpl fills it from slot 0 of its bindings
   * array rather than from an id.
   */
  @NonNull
  public final RelativeLayout rvActionBar;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final AppCompatImageView shareLocation;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView userCountTxt;

  @NonNull
  public final RelativeLayout userGroupDetailsRl;

  @NonNull
  public final AppCompatTextView userGroupName;

  /**
   * Keeps each view exactly as passed; _localFieldCount goes to ViewDataBinding, and
   * ActionbarChatBindingImpl passes 0 since it observes no fields.
   */
  public ActionbarChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allChatsTv, LinearLayout backIcon, LinearLayout llSecond,
      RelativeLayout rvActionBar, LinearLayout settingsLayout, AppCompatImageView shareLocation,
      AppCompatTextView titleTv, AppCompatTextView userCountTxt,
      RelativeLayout userGroupDetailsRl, AppCompatTextView userGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChatsTv = allChatsTv;
    this.backIcon = backIcon;
    this.llSecond = llSecond;
    this.rvActionBar = rvActionBar;
    this.settingsLayout = settingsLayout;
    this.shareLocation = shareLocation;
    this.titleTv = titleTv;
    this.userCountTxt = userCountTxt;
    this.userGroupDetailsRl = userGroupDetailsRl;
    this.userGroupName = userGroupName;
  }

  @NonNull
  public static ActionbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the new root is added to parent; parent, if given, also supplies
    // the root's layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, and both hand
    // R.layout.actionbar_chat to inflateInternal.
    return ViewDataBinding.<ActionbarChatBinding>inflateInternal(inflater, R.layout.actionbar_chat, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarChatBinding>inflateInternal(inflater, R.layout.actionbar_chat, null, false, component);
  }

  public static ActionbarChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from actionbar_chat instead of inflating a new one, casting
    // the result to this type.
    return (ActionbarChatBinding)bind(component, view, R.layout.actionbar_chat);
  }
}
