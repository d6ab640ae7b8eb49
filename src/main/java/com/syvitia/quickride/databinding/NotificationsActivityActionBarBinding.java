/*
 * Abstract binding for the notifications screen's action-bar layout, exposing five views. They are
 * a back-icon LinearLayout, the title TextView, a clear LinearLayout, a clear-all
 * AppCompatImageView and a settings LinearLayout. The non-deprecated factories read
 * DataBinderMapperHolder.mapper, then forward a null component to the deprecated overloads. Those
 * overloads pass R.layout.notifications_activity_action_bar to ViewDataBinding's inflate and bind
 * helpers.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NotificationsActivityActionBarBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout backIconNotificationActivity;

  @NonNull
  public final AppCompatImageView clearAllNotificationsImageView;

  @NonNull
  public final TextView notificationActivityTitle;

  @NonNull
  public final LinearLayout notificationClearLayout;

  @NonNull
  public final LinearLayout notificationSettingsLayout;

  /**
   * The arguments come in alphabetical field order. The two LinearLayouts after the title,
   * notificationClearLayout then notificationSettingsLayout, share a type, so swapping them
   * compiles but binds the wrong views.
   */
  public NotificationsActivityActionBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backIconNotificationActivity,
      AppCompatImageView clearAllNotificationsImageView, TextView notificationActivityTitle,
      LinearLayout notificationClearLayout, LinearLayout notificationSettingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIconNotificationActivity = backIconNotificationActivity;
    this.clearAllNotificationsImageView = clearAllNotificationsImageView;
    this.notificationActivityTitle = notificationActivityTitle;
    this.notificationClearLayout = notificationClearLayout;
    this.notificationSettingsLayout = notificationSettingsLayout;
  }

  @NonNull
  public static NotificationsActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Standard LayoutInflater rules apply: with attachToRoot false the root only supplies layout
    // params, and with true the bar is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NotificationsActivityActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static NotificationsActivityActionBarBinding bind(@NonNull View view) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The deprecated overload reached here casts the helper's result to this type.
    return bind(view, null);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NotificationsActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationsActivityActionBarBinding>inflateInternal(inflater, R.layout.notifications_activity_action_bar, null, false, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NotificationsActivityActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory ends in this call, the one above or the bind overload below, so the layout id
    // is named in exactly three places in this class.
    return ViewDataBinding.<NotificationsActivityActionBarBinding>inflateInternal(inflater, R.layout.notifications_activity_action_bar, root, attachToRoot, component);
  }

  /**
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static NotificationsActivityActionBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationsActivityActionBarBinding)bind(component, view, R.layout.notifications_activity_action_bar);
  }
}
