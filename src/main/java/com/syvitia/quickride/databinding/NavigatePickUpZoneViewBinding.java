/*
 * Holds typed references to eight views of the navigate_pick_up_zone_view layout and three
 * bindable variables: a TaxiLiveRideFragment, a NavigatePickUpZoneView and a
 * TaxiLiveRideViewModel. Static factories inflate that layout or attach to a view already inflated
 * from it. The short forms add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.navigate_pick_up_zone_view. The variables are read through plain getters, while their
 * setters are abstract, so storing a value and any reaction to it belong to the concrete subclass.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.NavigatePickUpZoneView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

public abstract class NavigatePickUpZoneViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout confirmedRl;

  @NonNull
  public final AppCompatTextView editVehicleTypeTv;

  @NonNull
  public final AppCompatImageView locationPin;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final CardView otpView;

  @NonNull
  public final TextView taxiOtpText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View view2;

  /**
   * Null until setFragment or setVariable stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected TaxiLiveRideFragment mFragment;

  /**
   * Like mFragment, this stays null until the subclass setter runs.
   */
  @Bindable
  protected NavigatePickUpZoneView mView;

  @Bindable
  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Only the eight views are stored here; the three variables start as null and are filled later
   * through the setters.
   */
  public NavigatePickUpZoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout confirmedRl, AppCompatTextView editVehicleTypeTv,
      AppCompatImageView locationPin, AppCompatTextView messageText, CardView otpView,
      TextView taxiOtpText, AppCompatTextView titleText, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmedRl = confirmedRl;
    this.editVehicleTypeTv = editVehicleTypeTv;
    this.locationPin = locationPin;
    this.messageText = messageText;
    this.otpView = otpView;
    this.taxiOtpText = taxiOtpText;
    this.titleText = titleText;
    this.view2 = view2;
  }

  @NonNull
  public static NavigatePickUpZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigatePickUpZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigatePickUpZoneViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static NavigatePickUpZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NavigatePickUpZoneViewBinding)ViewDataBinding.<NavigatePickUpZoneViewBinding>inflateInternal(inflater, R.layout.navigate_pick_up_zone_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static NavigatePickUpZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NavigatePickUpZoneViewBinding)ViewDataBinding.<NavigatePickUpZoneViewBinding>inflateInternal(inflater, R.layout.navigate_pick_up_zone_view, null, false, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static NavigatePickUpZoneViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a navigate_pick_up_zone_view layout, since the lookup is keyed
    // on that layout id.
    return (NavigatePickUpZoneViewBinding)ViewDataBinding.bind(component, view, R.layout.navigate_pick_up_zone_view);
  }

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  /**
   * Returns the bound NavigatePickUpZoneView variable, not the binding's root view, which
   * ViewDataBinding exposes through getRoot.
   */
  @Nullable
  public NavigatePickUpZoneView getView() {
    return mView;
  }

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract so each concrete binding controls how the value is stored and whether a rebind
   * follows.
   */
  public abstract void setFragment(@Nullable TaxiLiveRideFragment taxiLiveRide);

  public abstract void setView(@Nullable NavigatePickUpZoneView navigatePickUpZoneView);

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);
}
