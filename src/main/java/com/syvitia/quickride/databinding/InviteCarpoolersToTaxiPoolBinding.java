/*
 * Gives typed access to the views of the invite_carpoolers_to_taxi_pool layout and holds its three
 * bindable variables: a TaxiLiveRideFragment, an InviteCarpoolersToTaxiPoolView and a
 * TaxiLiveRideViewModel. The views include the invite row with its add-passengers icon, the
 * matched-passenger count text with a Lottie loader, separators and nested containers. Inflate and
 * bind overloads route to ViewDataBinding with this layout id. The subclass implements the
 * abstract setters and decides which variables trigger a rebind. The getters read the protected
 * fields directly, so each returns what its setter last stored, or null before any set.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.InviteCarpoolersToTaxiPoolView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;
public abstract class InviteCarpoolersToTaxiPoolBinding extends ViewDataBinding {
  public final AppCompatImageView imgAddPassengers;

  public final TextView inviteTaxiMatchedPassengersBottomText;

  public final TextView matchedTaxiPassengerCountTv;

  public final LottieAnimationView matchedTaxiPassengerUserCountLoader;

  public final View separatorView;

  public final AppCompatTextView taxiPoolInviteView;

  public final RelativeLayout taxiPoolInviteViewLl;

  public final LinearLayout taxiPoolInviteViewLl1;

  public final RelativeLayout taxiPoolInviteViewRl;

  public final View viewBelowTaxiPoolInviteView;

  /**
   * Written only by the subclass's setFragment; getFragment returns it unchanged.
   */
  protected TaxiLiveRideFragment mFragment;

  /**
   * Written by setView; it is the variable whose changes reach the views in the subclass.
   */
  protected InviteCarpoolersToTaxiPoolView mView;

  /**
   * Written by setViewmodel and returned unchanged by getViewmodel.
   */
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * The ten views arrive in this fixed order from the subclass's bindings array; the variable
   * fields stay null until their setters run.
   */
  public InviteCarpoolersToTaxiPoolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgAddPassengers,
      TextView inviteTaxiMatchedPassengersBottomText, TextView matchedTaxiPassengerCountTv,
      LottieAnimationView matchedTaxiPassengerUserCountLoader, View separatorView,
      AppCompatTextView taxiPoolInviteView, RelativeLayout taxiPoolInviteViewLl,
      LinearLayout taxiPoolInviteViewLl1, RelativeLayout taxiPoolInviteViewRl,
      View viewBelowTaxiPoolInviteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddPassengers = imgAddPassengers;
    this.inviteTaxiMatchedPassengersBottomText = inviteTaxiMatchedPassengersBottomText;
    this.matchedTaxiPassengerCountTv = matchedTaxiPassengerCountTv;
    this.matchedTaxiPassengerUserCountLoader = matchedTaxiPassengerUserCountLoader;
    this.separatorView = separatorView;
    this.taxiPoolInviteView = taxiPoolInviteView;
    this.taxiPoolInviteViewLl = taxiPoolInviteViewLl;
    this.taxiPoolInviteViewLl1 = taxiPoolInviteViewLl1;
    this.taxiPoolInviteViewRl = taxiPoolInviteViewRl;
    this.viewBelowTaxiPoolInviteView = viewBelowTaxiPoolInviteView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; a null component is passed on.
   */
  public static InviteCarpoolersToTaxiPoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  public static InviteCarpoolersToTaxiPoolBinding inflate(LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This overload and the two-argument one below call inflateInternal directly; the others reach
   * it only through them.
   */
  @Deprecated
  public static InviteCarpoolersToTaxiPoolBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_carpoolers_to_taxi_pool, root, attachToRoot, component);
  }

  @Deprecated
  public static InviteCarpoolersToTaxiPoolBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.invite_carpoolers_to_taxi_pool, null, false, component);
  }

  /**
   * Expects a view already inflated from invite_carpoolers_to_taxi_pool.
   */
  public static InviteCarpoolersToTaxiPoolBinding bind(View view) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static InviteCarpoolersToTaxiPoolBinding bind(View view, Object component) {
    // The inherited bind resolves the binding for this layout id, and the cast narrows it to this
    // type.
    return (InviteCarpoolersToTaxiPoolBinding)bind(component, view, R.layout.invite_carpoolers_to_taxi_pool);
  }

  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations decide whether storing the fragment also schedules a rebind.
   */
  public abstract void setFragment(TaxiLiveRideFragment fragment);

  public InviteCarpoolersToTaxiPoolView getView() {
    return mView;
  }

  /**
   * Implementations mark the binding dirty here so that click handling follows the new view.
   */
  public abstract void setView(InviteCarpoolersToTaxiPoolView view);

  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(TaxiLiveRideViewModel viewmodel);
}
