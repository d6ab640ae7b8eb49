/*
 * Gives typed access to the twenty-two views of the subscription screen layout and holds its two
 * data variables, the fragment and the view model. The setters are abstract: the concrete subclass
 * stores each value and decides whether it triggers a rebind, while the getters here just return
 * the stored field. Static inflate and bind factories go through inflateInternal or the library
 * bind call with the subscription fragment layout id, then cast the result to this type. Views are
 * passed once to the constructor and stored in final fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is assigned exactly once in the constructor and can't be
   * reassigned afterwards.
   */
  @NonNull
  public final LinearLayout activeSubscriptionLyt;

  @NonNull
  public final View devider;

  @NonNull
  public final AppCompatTextView distanceUsageDetailsTextView;

  @NonNull
  public final AppCompatTextView expireTextView;

  @NonNull
  public final LinearLayout historyLyt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView subscriptionActiveTextView;

  @NonNull
  public final RelativeLayout subscriptionButtonLyt;

  @NonNull
  public final RelativeLayout subscriptionDetailsLyt;

  @NonNull
  public final AppCompatTextView subscriptionDistanceKmsTextView;

  @NonNull
  public final AppCompatTextView subscriptionDistanceTextView;

  @NonNull
  public final AppCompatTextView subscriptionDistanceUsedTextView;

  @NonNull
  public final AppCompatTextView subscriptionDistanceUsedTextView2;

  @NonNull
  public final FrameLayout subscriptionFrameLyt;

  @NonNull
  public final AppCompatTextView subscriptionKmsTextView;

  @NonNull
  public final AppCompatTextView subscriptionKmsTextView2;

  @NonNull
  public final AppCompatTextView subscriptionPackageTextView1;

  @NonNull
  public final RelativeLayout subscriptionRecyclerLyt;

  @NonNull
  public final RecyclerView subscriptionRecyclerView;

  @NonNull
  public final RelativeLayout subscriptionRupeesLyt;

  @NonNull
  public final RelativeLayout subscriptionTakenByUserLyt;

  /**
   * Written only by setFragment in the subclass. There, a change marks the binding dirty and leads
   * to the click listener being rebuilt for the new fragment.
   */
  @Bindable
  protected SubscriptionFragment mFragment;

  /**
   * Written by the subclass's setViewmodel, which stores it without requesting a rebind.
   */
  @Bindable
  protected SubscriptionViewModel mViewmodel;

  public SubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeSubscriptionLyt, View devider,
      AppCompatTextView distanceUsageDetailsTextView, AppCompatTextView expireTextView,
      LinearLayout historyLyt, ProgressBar progressBar, View separatorView,
      AppCompatTextView subscriptionActiveTextView, RelativeLayout subscriptionButtonLyt,
      RelativeLayout subscriptionDetailsLyt, AppCompatTextView subscriptionDistanceKmsTextView,
      AppCompatTextView subscriptionDistanceTextView,
      AppCompatTextView subscriptionDistanceUsedTextView,
      AppCompatTextView subscriptionDistanceUsedTextView2, FrameLayout subscriptionFrameLyt,
      AppCompatTextView subscriptionKmsTextView, AppCompatTextView subscriptionKmsTextView2,
      AppCompatTextView subscriptionPackageTextView1, RelativeLayout subscriptionRecyclerLyt,
      RecyclerView subscriptionRecyclerView, RelativeLayout subscriptionRupeesLyt,
      RelativeLayout subscriptionTakenByUserLyt) {
    // _localFieldCount is the number of observables the parent tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSubscriptionLyt = activeSubscriptionLyt;
    this.devider = devider;
    this.distanceUsageDetailsTextView = distanceUsageDetailsTextView;
    this.expireTextView = expireTextView;
    this.historyLyt = historyLyt;
    this.progressBar = progressBar;
    this.separatorView = separatorView;
    this.subscriptionActiveTextView = subscriptionActiveTextView;
    this.subscriptionButtonLyt = subscriptionButtonLyt;
    this.subscriptionDetailsLyt = subscriptionDetailsLyt;
    this.subscriptionDistanceKmsTextView = subscriptionDistanceKmsTextView;
    this.subscriptionDistanceTextView = subscriptionDistanceTextView;
    this.subscriptionDistanceUsedTextView = subscriptionDistanceUsedTextView;
    this.subscriptionDistanceUsedTextView2 = subscriptionDistanceUsedTextView2;
    this.subscriptionFrameLyt = subscriptionFrameLyt;
    this.subscriptionKmsTextView = subscriptionKmsTextView;
    this.subscriptionKmsTextView2 = subscriptionKmsTextView2;
    this.subscriptionPackageTextView1 = subscriptionPackageTextView1;
    this.subscriptionRecyclerLyt = subscriptionRecyclerLyt;
    this.subscriptionRecyclerView = subscriptionRecyclerView;
    this.subscriptionRupeesLyt = subscriptionRupeesLyt;
    this.subscriptionTakenByUserLyt = subscriptionTakenByUserLyt;
  }

  /**
   * The subclass stores the fragment, sets dirty bit 0x1 and requests a rebind so the click
   * handler follows the new value. Null is accepted and leads to the click listener being removed
   * on the next pass.
   */
  public abstract void setFragment(@Nullable SubscriptionFragment fragment);

  @Nullable
  public SubscriptionFragment getFragment() {
    // Null until setFragment has been called.
    return mFragment;
  }

  /**
   * The subclass only stores the value here; no binding expression depends on it.
   */
  public abstract void setViewmodel(@Nullable SubscriptionViewModel viewmodel);

  @Nullable
  public SubscriptionViewModel getViewmodel() {
    // Null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Same as the form with a parent and attachToRoot false, given a null parent; the screen is
    // inflated detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal is given this layout's own id.
    return (SubscriptionFragmentBinding)inflateInternal(inflater, R.layout.subscription_fragment,
        null, false, bindingComponent);
  }

  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies the layout parameters; with attachToRoot true, the inflated screen is also
    // added to root.
    return (SubscriptionFragmentBinding)inflateInternal(inflater, R.layout.subscription_fragment,
        root, attachToRoot, bindingComponent);
  }

  public static SubscriptionFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component; the view must be the root of a view inflated from this
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static SubscriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view using this layout's id, then casts it to this
    // type.
    return (SubscriptionFragmentBinding)bind(bindingComponent, view, R.layout.subscription_fragment);
  }
}
