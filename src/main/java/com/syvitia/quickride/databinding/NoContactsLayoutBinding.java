/*
 * Wraps R.layout.no_contacts_layout in an abstract ViewDataBinding that keeps one view, the
 * AppCompatButton inviteFriends. The static inflate and bind methods create instances. The
 * non-deprecated overloads read DataBinderMapperHolder.mapper and pass a null component on to the
 * deprecated ones, which give the layout id to ViewDataBinding and cast what it returns.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NoContactsLayoutBinding extends ViewDataBinding {

  public final AppCompatButton inviteFriends;

  /**
   * NoContactsLayoutBindingImpl finds the button in slot 1 of its array before calling this.
   */
  public NoContactsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton inviteFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteFriends = inviteFriends;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  public static NoContactsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NoContactsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NoContactsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_contacts_layout, root, attachToRoot, component);
  }

  /**
   * No parent: the chain ends in inflateInternal with a null root and attachToRoot false.
   */
  public static NoContactsLayoutBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NoContactsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NoContactsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.no_contacts_layout, null, false, component);
  }

  /**
   * Binds an existing view inflated from no_contacts_layout. The cast in the deprecated overload
   * assumes the library maps that layout to this type.
   */
  public static NoContactsLayoutBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NoContactsLayoutBinding bind(View view, Object component) {
    return (NoContactsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.no_contacts_layout);
  }
}
