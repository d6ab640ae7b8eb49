/*
 * Typed holder for the location selection layout, exposing its toolbar and the frame that hosts a
 * fragment. Instances come only from the static factories, which all reach ViewDataBinding with
 * the activity_location_selection resource.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActivityLocationSelectionBinding extends ViewDataBinding {
  public final FrameLayout locationFragmentFrame;

  public final Toolbar toolbarHome;

  /**
   * The subclass passes the frame from slot 2 and the toolbar from slot 1, in that order.
   */
  public ActivityLocationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout locationFragmentFrame, Toolbar toolbarHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationFragmentFrame = locationFragmentFrame;
    this.toolbarHome = toolbarHome;
  }

  public static ActivityLocationSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The null component picks the deprecated four-argument overload, so all inflation goes
    // through inflateInternal with this layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityLocationSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityLocationSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_selection, root, attachToRoot, component);
  }

  public static ActivityLocationSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityLocationSelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityLocationSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_location_selection, null, false, component);
  }

  public static ActivityLocationSelectionBinding bind(View view) {
    // Resolves to bind(View, Object) with a null component; the view is expected to be the root of
    // an inflated activity_location_selection layout.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLocationSelectionBinding bind(View view, Object component) {
    return (ActivityLocationSelectionBinding) ViewDataBinding.bind(component, view, R.layout.activity_location_selection);
  }
}
