/*
 * Gives typed access to eight views of the taxipool_shimmer_effect_dialog layout, among them a
 * ShimmerFrameLayout and two views typed only as View. Static factories either inflate that layout
 * or wrap an existing view. Each non-deprecated factory reads DataBinderMapperHolder.mapper and
 * then delegates to a deprecated overload with a null component. That overload passes the layout
 * id to ViewDataBinding and casts the returned binding to this type. The views come from a
 * subclass constructor into final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import unnamed.DataBinderMapperHolder;
public abstract class TaxipoolShimmerEffectDialogBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final RelativeLayout bookingRl;

  /**
   * Typed as plain View, so callers get only View methods here, such as visibility and layout
   * changes.
   */
  @NonNull
  public final View centerLine;

  /**
   * The shimmer container from the shimmer library; this class only holds the reference and starts
   * no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Also a plain View, like centerLine, with no narrower type exposed.
   */
  @NonNull
  public final View smallView;

  @NonNull
  public final AppCompatImageView taxiIv;

  @NonNull
  public final AppCompatTextView tvActionBarTitle;

  @NonNull
  public final AppCompatTextView tvTaxipoolBooking;

  /**
   * The subclass must pass the views in this parameter order. centerLine and smallView are both
   * View, and tvActionBarTitle and tvTaxipoolBooking are both AppCompatTextView, so swapping
   * either pair compiles but misbinds.
   */
  public TaxipoolShimmerEffectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout backLl, RelativeLayout bookingRl, View centerLine,
      ShimmerFrameLayout shimmerLayout, View smallView, AppCompatImageView taxiIv,
      AppCompatTextView tvActionBarTitle, AppCompatTextView tvTaxipoolBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLl = backLl;
    this.bookingRl = bookingRl;
    this.centerLine = centerLine;
    this.shimmerLayout = shimmerLayout;
    this.smallView = smallView;
    this.taxiIv = taxiIv;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvTaxipoolBooking = tvTaxipoolBooking;
  }

  @NonNull
  public static TaxipoolShimmerEffectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null component leads to inflation with no parent and attachToRoot false; the caller
    // places the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolShimmerEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout id does not extend this type.
    return ((TaxipoolShimmerEffectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_shimmer_effect_dialog, null, false, component));
  }

  @NonNull
  public static TaxipoolShimmerEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Keeps the caller's parent and attach choice and adds only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolShimmerEffectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((TaxipoolShimmerEffectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_shimmer_effect_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static TaxipoolShimmerEffectDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolShimmerEffectDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating; the view should be the root of this same layout
    // for the cast to succeed.
    return (TaxipoolShimmerEffectDialogBinding)bind(component, view, R.layout.taxipool_shimmer_effect_dialog);
  }
}
