/*
 * Holds direct references to the fourteen views of the subscription distance row layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in inflateInternal with this layout's id, and both bind overloads
 * end in the library bind call. Each casts the result to this type. The concrete subclass finds
 * the views and passes them to the constructor, which stores them in final fields. No data
 * variables are declared here, so the binding gives typed view access only.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionDistanceKmsAdapterBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is assigned exactly once in the constructor with
   * whatever the subclass passes, and can't be reassigned afterwards.
   */
  @NonNull
  public final AppCompatImageView ivGreenCircle;

  @NonNull
  public final AppCompatImageView ivRedCircle;

  @NonNull
  public final AppCompatTextView kmsTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout subscriptionAddressLyt1;

  @NonNull
  public final LinearLayout subscriptionAddressLyt2;

  @NonNull
  public final AppCompatTextView subscriptionDateAndTimeTextView;

  @NonNull
  public final LinearLayout subscriptionDateLyt;

  @NonNull
  public final AppCompatTextView subscriptionEndTripAddressTextView;

  @NonNull
  public final AppCompatTextView subscriptionKmsTextView;

  @NonNull
  public final AppCompatTextView subscriptionRemainingDistanceTextView;

  @NonNull
  public final LinearLayout subscriptionTimeLyt;

  @NonNull
  public final AppCompatTextView subscriptionTimeTextView;

  @NonNull
  public final AppCompatTextView subscriptionTripAddressTextView;

  public SubscriptionDistanceKmsAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGreenCircle, AppCompatImageView ivRedCircle,
      AppCompatTextView kmsTextView, View separatorView, LinearLayout subscriptionAddressLyt1,
      LinearLayout subscriptionAddressLyt2, AppCompatTextView subscriptionDateAndTimeTextView,
      LinearLayout subscriptionDateLyt, AppCompatTextView subscriptionEndTripAddressTextView,
      AppCompatTextView subscriptionKmsTextView,
      AppCompatTextView subscriptionRemainingDistanceTextView,
      LinearLayout subscriptionTimeLyt, AppCompatTextView subscriptionTimeTextView,
      AppCompatTextView subscriptionTripAddressTextView) {
    // _localFieldCount tells the parent how many observable fields to track; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGreenCircle = ivGreenCircle;
    this.ivRedCircle = ivRedCircle;
    this.kmsTextView = kmsTextView;
    this.separatorView = separatorView;
    this.subscriptionAddressLyt1 = subscriptionAddressLyt1;
    this.subscriptionAddressLyt2 = subscriptionAddressLyt2;
    this.subscriptionDateAndTimeTextView = subscriptionDateAndTimeTextView;
    this.subscriptionDateLyt = subscriptionDateLyt;
    this.subscriptionEndTripAddressTextView = subscriptionEndTripAddressTextView;
    this.subscriptionKmsTextView = subscriptionKmsTextView;
    this.subscriptionRemainingDistanceTextView = subscriptionRemainingDistanceTextView;
    this.subscriptionTimeLyt = subscriptionTimeLyt;
    this.subscriptionTimeTextView = subscriptionTimeTextView;
    this.subscriptionTripAddressTextView = subscriptionTripAddressTextView;
  }

  @NonNull
  public static SubscriptionDistanceKmsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same as the form with a parent and attachToRoot false, given a null parent. The row is
    // inflated detached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SubscriptionDistanceKmsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the library creates for it. The
    // cast holds because the layout id is fixed to this row layout.
    return (SubscriptionDistanceKmsAdapterBinding)inflateInternal(inflater,
        R.layout.subscription_distance_kms_adapter, null, false, bindingComponent);
  }

  @NonNull
  public static SubscriptionDistanceKmsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SubscriptionDistanceKmsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies the layout parameters for the inflated row; with attachToRoot true, the row is
    // also added to root.
    return (SubscriptionDistanceKmsAdapterBinding)inflateInternal(inflater,
        R.layout.subscription_distance_kms_adapter, root, attachToRoot, bindingComponent);
  }

  public static SubscriptionDistanceKmsAdapterBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; the view must be the root of a view inflated from this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionDistanceKmsAdapterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the given view using this layout's id, then casts it to
    // this type.
    return (SubscriptionDistanceKmsAdapterBinding)bind(bindingComponent, view, R.layout.subscription_distance_kms_adapter);
  }
}
