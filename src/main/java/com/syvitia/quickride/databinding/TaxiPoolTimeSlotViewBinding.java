/*
 * Declares the typed binding for the taxi_pool_time_slot_view layout. It holds final fields for
 * the layout's views and three bindable variables (booking fragment, local view and view model)
 * with abstract setters and plain getters. Static factories either inflate the layout or bind an
 * existing view. The short factories pass DataBindingUtil's default component to the
 * component-taking overloads, which call ViewDataBinding with the layout resource. Subclasses
 * supply the setters and decide when views are refreshed.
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

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingFragment;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingLocalView;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingViewModel;

public abstract class TaxiPoolTimeSlotViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cabinText;

  @NonNull
  public final TextView exclusiveFareTv;

  @NonNull
  public final RelativeLayout exclusiveTaxiRl;

  @NonNull
  public final SwitchCompat exclusiveTaxiSwitch;

  @NonNull
  public final TextView exclusiveTaxiText;

  @NonNull
  public final AppCompatImageView extraInfo1;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final AppCompatImageView luggageBag;

  @NonNull
  public final AppCompatTextView taxiPoolDateSlot;

  @NonNull
  public final AppCompatTextView taxiPoolFare;

  @NonNull
  public final AppCompatTextView taxiPoolNote;

  @NonNull
  public final AppCompatTextView taxiPoolTimeSlot;

  @NonNull
  public final RelativeLayout taxiPoolView;

  @NonNull
  public final LinearLayout taxiPoolViewLl;

  /**
   * This is protected so subclass setters can assign it; the getter returns whatever was last
   * stored, which is null until set.
   */
  @Bindable
  protected TaxiBookingFragment mFragment;

  @Bindable
  protected TaxiBookingLocalView mView;

  @Bindable
  protected TaxiBookingViewModel mViewmodel;

  public TaxiPoolTimeSlotViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cabinText, TextView exclusiveFareTv, RelativeLayout exclusiveTaxiRl,
      SwitchCompat exclusiveTaxiSwitch, TextView exclusiveTaxiText,
      AppCompatImageView extraInfo1, View lineView, View lineView1, AppCompatImageView luggageBag,
      AppCompatTextView taxiPoolDateSlot, AppCompatTextView taxiPoolFare,
      AppCompatTextView taxiPoolNote, AppCompatTextView taxiPoolTimeSlot,
      RelativeLayout taxiPoolView, LinearLayout taxiPoolViewLl) {
    // The superclass receives the binding component, the root view and the count of observed local
    // fields. The view arguments are stored as they are for direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinText = cabinText;
    this.exclusiveFareTv = exclusiveFareTv;
    this.exclusiveTaxiRl = exclusiveTaxiRl;
    this.exclusiveTaxiSwitch = exclusiveTaxiSwitch;
    this.exclusiveTaxiText = exclusiveTaxiText;
    this.extraInfo1 = extraInfo1;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.luggageBag = luggageBag;
    this.taxiPoolDateSlot = taxiPoolDateSlot;
    this.taxiPoolFare = taxiPoolFare;
    this.taxiPoolNote = taxiPoolNote;
    this.taxiPoolTimeSlot = taxiPoolTimeSlot;
    this.taxiPoolView = taxiPoolView;
    this.taxiPoolViewLl = taxiPoolViewLl;
  }

  /**
   * Implementations decide whether setting this schedules a rebind; getFragment only returns the
   * stored field.
   */
  public abstract void setFragment(@Nullable TaxiBookingFragment Fragment);

  @Nullable
  public TaxiBookingFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment, for the local view returned by getView.
   */
  public abstract void setView(@Nullable TaxiBookingLocalView View);

  @Nullable
  public TaxiBookingLocalView getView() {
    return mView;
  }

  /**
   * Same contract, for the view model returned by getViewmodel.
   */
  public abstract void setViewmodel(@Nullable TaxiBookingViewModel Viewmodel);

  @Nullable
  public TaxiBookingViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated layout is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static TaxiPoolTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static TaxiPoolTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static TaxiPoolTimeSlotViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaxiPoolTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.taxi_pool_time_slot_view and returns the binding created
    // for it.
    return ViewDataBinding.<TaxiPoolTimeSlotViewBinding>inflateInternal(inflater, R.layout.taxi_pool_time_slot_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaxiPoolTimeSlotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TaxiPoolTimeSlotViewBinding>inflateInternal(inflater, R.layout.taxi_pool_time_slot_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TaxiPoolTimeSlotViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (TaxiPoolTimeSlotViewBinding)bind(component, view, R.layout.taxi_pool_time_slot_view);
  }
}
