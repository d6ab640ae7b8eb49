/*
 * Declares the view fields of the favourite-location selection layout and static ways to inflate
 * it or bind an existing view. Overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated ones, which pass R.layout.activity_select_favourites to the base
 * class. The base class creates the concrete subclass, whose constructor fills the final fields
 * here.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

/**
 * Instances come only from inflate or bind; the subclass adds the dirty-flag handling.
 */
public abstract class ActivitySelectFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView autocompleteName;

  @NonNull
  public final AppCompatImageView currentLocationFAVIcon;

  @NonNull
  public final LinearLayout favLocation;

  @NonNull
  public final LinearLayout favouriteLocationLayout2;

  @NonNull
  public final View favouritesView;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final AppCompatTextView locationConfirmTv;

  @NonNull
  public final AppCompatImageView locationNameImage;

  @NonNull
  public final AppCompatImageView qrLogoImageView;

  @NonNull
  public final TextView userAddress;

  /**
   * Parameter order is the contract with the subclass, which passes slots by position;
   * autocompleteName comes first, for example, and receives slot 2.
   */
  public ActivitySelectFavouritesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView autocompleteName,
      AppCompatImageView currentLocationFAVIcon, LinearLayout favLocation,
      LinearLayout favouriteLocationLayout2, View favouritesView, FrameLayout flMapView,
      AppCompatTextView locationConfirmTv, AppCompatImageView locationNameImage,
      AppCompatImageView qrLogoImageView, TextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autocompleteName = autocompleteName;
    this.currentLocationFAVIcon = currentLocationFAVIcon;
    this.favLocation = favLocation;
    this.favouriteLocationLayout2 = favouriteLocationLayout2;
    this.favouritesView = favouritesView;
    this.flMapView = flMapView;
    this.locationConfirmTv = locationConfirmTv;
    this.locationNameImage = locationNameImage;
    this.qrLogoImageView = qrLogoImageView;
    this.userAddress = userAddress;
  }

  /**
   * Inflates without a parent, so the root has no parent layout params.
   */
  @NonNull
  public static ActivitySelectFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout params.
   */
  @NonNull
  public static ActivitySelectFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFavouritesBinding>inflateInternal(inflater, R.layout.activity_select_favourites, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectFavouritesBinding>inflateInternal(inflater, R.layout.activity_select_favourites, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivitySelectFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result; the layout id passed selects this binding's subclass.
   */
  @Deprecated
  public static ActivitySelectFavouritesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectFavouritesBinding)bind(component, view, R.layout.activity_select_favourites);
  }
}
