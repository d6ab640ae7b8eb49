/*
 * Holds the tab strip and view pager of the tabs layout as final fields. Static factories inflate
 * R.layout.tabs_layout or bind an existing view of it, all through ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsLayoutBinding extends ViewDataBinding {
  public final TabLayout tabs;

  public final ViewPager viewpager;

  /**
   * Both views arrive already resolved by the subclass and are stored once; they are not
   * reassigned later.
   */
  public TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public static TabsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached from any parent, because the call resolves to the Object-component overload
   * with null.
   */
  public static TabsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static TabsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tabs_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static TabsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tabs_layout, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.tabs_layout and passes no binding component.
   */
  public static TabsLayoutBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static TabsLayoutBinding bind(View view, Object component) {
    return (TabsLayoutBinding)bind(component, view, R.layout.tabs_layout);
  }
}
