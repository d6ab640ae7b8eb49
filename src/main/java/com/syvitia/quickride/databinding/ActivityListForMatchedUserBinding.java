/*
 * Declares the typed holder for the matched-user list screen's layout, with one final field per
 * view that has an ID, each set once by the subclass constructor and never reassigned. Callers get
 * an instance only through the static factories, which either inflate the layout or attach to a
 * view already inflated from it, then cast the library's result to this type. The non-deprecated
 * inflate overloads and the one-argument bind pass a null component to the deprecated ones. Every
 * path therefore ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * activity_list_for_matched_user resource.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ActivityListForMatchedUserBinding extends ViewDataBinding {
  /**
   * Most filter buttons are a set of views sharing a suffix: a LinearLayout container, a TextView
   * label and, for some, an AppCompatImageView icon. Gender, matched route percentage, rating bar
   * and time range have no icon field, and the sort filter container has only the separate
   * tvFilterCount.
   */
  public final AppCompatImageView ivActiveBtn;

  public final AppCompatImageView ivFavourites;

  public final AppCompatImageView ivVehicle;

  public final AppCompatImageView ivVerifiedBtn;

  public final AppCompatImageView ivViaStartPointBtn;

  public final LinearLayout llActiveBtn;

  public final LinearLayout llFavourites;

  public final LinearLayout llGender;

  public final LinearLayout llMatchedRoutePercentageBtn;

  public final LinearLayout llRatingBar;

  public final LinearLayout llSortFilterButton;

  public final LinearLayout llTimeRangeBtn;

  public final LinearLayout llVehicle;

  public final LinearLayout llVerifiedBtn;

  public final LinearLayout llViaStartPointBtn;

  /**
   * Typed as the shimmer library's layout, so changing this view's class in the layout also means
   * changing this field and the cast in the subclass.
   */
  public final ShimmerFrameLayout placeholders;

  public final RelativeLayout rlActiveFilters;

  public final RecyclerView rvMatchedUser;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * verificationRl.
   */
  public final View taxiCardHomePageView;

  public final LinearLayout taxiMatchedUserStickyView;

  public final TextView tvActiveBtn;

  public final TextView tvFavourites;

  public final TextView tvFilterCount;

  public final TextView tvGender;

  public final TextView tvMatchedRoutePercentageBtn;

  public final TextView tvRatingBar;

  public final TextView tvTimeRangeBtn;

  public final TextView tvVehicle;

  public final TextView tvVerifiedBtn;

  public final TextView tvViaStartPointBtn;

  public final View verificationRl;

  public final RelativeLayout wholeLayout;

  /**
   * Parameters follow the alphabetical field order, not the layout's slot order, so adding a view
   * means inserting it at the matching position here and in the subclass's super call.
   */
  public ActivityListForMatchedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivActiveBtn, AppCompatImageView ivFavourites,
      AppCompatImageView ivVehicle, AppCompatImageView ivVerifiedBtn,
      AppCompatImageView ivViaStartPointBtn, LinearLayout llActiveBtn, LinearLayout llFavourites,
      LinearLayout llGender, LinearLayout llMatchedRoutePercentageBtn, LinearLayout llRatingBar,
      LinearLayout llSortFilterButton, LinearLayout llTimeRangeBtn, LinearLayout llVehicle,
      LinearLayout llVerifiedBtn, LinearLayout llViaStartPointBtn, ShimmerFrameLayout placeholders,
      RelativeLayout rlActiveFilters, RecyclerView rvMatchedUser, View taxiCardHomePageView,
      LinearLayout taxiMatchedUserStickyView, TextView tvActiveBtn, TextView tvFavourites,
      TextView tvFilterCount, TextView tvGender, TextView tvMatchedRoutePercentageBtn,
      TextView tvRatingBar, TextView tvTimeRangeBtn, TextView tvVehicle, TextView tvVerifiedBtn,
      TextView tvViaStartPointBtn, View verificationRl, RelativeLayout wholeLayout) {
    // The superclass keeps the component and root; _localFieldCount is the number of observable
    // fields it tracks, which is zero when called from the subclass in this document.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveBtn = ivActiveBtn;
    this.ivFavourites = ivFavourites;
    this.ivVehicle = ivVehicle;
    this.ivVerifiedBtn = ivVerifiedBtn;
    this.ivViaStartPointBtn = ivViaStartPointBtn;
    this.llActiveBtn = llActiveBtn;
    this.llFavourites = llFavourites;
    this.llGender = llGender;
    this.llMatchedRoutePercentageBtn = llMatchedRoutePercentageBtn;
    this.llRatingBar = llRatingBar;
    this.llSortFilterButton = llSortFilterButton;
    this.llTimeRangeBtn = llTimeRangeBtn;
    this.llVehicle = llVehicle;
    this.llVerifiedBtn = llVerifiedBtn;
    this.llViaStartPointBtn = llViaStartPointBtn;
    this.placeholders = placeholders;
    this.rlActiveFilters = rlActiveFilters;
    this.rvMatchedUser = rvMatchedUser;
    this.taxiCardHomePageView = taxiCardHomePageView;
    this.taxiMatchedUserStickyView = taxiMatchedUserStickyView;
    this.tvActiveBtn = tvActiveBtn;
    this.tvFavourites = tvFavourites;
    this.tvFilterCount = tvFilterCount;
    this.tvGender = tvGender;
    this.tvMatchedRoutePercentageBtn = tvMatchedRoutePercentageBtn;
    this.tvRatingBar = tvRatingBar;
    this.tvTimeRangeBtn = tvTimeRangeBtn;
    this.tvVehicle = tvVehicle;
    this.tvVerifiedBtn = tvVerifiedBtn;
    this.tvViaStartPointBtn = tvViaStartPointBtn;
    this.verificationRl = verificationRl;
    this.wholeLayout = wholeLayout;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; with true the inflated view is
   * also added to it, as with LayoutInflater.
   */
  public static ActivityListForMatchedUserBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityListForMatchedUserBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityListForMatchedUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_for_matched_user, root, attachToRoot, component);
  }

  /**
   * The null argument resolves to the (LayoutInflater, Object) overload, so this inflates with no
   * parent and attachToRoot false, and the caller must place the returned root view itself.
   */
  public static ActivityListForMatchedUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityListForMatchedUserBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityListForMatchedUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_for_matched_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_list_for_matched_user; the call resolves to
   * bind(View, Object) with a null component.
   */
  public static ActivityListForMatchedUserBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityListForMatchedUserBinding bind(View view, Object component) {
    return (ActivityListForMatchedUserBinding) ViewDataBinding.bind(component, view, R.layout.activity_list_for_matched_user);
  }
}
