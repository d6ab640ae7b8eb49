/*
 * Holds typed references to the views of the recurring ride date edit dialog and gives static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * factory ends in the library's inflateInternal or bind, called with this layout's resource id.
 * Those calls build the concrete subclass, which finds the views and passes them to the
 * constructor here. The overloads without a component first read the shared mapper holder, then
 * call the deprecated overloads with a null component. The fields are final and set once, so a
 * binding object never switches to other views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class DialogRecurringTaxiRideEditDateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton bConfirm;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatImageView icCancelEdit;

  @NonNull
  public final RelativeLayout rideEditLayout;

  @NonNull
  public final RecyclerView rvWeekDays;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvWeekSchedule;

  /**
   * v1 and v2 are typed as plain View, so only base View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * _localFieldCount tells the base class how many observable fields to watch for change; the
   * concrete subclass passes 0.
   */
  public DialogRecurringTaxiRideEditDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bConfirm, AppCompatButton editButton,
      AppCompatImageView icCancelEdit, RelativeLayout rideEditLayout, RecyclerView rvWeekDays,
      AppCompatTextView tvStartDate, AppCompatTextView tvWeekSchedule, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bConfirm = bConfirm;
    this.editButton = editButton;
    this.icCancelEdit = icCancelEdit;
    this.rideEditLayout = rideEditLayout;
    this.rvWeekDays = rvWeekDays;
    this.tvStartDate = tvStartDate;
    this.tvWeekSchedule = tvWeekSchedule;
    this.v1 = v1;
    this.v2 = v2;
  }

  @NonNull
  public static DialogRecurringTaxiRideEditDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent and attachToRoot false, the returned root is not in any hierarchy, and the
    // caller must add it to one itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogRecurringTaxiRideEditDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, LayoutInflater gives the root no layout params from a container, so size
    // attributes on the layout's root can be lost until the view is added somewhere.
    return ViewDataBinding.<DialogRecurringTaxiRideEditDateBinding>inflateInternal(inflater, R.layout.dialog_recurring_taxi_ride_edit_date, null, false, component);
  }

  @NonNull
  public static DialogRecurringTaxiRideEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // If root is null, LayoutInflater ignores attachToRoot; if root is given and attachToRoot is
    // true, the tree is added to root before this returns.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogRecurringTaxiRideEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecurringTaxiRideEditDateBinding>inflateInternal(inflater, R.layout.dialog_recurring_taxi_ride_edit_date, root, attachToRoot, component);
  }

  public static DialogRecurringTaxiRideEditDateBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view passed in is expected to be the root of this dialog layout, since the library looks
    // it up by this layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static DialogRecurringTaxiRideEditDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the object the library returns for this layout id is this class's subclass;
    // any other type would throw ClassCastException here.
    return (DialogRecurringTaxiRideEditDateBinding)bind(component, view, R.layout.dialog_recurring_taxi_ride_edit_date);
  }
}
