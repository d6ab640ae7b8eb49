/*
 * Gives typed access to the activity_enable_notification layout's two AppCompatTextView fields and
 * its Button. Inflate and bind calls without a component pass null to the deprecated overloads.
 * Those supply this layout's id to the ViewDataBinding helpers and cast the returned binding to
 * this type. The views come in through the constructor from a subclass that found them.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActivityEnableNotificationBinding extends ViewDataBinding {
  public final AppCompatTextView locationServiceSubText;

  public final AppCompatTextView locationServicesState;

  public final Button turnOnNotification;

  /**
   * locationServiceSubText and locationServicesState share a type, so their positions in the
   * argument list alone decide which field holds which view.
   */
  public ActivityEnableNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView locationServiceSubText,
      AppCompatTextView locationServicesState, Button turnOnNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationServiceSubText = locationServiceSubText;
    this.locationServicesState = locationServicesState;
    this.turnOnNotification = turnOnNotification;
  }

  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the shared mapper is loaded.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The parent and attach flag pass through as given, with null standing for the default
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root,
                                                          boolean attachToRoot,
                                                          Object bindingComponent) {
    return (ActivityEnableNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_notification, root, attachToRoot, bindingComponent);
  }

  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflated detached, with no parent to derive layout parameters from, so the caller attaches
    // the root.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityEnableNotificationBinding inflate(LayoutInflater inflater,
                                                          Object bindingComponent) {
    return (ActivityEnableNotificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_enable_notification, null, false, bindingComponent);
  }

  public static ActivityEnableNotificationBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component to the overload that looks up this layout's binding for an
    // existing view.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityEnableNotificationBinding bind(View view,
      Object bindingComponent) {
    return (ActivityEnableNotificationBinding)bind(bindingComponent, view, R.layout.activity_enable_notification);
  }
}
