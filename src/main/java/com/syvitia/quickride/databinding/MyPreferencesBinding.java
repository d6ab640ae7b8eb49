/*
 * Holds typed references to three views of the my_preferences layout: a RelativeLayout, a
 * RecyclerView and a CircleImageView. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. The short factories fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.my_preferences and cast the result. The data binding library
 * picks the concrete subclass that comes back from that layout id, and its constructor passes in
 * views already found, so the final fields stay fixed for the binding's life.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout logoutLayoutSettings;

  @NonNull
  public final RecyclerView settingsRecycler;

  @NonNull
  public final CircleImageView settingsTitleIcon;

  /**
   * Stores the views it is given without checking them; _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observed fields.
   */
  public MyPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout logoutLayoutSettings, RecyclerView settingsRecycler, CircleImageView settingsTitleIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutLayoutSettings = logoutLayoutSettings;
    this.settingsRecycler = settingsRecycler;
    this.settingsTitleIcon = settingsTitleIcon;
  }

  @NonNull
  public static MyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyPreferencesBinding bind(@NonNull View view) {
    // The view should come from the my_preferences layout, since the lookup behind bind is keyed
    // on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyPreferencesBinding)ViewDataBinding.<MyPreferencesBinding>inflateInternal(inflater, R.layout.my_preferences, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyPreferencesBinding)ViewDataBinding.<MyPreferencesBinding>inflateInternal(inflater, R.layout.my_preferences, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static MyPreferencesBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPreferencesBinding)ViewDataBinding.bind(component, view, R.layout.my_preferences);
  }
}
