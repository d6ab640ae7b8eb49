/*
 * Abstract binding for the actionbar_qr_booking layout that holds eight final view references: an
 * image view, a LinearLayout, two RelativeLayouts, two text views and two plain Views. Static
 * inflate and bind factories pass R.layout.actionbar_qr_booking to ViewDataBinding.inflateInternal
 * or bind, and the concrete subclass supplies the views through the constructor. The overloads
 * without a component read DataBinderMapperHolder.mapper before delegating with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionbarQrBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBar;

  @NonNull
  public final RelativeLayout carpoolSelectionLyt;

  @NonNull
  public final AppCompatTextView carpoolTxt;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final RelativeLayout taxiSelectionLyt;

  @NonNull
  public final AppCompatTextView taxiTxt;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBelowCarpool;

  @NonNull
  public final View viewBelowTaxi;

  /**
   * Arguments follow field order rather than the slot order of the subclass's bindings array, so a
   * new view must be added at the same position here and in the subclass's super call.
   */
  public ActionbarQrBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBar, RelativeLayout carpoolSelectionLyt,
      AppCompatTextView carpoolTxt, LinearLayout llActionBar, RelativeLayout taxiSelectionLyt,
      AppCompatTextView taxiTxt, View viewBelowCarpool, View viewBelowTaxi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.carpoolSelectionLyt = carpoolSelectionLyt;
    this.carpoolTxt = carpoolTxt;
    this.llActionBar = llActionBar;
    this.taxiSelectionLyt = taxiSelectionLyt;
    this.taxiTxt = taxiTxt;
    this.viewBelowCarpool = viewBelowCarpool;
    this.viewBelowTaxi = viewBelowTaxi;
  }

  @NonNull
  public static ActionbarQrBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActionbarQrBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the Object-component overload: a null parent and attachToRoot false, so the
    // returned root is not attached to any view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<ActionbarQrBookingBinding>inflateInternal(inflater, R.layout.actionbar_qr_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarQrBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarQrBookingBinding>inflateInternal(inflater, R.layout.actionbar_qr_booking, null, false, component);
  }

  public static ActionbarQrBookingBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarQrBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_qr_booking, since that layout id
    // drives ViewDataBinding.bind.
    return (ActionbarQrBookingBinding)bind(component, view, R.layout.actionbar_qr_booking);
  }
}
