/*
 * Declares the binding for the matched_user_shared_ride_content_view layout: two included layouts
 * exposed as nested bindings, and three bindable variables (a fragment, a content view and a view
 * model) that a concrete subclass stores and forwards. Callers get an instance from the static
 * inflate or bind methods, each of which ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. They then assign variables through the abstract setters and read them back
 * through the getters.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideContentView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class MatchedUserSharedRideContentViewBinding extends ViewDataBinding {
  /**
   * Nested binding for the first included layout; the field is final, so it is fixed at
   * construction from what the subclass passes in.
   */
  @NonNull
  public final FragmentSharedRiderRideJoinRideBinding fragmentSharedRideLyt;

  @NonNull
  public final MatchedUserSharedJoinedMembersViewBinding joinedMembersLyt;

  /**
   * Backing fields for the three bindable variables; this class only reads them, and writes go
   * through the abstract setters that the subclass implements.
   */
  @Bindable
  protected MatchedUserSharedRideDetailViewBaseFragment mFragment;

  @Bindable
  protected MatchedUserSharedRideContentView mView;

  @Bindable
  protected MatchedUserSharedRideViewModel mViewmodel;

  /**
   * Hands the binding component, root view and count of observed local fields to ViewDataBinding,
   * then stores the two nested bindings, which the subclass takes from its mapped view array.
   */
  public MatchedUserSharedRideContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentSharedRiderRideJoinRideBinding fragmentSharedRideLyt,
      MatchedUserSharedJoinedMembersViewBinding joinedMembersLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSharedRideLyt = fragmentSharedRideLyt;
    this.joinedMembersLyt = joinedMembersLyt;
  }

  /**
   * Implementations decide whether setting the fragment marks anything dirty or schedules a
   * rebind; the getter below returns the last stored value, which may be null.
   */
  public abstract void setFragment(
      @Nullable MatchedUserSharedRideDetailViewBaseFragment fragment);

  @Nullable
  public MatchedUserSharedRideDetailViewBaseFragment getFragment() {
    return mFragment;
  }

  public abstract void setView(@Nullable MatchedUserSharedRideContentView view);

  @Nullable
  public MatchedUserSharedRideContentView getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable MatchedUserSharedRideViewModel viewmodel);

  @Nullable
  public MatchedUserSharedRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes a null binding component to the four-argument overload, so the layout is inflated
   * against root and attached to it only when attachToRoot is true.
   */
  @NonNull
  public static MatchedUserSharedRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment by going through the two-argument overload with a
   * null component.
   */
  @NonNull
  public static MatchedUserSharedRideContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchedUserSharedRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with this layout's id; this one fixes
    // root to null and attachToRoot to false.
    return ViewDataBinding.<MatchedUserSharedRideContentViewBinding>inflateInternal(inflater, R.layout.matched_user_shared_ride_content_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MatchedUserSharedRideContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchedUserSharedRideContentViewBinding>inflateInternal(inflater, R.layout.matched_user_shared_ride_content_view, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, passing a null component to the
   * overload below.
   */
  public static MatchedUserSharedRideContentViewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchedUserSharedRideContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id; the cast holds only if the
    // view came from matched_user_shared_ride_content_view.
    return (MatchedUserSharedRideContentViewBinding)bind(component, view, R.layout.matched_user_shared_ride_content_view);
  }
}
