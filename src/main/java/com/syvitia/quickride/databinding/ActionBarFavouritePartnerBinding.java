/*
 * Binds the action_bar_favourite_partner layout, with its back control and title text, to two
 * typed fields. It also provides static factories that inflate the layout or wrap a view already
 * inflated from it. The public overloads read DataBinderMapperHolder.mapper and then delegate,
 * with a null component, to deprecated overloads that call ViewDataBinding with this layout's id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarFavouritePartnerBinding extends ViewDataBinding {
  public final LinearLayout favBack;

  public final AppCompatTextView title;

  /**
   * Subclasses pass the back layout and the title view already found in the inflated tree.
   */
  public ActionBarFavouritePartnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favBack, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favBack = favBack;
    this.title = title;
  }

  @NonNull
  public static ActionBarFavouritePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component routes the call to the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarFavouritePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast because inflateInternal returns the general binding type for the layout
    // id.
    return (ActionBarFavouritePartnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_favourite_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarFavouritePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarFavouritePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the views come back unattached.
    return (ActionBarFavouritePartnerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_favourite_partner, null, false, component);
  }

  public static ActionBarFavouritePartnerBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the binding.
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarFavouritePartnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view came from this layout.
    return (ActionBarFavouritePartnerBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_favourite_partner);
  }
}
