/*
 * Binds the action bar layout fragment_matched_user_shared_ride_action_bar_view: a title, a back
 * button image, the bar container and a divider line. It holds the same two bindable variables as
 * the detail screen binding, a fragment and a viewmodel, and leaves their setters to the subclass.
 * The static factories follow the same pattern as the detail binding: the overloads without a
 * component read the mapper holder, then delegate to deprecated overloads that pass this layout's
 * id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Typed view fields are final and assigned only in the constructor. The detail screen binding
 * holds an instance of this class for its included action bar.
 */
public abstract class FragmentMatchedUserSharedRideActionBarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionBarTitle;

  @NonNull
  public final AppCompatImageView ivMatchedUserDetailViewBackButton;

  @NonNull
  public final RelativeLayout rlMatchedUserDetailViewActionBar;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass setter; it stays null until a fragment is set on this binding or
   * passed down by the caller.
   */
  @Bindable
  protected MatchedUserSharedRideDetailViewBaseFragment mFragment;

  @Bindable
  protected MatchedUserSharedRideViewModel mViewmodel;

  /**
   * The subclass must pass the views in this exact order. Two different view classes sit between
   * the text view and the plain View, so swapping them would fail to compile, but the order still
   * has to match the field names.
   */
  public FragmentMatchedUserSharedRideActionBarViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionBarTitle,
      AppCompatImageView ivMatchedUserDetailViewBackButton,
      RelativeLayout rlMatchedUserDetailViewActionBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarTitle = actionBarTitle;
    this.ivMatchedUserDetailViewBackButton = ivMatchedUserDetailViewBackButton;
    this.rlMatchedUserDetailViewActionBar = rlMatchedUserDetailViewActionBar;
    this.viewLine = viewLine;
  }

  /**
   * Left to the subclass; the implementation only stores the value.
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
   * Inflates the action bar layout, optionally under root; the returned binding is the concrete
   * class built by ViewDataBinding.
   */
  @NonNull
  public static FragmentMatchedUserSharedRideActionBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared binder mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchedUserSharedRideActionBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id chooses both the XML to inflate and the binding class to build.
    return ViewDataBinding.<FragmentMatchedUserSharedRideActionBarViewBinding>inflateInternal(inflater, R.layout.fragment_matched_user_shared_ride_action_bar_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is a standalone hierarchy that is not attached anywhere.
   */
  @NonNull
  public static FragmentMatchedUserSharedRideActionBarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentMatchedUserSharedRideActionBarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot mean the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<FragmentMatchedUserSharedRideActionBarViewBinding>inflateInternal(inflater, R.layout.fragment_matched_user_shared_ride_action_bar_view, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as one inflated by an include.
   */
  public static FragmentMatchedUserSharedRideActionBarViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMatchedUserSharedRideActionBarViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to the action bar type.
    return (FragmentMatchedUserSharedRideActionBarViewBinding)bind(component, view, R.layout.fragment_matched_user_shared_ride_action_bar_view);
  }
}
