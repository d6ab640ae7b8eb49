/*
 * Typed holder for a coordinator screen that includes the favourite partners layout and adds a
 * floating action button. The included part is exposed as its own
 * ActivityFavouritePartnersBinding, so callers reach its views through activityFavouritePartners.
 * Each static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.activity_fav_coordination_layout, and the forms without a component pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.DataBinderMapperHolder;
public abstract class ActivityFavCoordinationLayoutBinding extends ViewDataBinding {
  /**
   * The binding of the included layout, not a single view; its views are fields of that object.
   */
  public final ActivityFavouritePartnersBinding activityFavouritePartners;

  /**
   * Assigned once in the constructor, like the included binding above.
   */
  public final FloatingActionButton fab;

  public ActivityFavCoordinationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivityFavouritePartnersBinding activityFavouritePartners,
      FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityFavouritePartners = activityFavouritePartners;
    this.fab = fab;
  }

  public static ActivityFavCoordinationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ActivityFavCoordinationLayoutBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Goes through the two-argument form: no parent and not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityFavCoordinationLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding does not extend this class.
    return ((ActivityFavCoordinationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fav_coordination_layout, root, attachToRoot, component));
  }

  @Deprecated
  public static ActivityFavCoordinationLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root must be added to a parent by
    // the caller.
    return ((ActivityFavCoordinationLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_fav_coordination_layout, null, false, component));
  }

  public static ActivityFavCoordinationLayoutBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFavCoordinationLayoutBinding bind(View view,
      Object component) {
    // The layout id decides which binding class is built for the view.
    return (ActivityFavCoordinationLayoutBinding)bind(component, view, R.layout.activity_fav_coordination_layout);
  }
}
