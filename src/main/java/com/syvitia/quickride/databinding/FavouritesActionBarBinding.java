/*
 * Holds the views of the favourites_action_bar layout: an AppCompatTextView, a LinearLayout and
 * the binding of an included user_profile_edit_save_layout. Static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal and bind overloads attach to a view already
 * inflated from it, all keyed by R.layout.favourites_action_bar. The overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent().
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FavouritesActionBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityname;

  @NonNull
  public final LinearLayout arrowLeft;

  /**
   * This field is a child binding, not a view: the included layout's own views are reached through
   * its fields, and its rebinds are driven from this parent.
   */
  @NonNull
  public final UserProfileEditSaveLayoutBinding saveLocation;

  /**
   * Arguments arrive in the order of this signature; the subclass decides which mapped slot fills
   * each one, and passes 1 as the field count to observe the included binding.
   */
  public FavouritesActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityname, LinearLayout arrowLeft,
      UserProfileEditSaveLayoutBinding saveLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityname = activityname;
    this.arrowLeft = arrowLeft;
    this.saveLocation = saveLocation;
  }

  @NonNull
  public static FavouritesActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, attachToRoot has no effect and no parent layout params are applied.
    return ViewDataBinding.<FavouritesActionBarBinding>inflateInternal(inflater, R.layout.favourites_action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritesActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root view that belongs to no ViewGroup.
    return ViewDataBinding.<FavouritesActionBarBinding>inflateInternal(inflater, R.layout.favourites_action_bar, null, false, component);
  }

  public static FavouritesActionBarBinding bind(@NonNull View view) {
    // If the view already carries a binding tag, that binding comes back rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouritesActionBarBinding)bind(component, view, R.layout.favourites_action_bar);
  }
}
