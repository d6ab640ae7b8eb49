/*
 * Declares the typed handle for the instant-booking reschedule layout: fifteen public view fields,
 * a bindable ride view model, and static factories that inflate or bind that layout. Each view
 * field is final and assigned once in the constructor, so a subclass must supply every view there.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those do the work through ViewDataBinding's inflateInternal and bind,
 * using the reschedule layout id. setModel is left abstract, so a subclass decides how the model
 * field gets written.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel;
import com.google.android.material.slider.Slider;

public abstract class TaxiLiveRideInstantBookingRescheduleViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookingRl;

  @NonNull
  public final AppCompatTextView changeFareMinusIcon;

  @NonNull
  public final AppCompatTextView changeFarePlusIcon;

  @NonNull
  public final AppCompatTextView changedFareAmountTxt;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView fareAmount;

  @NonNull
  public final RelativeLayout fareChangingRl;

  @NonNull
  public final Slider fareSlider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView pickupTime;

  @NonNull
  public final AppCompatTextView rescheduleFare;

  @NonNull
  public final AppCompatTextView retryTrip;

  @NonNull
  public final Button scheduleLater;

  @NonNull
  public final RelativeLayout sheduleLaterRl;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by a subclass's setModel and read back through getModel; null until a model is set.
   */
  @Bindable
  protected TaxiLiveRideViewModel mModel;

  /**
   * Views arrive in the alphabetical order of their field names, after the local observable-field
   * count that is passed on to ViewDataBinding.
   */
  public TaxiLiveRideInstantBookingRescheduleViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookingRl, AppCompatTextView changeFareMinusIcon,
      AppCompatTextView changeFarePlusIcon, AppCompatTextView changedFareAmountTxt,
      AppCompatTextView description, AppCompatTextView fareAmount, RelativeLayout fareChangingRl,
      Slider fareSlider, AppCompatImageView icon, AppCompatTextView pickupTime,
      AppCompatTextView rescheduleFare, AppCompatTextView retryTrip, Button scheduleLater,
      RelativeLayout sheduleLaterRl, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingRl = bookingRl;
    this.changeFareMinusIcon = changeFareMinusIcon;
    this.changeFarePlusIcon = changeFarePlusIcon;
    this.changedFareAmountTxt = changedFareAmountTxt;
    this.description = description;
    this.fareAmount = fareAmount;
    this.fareChangingRl = fareChangingRl;
    this.fareSlider = fareSlider;
    this.icon = icon;
    this.pickupTime = pickupTime;
    this.rescheduleFare = rescheduleFare;
    this.retryTrip = retryTrip;
    this.scheduleLater = scheduleLater;
    this.sheduleLaterRl = sheduleLaterRl;
    this.title = title;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored and whether a rebind follows.
   */
  public abstract void setModel(@Nullable TaxiLiveRideViewModel model);

  @Nullable
  public TaxiLiveRideViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the layout is added to
    // root, and with a null root the inflated root gets no layout parameters from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the reschedule layout rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the reschedule layout and returns the binding typed by the explicit
    // type argument.
    return ViewDataBinding.<TaxiLiveRideInstantBookingRescheduleViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_reschedule_view, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TaxiLiveRideInstantBookingRescheduleViewBinding>inflateInternal(inflater, R.layout.taxi_live_ride_instant_booking_reschedule_view, null, false, component);
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static TaxiLiveRideInstantBookingRescheduleViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding, so it is cast to this type.
    return (TaxiLiveRideInstantBookingRescheduleViewBinding)bind(component, view, R.layout.taxi_live_ride_instant_booking_reschedule_view);
  }
}
