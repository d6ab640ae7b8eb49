/*
 * Declares the binding for the matching_product_row layout: a CardView, two AppCompatImageViews,
 * six TextViews, a LinearLayout and a plain View, all final non-null fields set once in the
 * constructor, with no bindable variables. Instances come from the static inflate overloads or
 * from bind on an already inflated view, each ending in a ViewDataBinding call with this layout's
 * resource id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class MatchingProductRowBinding extends ViewDataBinding {
  /**
   * View references are set once; in the subclass, matchingProductLl is the root view of the row
   * itself.
   */
  @NonNull
  public final CardView coverPhotoCardview;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final LinearLayout matchingProductLl;

  @NonNull
  public final TextView postedTimeTv;

  @NonNull
  public final TextView requestTitle;

  @NonNull
  public final TextView tvFarePerday;

  @NonNull
  public final TextView tvFarePermonth;

  @NonNull
  public final TextView tvFareSell;

  @NonNull
  public final View view1;

  /**
   * Passes component, root and observed-field count to ViewDataBinding, then stores the views in
   * alphabetical field order.
   */
  public MatchingProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView coverPhotoCardview, TextView distanceTv, AppCompatImageView ivLocationIcon,
      AppCompatImageView ivProductImage, LinearLayout matchingProductLl, TextView postedTimeTv,
      TextView requestTitle, TextView tvFarePerday, TextView tvFarePermonth, TextView tvFareSell,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverPhotoCardview = coverPhotoCardview;
    this.distanceTv = distanceTv;
    this.ivLocationIcon = ivLocationIcon;
    this.ivProductImage = ivProductImage;
    this.matchingProductLl = matchingProductLl;
    this.postedTimeTv = postedTimeTv;
    this.requestTitle = requestTitle;
    this.tvFarePerday = tvFarePerday;
    this.tvFarePermonth = tvFarePermonth;
    this.tvFareSell = tvFareSell;
    this.view1 = view1;
  }

  /**
   * Passes a null component; the layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static MatchingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent through the two-argument overload, which fixes root to null and
   * attachToRoot to false.
   */
  @NonNull
  public static MatchingProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates matching_product_row and returns it typed as this binding.
    return ViewDataBinding.<MatchingProductRowBinding>inflateInternal(inflater, R.layout.matching_product_row, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MatchingProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchingProductRowBinding>inflateInternal(inflater, R.layout.matching_product_row, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, with no component.
   */
  public static MatchingProductRowBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchingProductRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from matching_product_row.
    return (MatchingProductRowBinding)bind(component, view, R.layout.matching_product_row);
  }
}
