/*
 * Gives typed access to the views of the filter_layout resource, which holds time range rows,
 * route match and start/end point rows, user switches, vehicle type rows, a rating bar and
 * clear/apply buttons. Callers get an instance from one of the static inflate or bind methods.
 * Each of these hands off to ViewDataBinding, which builds the concrete subclass and passes every
 * located view into the constructor. The constructor stores each view in a final field. The
 * methods without a component argument first read DataBinderMapperHolder.mapper and then delegate
 * with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
/**
 * The class is abstract, so instances come only from a subclass constructed by the data binding
 * library for R.layout.filter_layout.
 */
public abstract class FilterLayoutBinding
    extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is never reassigned, so it
   * stays valid for the lifetime of the binding.
   */
  public final LinearLayout buttons;

  public final RatingBar feedbackUserRating;

  public final LinearLayout filterDialog;

  public final AppCompatImageView ivBikeVehicle;

  public final AppCompatImageView ivCarVehicle;

  public final LinearLayout ll15hr;

  public final LinearLayout ll15min;

  public final LinearLayout ll1hr;

  public final LinearLayout ll2hr;

  public final LinearLayout ll30min;

  public final LinearLayout ll45min;

  public final LinearLayout llAllVehicleLayout;

  public final LinearLayout llApplyButton;

  public final LinearLayout llBikeLayout;

  public final LinearLayout llCarLayout;

  public final LinearLayout llClearButton;

  public final LinearLayout llEndPoint;

  public final LinearLayout llRouteMatch;

  public final LinearLayout llStartingPoint;

  public final LinearLayout llVehicleOptionLayout;

  public final LinearLayout llViaStartEnd;

  public final SwitchCompat switchActiveUsers;

  public final SwitchCompat switchFavourites;

  public final SwitchCompat switchSameGenderOnly;

  public final SwitchCompat switchVerifiedUsersOnly;

  public final LinearLayout timeRangeLayout;

  public final TextView tv15hr;

  public final TextView tv15min;

  public final TextView tv1hr;

  public final TextView tv2hr;

  public final TextView tv30min;

  public final TextView tv45min;

  public final TextView tvEndPoint;

  public final TextView tvMinimumRating;

  public final TextView tvRouteMatch;

  public final TextView tvStartingPoint;

  public final TextView tvVehicleTypeBikeOnly;

  public final TextView tvVehicleTypeCarOnly;

  /**
   * The parameters are positional: a subclass must pass views in exactly this order, because
   * swapping two LinearLayout arguments would still compile while silently pointing fields at the
   * wrong rows.
   */
  public FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttons, RatingBar feedbackUserRating, LinearLayout filterDialog,
      AppCompatImageView ivBikeVehicle, AppCompatImageView ivCarVehicle, LinearLayout ll15hr,
      LinearLayout ll15min, LinearLayout ll1hr, LinearLayout ll2hr, LinearLayout ll30min,
      LinearLayout ll45min, LinearLayout llAllVehicleLayout, LinearLayout llApplyButton,
      LinearLayout llBikeLayout, LinearLayout llCarLayout, LinearLayout llClearButton,
      LinearLayout llEndPoint, LinearLayout llRouteMatch, LinearLayout llStartingPoint,
      LinearLayout llVehicleOptionLayout, LinearLayout llViaStartEnd,
      SwitchCompat switchActiveUsers, SwitchCompat switchFavourites,
      SwitchCompat switchSameGenderOnly, SwitchCompat switchVerifiedUsersOnly,
      LinearLayout timeRangeLayout, TextView tv15hr, TextView tv15min, TextView tv1hr, TextView tv2hr,
      TextView tv30min, TextView tv45min, TextView tvEndPoint, TextView tvMinimumRating,
      TextView tvRouteMatch, TextView tvStartingPoint, TextView tvVehicleTypeBikeOnly,
      TextView tvVehicleTypeCarOnly) {
    // The base class receives the binding component, the layout root and the count of observable
    // local fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttons = buttons;
    this.feedbackUserRating = feedbackUserRating;
    this.filterDialog = filterDialog;
    this.ivBikeVehicle = ivBikeVehicle;
    this.ivCarVehicle = ivCarVehicle;
    this.ll15hr = ll15hr;
    this.ll15min = ll15min;
    this.ll1hr = ll1hr;
    this.ll2hr = ll2hr;
    this.ll30min = ll30min;
    this.ll45min = ll45min;
    this.llAllVehicleLayout = llAllVehicleLayout;
    this.llApplyButton = llApplyButton;
    this.llBikeLayout = llBikeLayout;
    this.llCarLayout = llCarLayout;
    this.llClearButton = llClearButton;
    this.llEndPoint = llEndPoint;
    this.llRouteMatch = llRouteMatch;
    this.llStartingPoint = llStartingPoint;
    this.llVehicleOptionLayout = llVehicleOptionLayout;
    this.llViaStartEnd = llViaStartEnd;
    this.switchActiveUsers = switchActiveUsers;
    this.switchFavourites = switchFavourites;
    this.switchSameGenderOnly = switchSameGenderOnly;
    this.switchVerifiedUsersOnly = switchVerifiedUsersOnly;
    this.timeRangeLayout = timeRangeLayout;
    this.tv15hr = tv15hr;
    this.tv15min = tv15min;
    this.tv1hr = tv1hr;
    this.tv2hr = tv2hr;
    this.tv30min = tv30min;
    this.tv45min = tv45min;
    this.tvEndPoint = tvEndPoint;
    this.tvMinimumRating = tvMinimumRating;
    this.tvRouteMatch = tvRouteMatch;
    this.tvStartingPoint = tvStartingPoint;
    this.tvVehicleTypeBikeOnly = tvVehicleTypeBikeOnly;
    this.tvVehicleTypeCarOnly = tvVehicleTypeCarOnly;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters for the top element.
   */
  public static FilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component leaves the base class to use the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every inflate overload ends up here or in the two-argument variant, so R.layout.filter_layout
   * is the only layout these bindings can produce.
   */
  @Deprecated
  public static FilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
  }

  /**
   * Useful when no parent is known yet, for example when the root is handed to a dialog
   * afterwards.
   */
  public static FilterLayoutBinding inflate(LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static FilterLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false means the top element's layout_* attributes have no
    // parent to resolve against, so they are ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_layout, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated filter_layout, not a child inside it.
   */
  public static FilterLayoutBinding bind(View view) {
    // reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FilterLayoutBinding bind(View view, Object component) {
    // The cast holds only when the base class resolves the view to a binding for this same layout
    // id.
    return (FilterLayoutBinding)ViewDataBinding.bind(component, view, R.layout.filter_layout);
  }
}
