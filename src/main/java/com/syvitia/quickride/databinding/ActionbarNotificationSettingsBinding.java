/*
 * Gives typed access to the notification settings action bar through two final view fields, one
 * for the back-press container and one for the save control. The static factories inflate or bind
 * R.layout.actionbar_notification_settings through ViewDataBinding, using the default
 * DataBindingComponent unless one is passed. ActionbarNotificationSettingsBindingImpl supplies
 * both views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationSettingActionbarBackPress;

  @NonNull
  public final LinearLayout notificationSettingsSave;

  /**
   * The two views are stored as passed; ActionbarNotificationSettingsBindingImpl gives 0 for
   * _localFieldCount.
   */
  public ActionbarNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationSettingActionbarBackPress,
      LinearLayout notificationSettingsSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSettingActionbarBackPress = notificationSettingActionbarBackPress;
    this.notificationSettingsSave = notificationSettingsSave;
  }

  @NonNull
  public static ActionbarNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, gives the root its layout parameters; attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both deprecated overloads reach inflateInternal with this layout id.
    return ViewDataBinding.<ActionbarNotificationSettingsBinding>inflateInternal(inflater, R.layout.actionbar_notification_settings, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarNotificationSettingsBinding>inflateInternal(inflater, R.layout.actionbar_notification_settings, null, false, component);
  }

  public static ActionbarNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated earlier from this layout instead of inflating anew.
    return (ActionbarNotificationSettingsBinding)bind(component, view, R.layout.actionbar_notification_settings);
  }
}
