/*
 * Keeps final references to two views of R.layout.no_groups_layout: the TextView inviteFriends and
 * the LinearLayout noGroupsLayout. Instances come from the static inflate and bind methods. The
 * non-deprecated overloads read DataBinderMapperHolder.mapper and forward a null component to the
 * deprecated ones, which give the layout id to ViewDataBinding and cast the result. The
 * inviteFriends field here is a TextView, while NoContactsLayoutBinding's field of that name is an
 * AppCompatButton.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NoGroupsLayoutBinding extends ViewDataBinding {

  public final TextView inviteFriends;

  public final LinearLayout noGroupsLayout;

  /**
   * Fields are assigned by position: inviteFriends first, noGroupsLayout second.
   */
  public NoGroupsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteFriends, LinearLayout noGroupsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteFriends = inviteFriends;
    this.noGroupsLayout = noGroupsLayout;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  public static NoGroupsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NoGroupsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NoGroupsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_groups_layout, root, attachToRoot, component);
  }

  /**
   * Parentless form ending in inflateInternal with a null root and attachToRoot false.
   */
  public static NoGroupsLayoutBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NoGroupsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NoGroupsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_groups_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from no_groups_layout. The deprecated overload's cast assumes
   * the library returns this type for that layout.
   */
  public static NoGroupsLayoutBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NoGroupsLayoutBinding bind(View view, Object component) {
    return (NoGroupsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.no_groups_layout);
  }
}
