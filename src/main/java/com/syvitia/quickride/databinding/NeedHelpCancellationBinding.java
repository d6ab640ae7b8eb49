/*
 * Gives typed, final access to eleven views of R.layout.need_help_cancellation: four plain Views,
 * five TextViews and two LinearLayouts, all held on an abstract ViewDataBinding. Instances come
 * from the static inflate and bind methods. The non-deprecated overloads read
 * DataBinderMapperHolder.mapper and forward a null component to the deprecated ones. Those hand
 * the layout id to ViewDataBinding and cast what it returns to this type. The constructor receives
 * views that NeedHelpCancellationBindingImpl has already located in the inflated tree.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NeedHelpCancellationBinding extends ViewDataBinding {

  public final View belowIamBusy;

  public final TextView busyInMeeting;

  public final LinearLayout cancellationFeeIncorrect;

  public final TextView notAbleLocateRidegiver;

  public final TextView notGenuine;

  public final TextView rideAutoConfirmed;

  public final TextView rideGiverCrossed;

  public final LinearLayout submitOtherIssue;

  public final View viewBelowAutoconfirm;

  public final View viewBelowNotAbleLocate;

  public final View viewBelowRideGiverCrossed;

  /**
   * Each argument is assigned to the field of the same name, with no check beyond the declared
   * parameter types. A caller must therefore put every view in its matching parameter slot; a
   * swapped pair of TextViews would compile and bind the wrong views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public NeedHelpCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View belowIamBusy, TextView busyInMeeting, LinearLayout cancellationFeeIncorrect,
      TextView notAbleLocateRidegiver, TextView notGenuine, TextView rideAutoConfirmed,
      TextView rideGiverCrossed, LinearLayout submitOtherIssue, View viewBelowAutoconfirm,
      View viewBelowNotAbleLocate, View viewBelowRideGiverCrossed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowIamBusy = belowIamBusy;
    this.busyInMeeting = busyInMeeting;
    this.cancellationFeeIncorrect = cancellationFeeIncorrect;
    this.notAbleLocateRidegiver = notAbleLocateRidegiver;
    this.notGenuine = notGenuine;
    this.rideAutoConfirmed = rideAutoConfirmed;
    this.rideGiverCrossed = rideGiverCrossed;
    this.submitOtherIssue = submitOtherIssue;
    this.viewBelowAutoconfirm = viewBelowAutoconfirm;
    this.viewBelowNotAbleLocate = viewBelowNotAbleLocate;
    this.viewBelowRideGiverCrossed = viewBelowRideGiverCrossed;
  }

  /**
   * attachToRoot true adds the inflated view to root. False uses root only to supply layout
   * parameters, and the caller must add the view itself.
   */
  public static NeedHelpCancellationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NeedHelpCancellationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the library maps need_help_cancellation to this class or a subclass such as
    // NeedHelpCancellationBindingImpl.
    return (NeedHelpCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.need_help_cancellation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the two-argument overload passes a null root and
   * attachToRoot false. The caller has to add the binding's root view to a hierarchy.
   */
  public static NeedHelpCancellationBinding inflate(LayoutInflater inflater) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static NeedHelpCancellationBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NeedHelpCancellationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.need_help_cancellation, null, false, component);
  }

  /**
   * Wraps a view already inflated from need_help_cancellation instead of inflating a new one.
   */
  public static NeedHelpCancellationBinding bind(View view) {
    // ensures DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static NeedHelpCancellationBinding bind(View view, Object component) {
    return (NeedHelpCancellationBinding)ViewDataBinding.bind(component, view, R.layout.need_help_cancellation);
  }
}
