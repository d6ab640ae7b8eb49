/*
 * Declares the typed handle for the join-status members layout: fourteen public views and three
 * bindable variables, namely a live-ride fragment, a join-status members view and a live-ride view
 * model. The constructor passes the local observable-field count to ViewDataBinding, then assigns
 * each view once to a final field. The three setters are abstract, so a subclass decides how each
 * variable is stored and rebound; the getters return the stored fields, which are null until set.
 * Static inflate and bind overloads supply the default component when none is passed, then inflate
 * or bind the members layout through ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideJoinStatusMembersView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public abstract class TaxiLiveRideJoinStatusMembersViewBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat exclusiveTaxiSwitch;

  @NonNull
  public final LinearLayout exclusiveTaxiSwitchLl;

  @NonNull
  public final TextView exclusiveTaxiText;

  @NonNull
  public final AppCompatImageView imgAddPassengers;

  @NonNull
  public final TextView inviteTaxiMatchedPassengersBottomText;

  @NonNull
  public final AppCompatTextView joinedMembersTv;

  @NonNull
  public final TextView matchedTaxiPassengerCountTv;

  @NonNull
  public final LottieAnimationView matchedTaxiPassengerUserCountLoader;

  @NonNull
  public final RecyclerView recyclerViewTaxiJoinedMember;

  @NonNull
  public final LinearLayout taxiPoolInviteView;

  @NonNull
  public final TextView taxiPoolJoinedDescTv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View taxiPoolJoinedMemberBelowView;

  @NonNull
  public final RelativeLayout taxiPoolJoinedMemberDescRl;

  @NonNull
  public final TextView taxiPoolNextStep;

  /**
   * Each of these three variables starts null and is read back by its matching getter.
   */
  @Bindable
  protected TaxiLiveRideFragment mFragment;

  @Bindable
  protected TaxiLiveRideJoinStatusMembersView mView;

  @Bindable
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Views arrive in the alphabetical order of their field names, so a caller passing them by
   * position must keep that order; all 14 views follow the local field count.
   */
  public TaxiLiveRideJoinStatusMembersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat exclusiveTaxiSwitch, LinearLayout exclusiveTaxiSwitchLl,
      TextView exclusiveTaxiText, AppCompatImageView imgAddPassengers,
      TextView inviteTaxiMatchedPassengersBottomText, AppCompatTextView joinedMembersTv,
      TextView matchedTaxiPassengerCountTv, LottieAnimationView matchedTaxiPassengerUserCountLoader,
      RecyclerView recyclerViewTaxiJoinedMember, LinearLayout taxiPoolInviteView,
      TextView taxiPoolJoinedDescTv, View taxiPoolJoinedMemberBelowView,
      RelativeLayout taxiPoolJoinedMemberDescRl, TextView taxiPoolNextStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exclusiveTaxiSwitch = exclusiveTaxiSwitch;
    this.exclusiveTaxiSwitchLl = exclusiveTaxiSwitchLl;
    this.exclusiveTaxiText = exclusiveTaxiText;
    this.imgAddPassengers = imgAddPassengers;
    this.inviteTaxiMatchedPassengersBottomText = inviteTaxiMatchedPassengersBottomText;
    this.joinedMembersTv = joinedMembersTv;
    this.matchedTaxiPassengerCountTv = matchedTaxiPassengerCountTv;
    this.matchedTaxiPassengerUserCountLoader = matchedTaxiPassengerUserCountLoader;
    this.recyclerViewTaxiJoinedMember = recyclerViewTaxiJoinedMember;
    this.taxiPoolInviteView = taxiPoolInviteView;
    this.taxiPoolJoinedDescTv = taxiPoolJoinedDescTv;
    this.taxiPoolJoinedMemberBelowView = taxiPoolJoinedMemberBelowView;
    this.taxiPoolJoinedMemberDescRl = taxiPoolJoinedMemberDescRl;
    this.taxiPoolNextStep = taxiPoolNextStep;
  }

  /**
   * Abstract, like setView and setViewmodel, so the concrete binding chooses whether setting a
   * variable requests a rebind.
   */
  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  public abstract void setView(@Nullable TaxiLiveRideJoinStatusMembersView view);

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Returns the bound join-status members view, not the layout root; getRoot gives the root.
   */
  @Nullable
  public TaxiLiveRideJoinStatusMembersView getView() {
    return mView;
  }

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the tree is inflated using root's
    // layout parameters but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding bind(@NonNull View view) {
    // Binds a view already inflated from the members layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the members layout and returns the binding with the given type
    // argument.
    return ViewDataBinding.<TaxiLiveRideJoinStatusMembersViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_join_status_members_view, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standing alone.
    return ViewDataBinding.<TaxiLiveRideJoinStatusMembersViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_join_status_members_view, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideJoinStatusMembersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned by ViewDataBinding.bind to this type.
    return (TaxiLiveRideJoinStatusMembersViewBinding)bind(component, view, R.layout.taxi_live_ride_join_status_members_view);
  }
}
