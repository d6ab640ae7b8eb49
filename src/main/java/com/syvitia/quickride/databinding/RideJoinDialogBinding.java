/*
 * Gives typed access to nine views of ride_join_dialog: layouts, text views, an image view and a
 * RecyclerView. It also offers static factories that inflate that layout or attach to a view
 * already built from it. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding, which creates the
 * concrete binding that fills these final fields.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RideJoinDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autoConfirmLayout;

  /**
   * Typed as an AppCompatImageView, so only image-view methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageView awesomeAnimation;

  /**
   * A plain TextView, like tvAutoConfirmInfo, whereas the other text fields are AppCompatTextView.
   */
  @NonNull
  public final TextView newUserText;

  @NonNull
  public final LinearLayout newUserTextLayout;

  @NonNull
  public final AppCompatTextView pickupLocation;

  /**
   * No adapter or layout manager is attached here; callers must set them before items can show.
   */
  @NonNull
  public final RecyclerView recycleviewRideEtq;

  @NonNull
  public final AppCompatTextView rideConfirmed;

  @NonNull
  public final AppCompatTextView rideInfo;

  @NonNull
  public final TextView tvAutoConfirmInfo;

  /**
   * Arguments follow the field names in alphabetical order, and each view is stored exactly as
   * received, so a subclass must pass the nine views in that order.
   */
  public RideJoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout autoConfirmLayout, AppCompatImageView awesomeAnimation, TextView newUserText,
      LinearLayout newUserTextLayout, AppCompatTextView pickupLocation,
      RecyclerView recycleviewRideEtq, AppCompatTextView rideConfirmed,
      AppCompatTextView rideInfo, TextView tvAutoConfirmInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoConfirmLayout = autoConfirmLayout;
    this.awesomeAnimation = awesomeAnimation;
    this.newUserText = newUserText;
    this.newUserTextLayout = newUserTextLayout;
    this.pickupLocation = pickupLocation;
    this.recycleviewRideEtq = recycleviewRideEtq;
    this.rideConfirmed = rideConfirmed;
    this.rideInfo = rideInfo;
    this.tvAutoConfirmInfo = tvAutoConfirmInfo;
  }

  @NonNull
  public static RideJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ride_join_dialog through inflateInternal; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<RideJoinDialogBinding>inflateInternal(inflater, R.layout.ride_join_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RideJoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates through the overload below, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideJoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned tree detached, so the caller must place it.
    return ViewDataBinding.<RideJoinDialogBinding>inflateInternal(inflater, R.layout.ride_join_dialog, null, false, component);
  }

  public static RideJoinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideJoinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Names ride_join_dialog as the layout the view must come from and narrows the result by cast.
    return (RideJoinDialogBinding)bind(component, view, R.layout.ride_join_dialog);
  }
}
