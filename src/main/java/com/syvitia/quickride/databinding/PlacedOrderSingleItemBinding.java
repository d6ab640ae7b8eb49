/*
 * Holds typed references to the views of placed_order_single_item, a card for one placed order
 * with rent and sell areas, and offers static factories for them. The non-deprecated inflate and
 * bind overloads read DataBinderMapperHolder.mapper and forward to the deprecated overloads with a
 * null component, which pass R.layout.placed_order_single_item to ViewDataBinding. The fourteen
 * view fields are final and are set only in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.facebook.drawee.view.SimpleDraweeView;

import unnamed.DataBinderMapperHolder;

public abstract class PlacedOrderSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard;

  /**
   * Typed as plain View, so callers must cast before using any subtype behaviour of the rent area.
   */
  @NonNull
  public final View includeRent;

  /**
   * Also a plain View, like includeRent.
   */
  @NonNull
  public final View includeSell;

  @NonNull
  public final AppCompatImageView ivDot;

  /**
   * ivMore and ivMore2 are two separate image views of the same type.
   */
  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivMore2;

  @NonNull
  public final SimpleDraweeView ivProductImage;

  @NonNull
  public final LinearLayout llTotalPoints;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDate;

  /**
   * tvFarePerday and tvFareSell are separate text views for the rent and sell fares.
   */
  @NonNull
  public final TextView tvFarePerday;

  @NonNull
  public final TextView tvFareSell;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and several share a type, such as five TextViews and three
   * AppCompatImageViews, so a swapped caller still compiles but points fields at the wrong views.
   */
  public PlacedOrderSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvCard, View includeRent, View includeSell,
      AppCompatImageView ivDot, AppCompatImageView ivMore, AppCompatImageView ivMore2,
      SimpleDraweeView ivProductImage, LinearLayout llTotalPoints, RelativeLayout rlStatus,
      TextView tvDate, TextView tvFarePerday, TextView tvFareSell, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.includeRent = includeRent;
    this.includeSell = includeSell;
    this.ivDot = ivDot;
    this.ivMore = ivMore;
    this.ivMore2 = ivMore2;
    this.ivProductImage = ivProductImage;
    this.llTotalPoints = llTotalPoints;
    this.rlStatus = rlStatus;
    this.tvDate = tvDate;
    this.tvFarePerday = tvFarePerday;
    this.tvFareSell = tvFareSell;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and attaching is left to the
   * caller.
   */
  public static PlacedOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PlacedOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this only yields placed_order_single_item trees.
    return ViewDataBinding.<PlacedOrderSingleItemBinding>inflateInternal(inflater, R.layout.placed_order_single_item, root, attachToRoot, component);
  }

  /**
   * A null parent means the root's layout_ attributes produce no layout parameters until the view
   * is added somewhere.
   */
  public static PlacedOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static PlacedOrderSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlacedOrderSingleItemBinding>inflateInternal(inflater, R.layout.placed_order_single_item, null, false, component);
  }

  /**
   * Attaches to an existing view, which must come from placed_order_single_item.
   */
  public static PlacedOrderSingleItemBinding bind(@NonNull View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PlacedOrderSingleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type; otherwise it throws
    // ClassCastException.
    return (PlacedOrderSingleItemBinding)bind(component, view, R.layout.placed_order_single_item);
  }
}
