/*
 * Declares the binding for the matched_users_actionbar layout: nine view references, namely four
 * LinearLayouts, two TextViews, a SearchView, an AppCompatImageView and a plain View, all set once
 * in the constructor, with no bindable variables. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and the forms without a
 * component argument pass null for it.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MatchedUsersActionbarBinding extends ViewDataBinding {
  /**
   * Every view field is final and annotated non-null; the subclass fills them from the array of
   * views it finds by id.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final LinearLayout findpassengersActionbarBackPress;

  @NonNull
  public final TextView findpassengersActionbarTitle;

  @NonNull
  public final LinearLayout findpassengersScheduleLayout;

  @NonNull
  public final TextView findpassengersScheduleText;

  @NonNull
  public final LinearLayout llPopupSettings;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final LinearLayout searchViewLinearLayout;

  @NonNull
  public final AppCompatImageView settingsRideView;

  /**
   * Passes component, root and observed-field count to ViewDataBinding, then only stores the
   * views; the parameters follow alphabetical field order, not the order of the ids in the layout.
   */
  public MatchedUsersActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyView, LinearLayout findpassengersActionbarBackPress,
      TextView findpassengersActionbarTitle, LinearLayout findpassengersScheduleLayout,
      TextView findpassengersScheduleText, LinearLayout llPopupSettings, SearchView searchView,
      LinearLayout searchViewLinearLayout, AppCompatImageView settingsRideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.findpassengersActionbarBackPress = findpassengersActionbarBackPress;
    this.findpassengersActionbarTitle = findpassengersActionbarTitle;
    this.findpassengersScheduleLayout = findpassengersScheduleLayout;
    this.findpassengersScheduleText = findpassengersScheduleText;
    this.llPopupSettings = llPopupSettings;
    this.searchView = searchView;
    this.searchViewLinearLayout = searchViewLinearLayout;
    this.settingsRideView = settingsRideView;
  }

  /**
   * Passes a null component; the layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static MatchedUsersActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent through the two-argument overload, which fixes root to null and
   * attachToRoot to false.
   */
  @NonNull
  public static MatchedUsersActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchedUsersActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates matched_users_actionbar and returns it as this type through the type argument.
    return ViewDataBinding.<MatchedUsersActionbarBinding>inflateInternal(inflater, R.layout.matched_users_actionbar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MatchedUsersActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchedUsersActionbarBinding>inflateInternal(inflater, R.layout.matched_users_actionbar, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, with no component.
   */
  public static MatchedUsersActionbarBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchedUsersActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from matched_users_actionbar.
    return (MatchedUsersActionbarBinding)bind(component, view, R.layout.matched_users_actionbar);
  }
}
