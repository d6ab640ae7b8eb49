/*
 * Gives callers typed access to the single RecyclerView of the matched_user_list layout, either by
 * inflating that layout or by attaching to a view already inflated from it. The short overloads
 * pass a null component to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.matched_user_list and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class MatchedUserListBinding extends ViewDataBinding {
  /**
   * Final and assigned from the constructor argument, so it keeps referring to the list view that
   * was found when the layout was mapped.
   */
  public final RecyclerView rvMatchedUserList;

  public MatchedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMatchedUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMatchedUserList = rvMatchedUserList;
  }

  public static MatchedUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Reading this static field makes the JVM initialize DataBinderMapperHolder before any layout
    // is inflated.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static MatchedUserListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (MatchedUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_user_list, parent, attachToParent, component);
  }

  public static MatchedUserListBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // That overload passes a null parent and attachToParent false, so the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static MatchedUserListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MatchedUserListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.matched_user_list, null, false, component);
  }

  public static MatchedUserListBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchedUserListBinding bind(View view, Object component) {
    return (MatchedUserListBinding) ViewDataBinding.bind(component, view, R.layout.matched_user_list);
  }

}
