/*
 * Gives typed access to four views of the favourites_adapter layout: two AppCompatTextViews named
 * alias and loc and two LinearLayouts named favAdapterHeader and optionsImageView. The layout has
 * no includes, so a subclass needs no observed child bindings. Every static factory resolves to
 * R.layout.favourites_adapter, either inflating it through ViewDataBinding.inflateInternal or
 * binding an existing view; overloads without a component pass DataBindingUtil's default one.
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

public abstract class FavouritesAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alias;

  @NonNull
  public final LinearLayout favAdapterHeader;

  @NonNull
  public final AppCompatTextView loc;

  @NonNull
  public final LinearLayout optionsImageView;

  /**
   * Assigns the four views in argument order; which mapped slot fills each parameter is decided by
   * the subclass, not by layout position.
   */
  public FavouritesAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alias, LinearLayout favAdapterHeader, AppCompatTextView loc,
      LinearLayout optionsImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alias = alias;
    this.favAdapterHeader = favAdapterHeader;
    this.loc = loc;
    this.optionsImageView = optionsImageView;
  }

  @NonNull
  public static FavouritesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent and attachToRoot false, the new view gets the parent's layout params
    // but is not added, so the caller can add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavouritesAdapterBinding>inflateInternal(inflater, R.layout.favourites_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FavouritesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout params.
    return ViewDataBinding.<FavouritesAdapterBinding>inflateInternal(inflater, R.layout.favourites_adapter, null, false, component);
  }

  public static FavouritesAdapterBinding bind(@NonNull View view) {
    // For a view already inflated from favourites_adapter, a binding stored on its tag is returned
    // as is; otherwise the tree is mapped once.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavouritesAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavouritesAdapterBinding)bind(component, view, R.layout.favourites_adapter);
  }
}
