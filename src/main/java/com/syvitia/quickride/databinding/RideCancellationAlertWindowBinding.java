/*
 * Keeps final references to eighteen views of the ride_cancellation_alert_window layout: three
 * buttons, a checkbox, an editable text field, two recycler views, a horizontal scroll view, three
 * linear layouts, an image view and six text views. None of them is the layout root, which is
 * reached through getRoot(). Static inflate overloads reach ViewDataBinding.inflateInternal and
 * bind overloads reach ViewDataBinding.bind, both with R.layout.ride_cancellation_alert_window,
 * and the overloads without a component pass null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RideCancellationAlertWindowBinding extends ViewDataBinding {
  /**
   * Its name starts with a capital letter, unlike the other fields, and it is looked up by
   * R.id.CancelAlert_with_passengers.
   */
  @NonNull
  public final TextView CancelAlertWithPassengers;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDontCancel;

  /**
   * A LinearLayout with R.id.cancel_partcipant; the similarly named cancelParticipants below is
   * the HorizontalScrollView with R.id.cancel_participants, so the two are not interchangeable.
   */
  @NonNull
  public final LinearLayout cancelPartcipant;

  @NonNull
  public final HorizontalScrollView cancelParticipants;

  @NonNull
  public final LinearLayout compensationLayout;

  @NonNull
  public final AppCompatImageView ivCompensationOnOther;

  /**
   * Both recycler views share a type, so mixing up this field
   * (R.id.list_available_free_cancellations) and listLiverideCancelReason
   * (R.id.list_liveride_cancel_reason) in the constructor would still compile.
   */
  @NonNull
  public final RecyclerView listAvailableFreeCancellations;

  @NonNull
  public final RecyclerView listLiverideCancelReason;

  @NonNull
  public final LinearLayout llCancellationReason;

  @NonNull
  public final TextView reasonWillSharedText;

  @NonNull
  public final TextView rejectReasonAlertTitle;

  /**
   * Unlike buttonCancel and buttonDontCancel, this button's id is R.id.submitButton, in camel case
   * rather than with underscores.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvCancellationPolicyLink;

  @NonNull
  public final TextView tvCancellationSubtitle;

  @NonNull
  public final TextView tvCancellationTitle;

  @NonNull
  public final CheckBox waveOffCheckbox;

  @NonNull
  public final EditText writeReason;

  /**
   * Parameters are in alphabetical field order, the capitalised name first, which differs from the
   * slot order in the id map; each argument must match its field by name.
   */
  public RideCancellationAlertWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView CancelAlertWithPassengers, Button buttonCancel,
      Button buttonDontCancel, LinearLayout cancelPartcipant,
      HorizontalScrollView cancelParticipants, LinearLayout compensationLayout,
      AppCompatImageView ivCompensationOnOther, RecyclerView listAvailableFreeCancellations,
      RecyclerView listLiverideCancelReason, LinearLayout llCancellationReason,
      TextView reasonWillSharedText, TextView rejectReasonAlertTitle, Button submitButton,
      TextView tvCancellationPolicyLink, TextView tvCancellationSubtitle,
      TextView tvCancellationTitle, CheckBox waveOffCheckbox, EditText writeReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CancelAlertWithPassengers = CancelAlertWithPassengers;
    this.buttonCancel = buttonCancel;
    this.buttonDontCancel = buttonDontCancel;
    this.cancelPartcipant = cancelPartcipant;
    this.cancelParticipants = cancelParticipants;
    this.compensationLayout = compensationLayout;
    this.ivCompensationOnOther = ivCompensationOnOther;
    this.listAvailableFreeCancellations = listAvailableFreeCancellations;
    this.listLiverideCancelReason = listLiverideCancelReason;
    this.llCancellationReason = llCancellationReason;
    this.reasonWillSharedText = reasonWillSharedText;
    this.rejectReasonAlertTitle = rejectReasonAlertTitle;
    this.submitButton = submitButton;
    this.tvCancellationPolicyLink = tvCancellationPolicyLink;
    this.tvCancellationSubtitle = tvCancellationSubtitle;
    this.tvCancellationTitle = tvCancellationTitle;
    this.waveOffCheckbox = waveOffCheckbox;
    this.writeReason = writeReason;
  }

  @NonNull
  public static RideCancellationAlertWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RideCancellationAlertWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RideCancellationAlertWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RideCancellationAlertWindowBinding>inflateInternal(inflater, R.layout.ride_cancellation_alert_window, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RideCancellationAlertWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RideCancellationAlertWindowBinding>inflateInternal(inflater, R.layout.ride_cancellation_alert_window, null, false, component);
  }

  /**
   * Returns the binding already stored on the view if there is one; otherwise the view must have
   * been inflated from this layout.
   */
  public static RideCancellationAlertWindowBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RideCancellationAlertWindowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RideCancellationAlertWindowBinding)bind(component, view, R.layout.ride_cancellation_alert_window);
  }
}
