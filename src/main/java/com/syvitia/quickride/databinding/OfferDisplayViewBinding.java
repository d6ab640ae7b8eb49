/*
 * Keeps final references to three views of the offer display layout: the offer image, its cancel
 * button and the offers container. It also offers static ways to inflate that layout or to bind
 * one that is already inflated. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.offer_display_view, and every bind path ends in ViewDataBinding.bind with the same id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import unnamed.DataBinderMapperHolder;
public abstract class OfferDisplayViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancelButtonOffers;

  @NonNull
  public final AppCompatImageView ivOffersImage;

  @NonNull
  public final RelativeLayout offersLayout;

  /**
   * Stores the three views after the base setup. A subclass must pass them in this order, and the
   * two image views share a type, so a swap would still compile.
   */
  public OfferDisplayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelButtonOffers, AppCompatImageView ivOffersImage,
      RelativeLayout offersLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButtonOffers = cancelButtonOffers;
    this.ivOffersImage = ivOffersImage;
    this.offersLayout = offersLayout;
  }

  @NonNull
  public static OfferDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Ends in the Object-component overload: no parent, not attached and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static OfferDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OfferDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed through the generic argument.
    return ViewDataBinding.<OfferDisplayViewBinding>inflateInternal(inflater, R.layout.offer_display_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfferDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferDisplayViewBinding>inflateInternal(inflater, R.layout.offer_display_view, null, false, component);
  }

  public static OfferDisplayViewBinding bind(@NonNull View view) {
    // makes sure the shared binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Uses a null component; view should be the root of an offer_display_view layout.
    return bind(view, null);
  }

  @Deprecated
  public static OfferDisplayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and narrows it to this type.
    return (OfferDisplayViewBinding)bind(component, view, R.layout.offer_display_view);
  }
}
