/*
 * Gives typed access to the views of the activity_user_route_group_search layout, either by
 * inflating that layout or by wrapping a view tree already built from it. Each public factory
 * reads DataBinderMapperHolder.mapper and hands a null component to a deprecated overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and
 * casts the result to this type. The thirteen view fields are set once in the constructor and
 * never reassigned, so callers may keep them for the life of the binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract, so instances exist only through a concrete subclass that finds the views and passes
 * them to the constructor; callers get one from inflate or bind instead of constructing it.
 */
public abstract class ActivityUserRouteGroupSearchBinding extends ViewDataBinding {
  public final AppCompatTextView createGroupTextView;

  public final LinearLayout fromAndToLocationLayout;

  public final AppCompatTextView goAheadTextView;

  public final LinearLayout groupSearchFoundGroupsLayout;

  public final ListView groupSerachFoundGroupList;

  public final AppCompatImageView iconSwap;

  public final LinearLayout noGroupsFoundLayout;

  public final AppCompatImageView noNotificationsImage;

  public final RelativeLayout noNotificationsLayout;

  public final AppCompatTextView nothingNewTextView;

  public final AppCompatButton seacrhGroupButton;

  public final TextInputEditText searchFromLocationEditText;

  public final TextInputEditText searchToLocationEditText;

  /**
   * Views arrive in the same order as the field declarations. Two parameters share a type,
   * searchFromLocationEditText and searchToLocationEditText, so swapping them still compiles but
   * puts each view in the other's field. _localFieldCount goes to ViewDataBinding as the number of
   * observed fields the binding tracks.
   */
  public ActivityUserRouteGroupSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView createGroupTextView,
      LinearLayout fromAndToLocationLayout, AppCompatTextView goAheadTextView,
      LinearLayout groupSearchFoundGroupsLayout, ListView groupSerachFoundGroupList,
      AppCompatImageView iconSwap, LinearLayout noGroupsFoundLayout,
      AppCompatImageView noNotificationsImage, RelativeLayout noNotificationsLayout,
      AppCompatTextView nothingNewTextView, AppCompatButton seacrhGroupButton,
      TextInputEditText searchFromLocationEditText, TextInputEditText searchToLocationEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createGroupTextView = createGroupTextView;
    this.fromAndToLocationLayout = fromAndToLocationLayout;
    this.goAheadTextView = goAheadTextView;
    this.groupSearchFoundGroupsLayout = groupSearchFoundGroupsLayout;
    this.groupSerachFoundGroupList = groupSerachFoundGroupList;
    this.iconSwap = iconSwap;
    this.noGroupsFoundLayout = noGroupsFoundLayout;
    this.noNotificationsImage = noNotificationsImage;
    this.noNotificationsLayout = noNotificationsLayout;
    this.nothingNewTextView = nothingNewTextView;
    this.seacrhGroupButton = seacrhGroupButton;
    this.searchFromLocationEditText = searchFromLocationEditText;
    this.searchToLocationEditText = searchToLocationEditText;
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated top view; with
   * true, that view is also added to root.
   */
  public static ActivityUserRouteGroupSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialised; the default component is null
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Does the real inflation; the cast throws ClassCastException if the binding returned for
   * R.layout.activity_user_route_group_search is not this type.
   */
  @Deprecated
  public static ActivityUserRouteGroupSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityUserRouteGroupSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_route_group_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and its own layout_ attributes
   * have no parent to apply to until it is added somewhere.
   */
  public static ActivityUserRouteGroupSearchBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityUserRouteGroupSearchBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityUserRouteGroupSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_route_group_search, (ViewGroup) null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of inflating a second copy.
   */
  public static ActivityUserRouteGroupSearchBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Same cast rule as the inflate path: the binding found for the view under this layout id must
   * be this type.
   */
  @Deprecated
  public static ActivityUserRouteGroupSearchBinding bind(View view, Object component) {
    return (ActivityUserRouteGroupSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_route_group_search);
  }
}
