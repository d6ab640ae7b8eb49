/*
 * Holds the views of the favourites layout: a ListView, a RelativeLayout, an AppCompatImageView,
 * three AppCompatTextViews and the binding of an included add_fav_footer layout. Static inflate
 * overloads build the layout through ViewDataBinding.inflateInternal and bind overloads attach to
 * an existing view, all keyed by R.layout.favourites. The overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent().
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FavouritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addFavourite;

  @NonNull
  public final AppCompatTextView anyActivity;

  @NonNull
  public final ListView favlist;

  /**
   * footer is a child binding, so its views are reached through its own fields, and its rebinds
   * are run by this object.
   */
  @NonNull
  public final AddFavFooterBinding footer;

  @NonNull
  public final AppCompatImageView noFavImage;

  @NonNull
  public final RelativeLayout noFavouritesLayout;

  @NonNull
  public final AppCompatTextView youHaventTextView;

  /**
   * Parameters are ordered alphabetically by field name rather than by layout position, so a
   * subclass passes its mapped views in this order.
   */
  public FavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addFavourite, AppCompatTextView anyActivity, ListView favlist,
      AddFavFooterBinding footer, AppCompatImageView noFavImage,
      RelativeLayout noFavouritesLayout, AppCompatTextView youHaventTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFavourite = addFavourite;
    this.anyActivity = anyActivity;
    this.favlist = favlist;
    this.footer = footer;
    this.noFavImage = noFavImage;
    this.noFavouritesLayout = noFavouritesLayout;
    this.youHaventTextView = youHaventTextView;
  }

  @NonNull
  public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, the layout takes root's layout params
    // without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouritesBinding>inflateInternal(inflater, R.layout.favourites, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a root view attached to nothing.
    return ViewDataBinding.<FavouritesBinding>inflateInternal(inflater, R.layout.favourites, null, false, component);
  }

  public static FavouritesBinding bind(@NonNull View view) {
    // A view already tagged with a binding returns that binding instead of a newly mapped one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouritesBinding)bind(component, view, R.layout.favourites);
  }
}
