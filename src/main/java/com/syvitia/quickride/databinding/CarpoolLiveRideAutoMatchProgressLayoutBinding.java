/*
 * Declares the seven views and two variables of the live-ride auto-match progress layout, plus
 * static factories that inflate or bind it. The plain inflate and bind overloads forward to
 * deprecated overloads with a null component. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the view fields through
 * the constructor and implements setFragment and setViewmodel. The getters only return the stored
 * values.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CarpoolLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

/**
 * Subclasses must implement the two setters; this class holds the fields and the factory methods.
 */
public abstract class CarpoolLiveRideAutoMatchProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoInviteInfo;

  @NonNull
  public final RelativeLayout autoMatchEnabledLayout;

  @NonNull
  public final RelativeLayout autoMatchRl;

  @NonNull
  public final TextView automatchProgressText;

  @NonNull
  public final AppCompatImageView ivAutoMatch;

  /**
   * Typed as a plain View because the constructor accepts any view for this slot.
   */
  @NonNull
  public final View seprator;

  /**
   * Exposed for callers to read or toggle directly, since no binding expression here updates it.
   */
  @NonNull
  public final SwitchCompat toggleSwitchEnabled;

  /**
   * Null until setFragment or setVariable with the matching id assigns it.
   */
  protected RideViewParentFragment mFragment;

  /**
   * Null until setViewmodel or setVariable with the matching id assigns it.
   */
  protected CarpoolLiveRideViewModel mViewmodel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a caller must pass
   * views in exactly this sequence.
   */
  public CarpoolLiveRideAutoMatchProgressLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoInviteInfo, RelativeLayout autoMatchEnabledLayout,
      RelativeLayout autoMatchRl, TextView automatchProgressText, AppCompatImageView ivAutoMatch,
      View seprator, SwitchCompat toggleSwitchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoInviteInfo = autoInviteInfo;
    this.autoMatchEnabledLayout = autoMatchEnabledLayout;
    this.autoMatchRl = autoMatchRl;
    this.automatchProgressText = automatchProgressText;
    this.ivAutoMatch = ivAutoMatch;
    this.seprator = seprator;
    this.toggleSwitchEnabled = toggleSwitchEnabled;
  }

  public abstract void setFragment(@Nullable RideViewParentFragment fragment);

  @Nullable
  public RideViewParentFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable CarpoolLiveRideViewModel viewmodel);

  @Nullable
  public CarpoolLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Forwards with a null component. When attachToRoot is true, the result's root view is added to
   * root.
   */
  @NonNull
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Uses no parent container, so the inflated view is returned unattached.
   */
  @NonNull
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation for this layout goes through here, keyed by the layout resource id.
    return ViewDataBinding.<CarpoolLiveRideAutoMatchProgressLayoutBinding>inflateInternal(inflater, R.layout.carpool_live_ride_auto_match_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<CarpoolLiveRideAutoMatchProgressLayoutBinding>inflateInternal(inflater, R.layout.carpool_live_ride_auto_match_progress_layout, null, false, component);
  }

  /**
   * The view must have been inflated from this layout; the component passed on is null.
   */
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding mapper holder is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CarpoolLiveRideAutoMatchProgressLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (CarpoolLiveRideAutoMatchProgressLayoutBinding)bind(component, view, R.layout.carpool_live_ride_auto_match_progress_layout);
  }
}
