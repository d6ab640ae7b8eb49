/*
 * Binding type for the joined-members layout of a shared ride. It holds five view references and
 * three bindable references, a fragment, a joined-members view object and a view model, which a
 * subclass stores. The static inflate and bind methods follow the same pattern as the item
 * binding: the shorter overloads read the shared mapper, then delegate to overloads that pass this
 * layout's resource id to ViewDataBinding. The getters return the stored references directly; the
 * setters are abstract and implemented by the subclass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideDetailViewBaseFragment;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideJoinedMembersView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserSharedRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class MatchedUserSharedJoinedMembersViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView coRidersTxt;

  @NonNull
  public final RelativeLayout joinedMembersRl;

  @NonNull
  public final RelativeLayout joinedViewRl;

  @NonNull
  public final LinearLayout rideParticipants;

  /**
   * A plain View, so only generic view operations such as visibility are available through it.
   */
  @NonNull
  public final View viewAboveJoinedMember;

  /**
   * Protected so the subclass setter can write it; it stays null until setFragment or a matching
   * setVariable call stores a value.
   */
  @Bindable
  protected MatchedUserSharedRideDetailViewBaseFragment mFragment;

  @Bindable
  protected MatchedUserSharedRideJoinedMembersView mView;

  @Bindable
  protected MatchedUserSharedRideViewModel mViewmodel;

  /**
   * Views arrive in this order from the subclass; joinedViewRl receives the root of the layout.
   */
  public MatchedUserSharedJoinedMembersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView coRidersTxt, RelativeLayout joinedMembersRl,
      RelativeLayout joinedViewRl, LinearLayout rideParticipants, View viewAboveJoinedMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coRidersTxt = coRidersTxt;
    this.joinedMembersRl = joinedMembersRl;
    this.joinedViewRl = joinedViewRl;
    this.rideParticipants = rideParticipants;
    this.viewAboveJoinedMember = viewAboveJoinedMember;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the view is not added to it.
   */
  @NonNull
  public static MatchedUserSharedJoinedMembersViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Touch the shared mapper so it is initialised before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MatchedUserSharedJoinedMembersViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout's resource id through the mapper, so the returned object is the
    // concrete subclass.
    return ViewDataBinding.<MatchedUserSharedJoinedMembersViewBinding>inflateInternal(inflater, R.layout.matched_user_shared_joined_members_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static MatchedUserSharedJoinedMembersViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Touch the shared mapper so it is initialised before inflating.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MatchedUserSharedJoinedMembersViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MatchedUserSharedJoinedMembersViewBinding>inflateInternal(inflater, R.layout.matched_user_shared_joined_members_view, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the lookup is keyed by
   * its resource id.
   */
  public static MatchedUserSharedJoinedMembersViewBinding bind(@NonNull View view) {
    // Touch the shared mapper so it is initialised before binding.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MatchedUserSharedJoinedMembersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MatchedUserSharedJoinedMembersViewBinding)bind(component, view, R.layout.matched_user_shared_joined_members_view);
  }

  /**
   * Returns null until a fragment has been stored.
   */
  @Nullable
  public MatchedUserSharedRideDetailViewBaseFragment getFragment() {
    return mFragment;
  }

  /**
   * The abstract setters let setVariable route values by id without knowing where the subclass
   * keeps them.
   */
  public abstract void setFragment(
      @Nullable MatchedUserSharedRideDetailViewBaseFragment fragment);

  @Nullable
  public MatchedUserSharedRideJoinedMembersView getView() {
    return mView;
  }

  public abstract void setView(@Nullable MatchedUserSharedRideJoinedMembersView view);

  @Nullable
  public MatchedUserSharedRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable MatchedUserSharedRideViewModel viewmodel);
}
