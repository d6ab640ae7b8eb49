/*
 * Gives typed access to the views of the taxi_cancelled_layout layout and holds two bindable
 * variables, a TaxiLiveRideFragment and a TaxiLiveRideViewModel. Callers get an instance through
 * inflate or bind, and every public overload ends in one of two deprecated overloads that hand the
 * layout id to the ViewDataBinding base class. The constructor fills the view fields once. A
 * subclass implements the setters that write the two variables, and the getters here read them
 * back.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiCancelledLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final RelativeLayout cancelTxt;

  @NonNull
  public final View dismissButton;

  @NonNull
  public final AppCompatImageView driverIcon;

  @NonNull
  public final TimerButton timerButton;

  @NonNull
  public final TextView tvCancelDesc;

  /**
   * Last fragment given to the subclass's setFragment; null until then, because nothing in this
   * class assigns it.
   */
  protected TaxiLiveRideFragment mFragment;

  protected TaxiLiveRideViewModel mViewmodel;

  /**
   * Stores views already found in the inflated tree. _localFieldCount is passed on as the number
   * of observable fields the base class must track.
   */
  public TaxiCancelledLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancelLayout, RelativeLayout cancelTxt, View dismissButton,
      AppCompatImageView driverIcon, TimerButton timerButton, TextView tvCancelDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelTxt = cancelTxt;
    this.dismissButton = dismissButton;
    this.driverIcon = driverIcon;
    this.timerButton = timerButton;
    this.tvCancelDesc = tvCancelDesc;
  }

  public abstract void setFragment(@Nullable TaxiLiveRideFragment fragment);

  @Nullable
  public TaxiLiveRideFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(@Nullable TaxiLiveRideViewModel viewmodel);

  @Nullable
  public TaxiLiveRideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TaxiCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TaxiCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This resolves to inflate(LayoutInflater, Object), the only two-argument overload. The layout
    // is therefore inflated with no parent, is not attached, and gets a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and builds the matching binding; the explicit type
    // argument only fixes the static return type.
    return ViewDataBinding.<TaxiCancelledLayoutBinding>inflateInternal(inflater, R.layout.taxi_cancelled_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiCancelledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiCancelledLayoutBinding>inflateInternal(inflater, R.layout.taxi_cancelled_layout, null, false, component);
  }

  @NonNull
  public static TaxiCancelledLayoutBinding bind(@NonNull View view) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiCancelledLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base-class bind for this layout id returns a plain
    // ViewDataBinding.
    return (TaxiCancelledLayoutBinding)bind(component, view, R.layout.taxi_cancelled_layout);
  }
}
