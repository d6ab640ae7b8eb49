/*
 * Binds the views of layout fragment_matched_user_shared_detail_view to typed fields, so callers
 * can use them without looking up views by id. The action bar and the content view are nested
 * bindings for included layouts, not plain views. Two bindable variables, the fragment and the
 * viewmodel, are held here, but their setters are left to the subclass. Each static factory passes
 * this layout's id to ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type. The overloads without a component first read the mapper holder, then call the
 * deprecated overload with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Every view field is final and set once in the constructor, so a binding always refers to the
 * views of the one hierarchy it was built from.
 */
public abstract class FragmentMatchedUserSharedDetailViewBinding extends ViewDataBinding {
  /**
   * Binding of the included action bar layout; its views are reached through this object rather
   * than directly from this class.
   */
  @NonNull
  public final FragmentMatchedUserSharedRideActionBarViewBinding actionBarSharedRide;

  @NonNull
  public final CardView cardMatchedUserDetailViewNavigateGoogle;

  @NonNull
  public final FrameLayout flMapView;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewCurrentLocation;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewNavigateGoogle;

  @NonNull
  public final MatchedUserSharedRideContentViewBinding matchedUserSharedContentView;

  @NonNull
  public final RelativeLayout rideDetailsLyt;

  /**
   * Protected so the subclass setter can write it; the getter returns whatever was last stored,
   * which is null until setFragment or setVariable runs.
   */
  @Bindable
  protected MatchedUserSharedRideDetailViewBaseFragment mFragment;

  @Bindable
  protected MatchedUserSharedRideViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the implementation passes 2, one for each nested binding.
   */
  public FragmentMatchedUserSharedDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentMatchedUserSharedRideActionBarViewBinding actionBarSharedRide,
      CardView cardMatchedUserDetailViewNavigateGoogle, FrameLayout flMapView,
      AppCompatImageView ivMatchedUserDetailViewCurrentLocation,
      AppCompatImageView ivMatchedUserDetailViewNavigateGoogle,
      MatchedUserSharedRideContentViewBinding matchedUserSharedContentView,
      RelativeLayout rideDetailsLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarSharedRide = actionBarSharedRide;
    this.cardMatchedUserDetailViewNavigateGoogle = cardMatchedUserDetailViewNavigateGoogle;
    this.flMapView = flMapView;
    this.ivMatchedUserDetailViewCurrentLocation = ivMatchedUserDetailViewCurrentLocation;
    this.ivMatchedUserDetailViewNavigateGoogle = ivMatchedUserDetailViewNavigateGoogle;
    this.matchedUserSharedContentView = matchedUserSharedContentView;
    this.rideDetailsLyt = rideDetailsLyt;
  }

  /**
   * Abstract so the subclass decides what storing the fragment triggers; the implementation only
   * records it.
   */
  public abstract void setFragment(
      @Nullable MatchedUserSharedRideDetailViewBaseFragment fragment);

  @Nullable
  public MatchedUserSharedRideDetailViewBaseFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable MatchedUserSharedRideViewModel viewmodel);

  @Nullable
  public MatchedUserSharedRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: root supplies layout params, and when
   * attachToRoot is true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentMatchedUserSharedDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared binder mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchedUserSharedDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchedUserSharedDetailViewBinding>inflateInternal(inflater, R.layout.fragment_matched_user_shared_detail_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentMatchedUserSharedDetailViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchedUserSharedDetailViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchedUserSharedDetailViewBinding>inflateInternal(inflater, R.layout.fragment_matched_user_shared_detail_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentMatchedUserSharedDetailViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMatchedUserSharedDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here decides which binding class the base bind creates, and the result
    // is cast to this type.
    return (FragmentMatchedUserSharedDetailViewBinding)bind(component, view, R.layout.fragment_matched_user_shared_detail_view);
  }
}
