/*
 * Exposes the three views of the route deviation confirmation sheet, a timer button, a button and
 * a card, together with static methods that inflate that layout or attach to a view already
 * inflated from it. Overloads without a component pass null to the overloads that take one. Those
 * overloads perform the actual inflation or lookup through ViewDataBinding using
 * R.layout.route_deviation_confirm_bottom_sheet_dialogue.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dhruv.timerbutton.TimerButton;
import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class RouteDeviationConfirmBottomSheetDialogueBinding extends ViewDataBinding {
  public final TimerButton confirmTimerButton;

  public final Button routeDeviationConfirmCardview;

  public final CardView undoRouteDeviation;

  /**
   * The argument order must match the slots the concrete subclass passes. _localFieldCount is
   * forwarded to size the base class's observer list.
   */
  public RouteDeviationConfirmBottomSheetDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimerButton confirmTimerButton, Button routeDeviationConfirmCardview,
      CardView undoRouteDeviation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTimerButton = confirmTimerButton;
    this.routeDeviationConfirmCardview = routeDeviationConfirmCardview;
    this.undoRouteDeviation = undoRouteDeviation;
  }

  /**
   * attachToParent follows LayoutInflater: true adds the inflated root to parent, and false only
   * uses parent's layout parameters.
   */
  public static RouteDeviationConfirmBottomSheetDialogueBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Reads the shared mapper; the value is unused.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  public static RouteDeviationConfirmBottomSheetDialogueBinding inflate(
      LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static RouteDeviationConfirmBottomSheetDialogueBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // The cast holds only when the binding built for this layout id is of this type.
    return (RouteDeviationConfirmBottomSheetDialogueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.route_deviation_confirm_bottom_sheet_dialogue, parent, attachToParent, component);
  }

  @Deprecated
  public static RouteDeviationConfirmBottomSheetDialogueBinding inflate(
      LayoutInflater inflater, Object component) {
    return (RouteDeviationConfirmBottomSheetDialogueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.route_deviation_confirm_bottom_sheet_dialogue, null, false, component);
  }

  /**
   * The view should be the root inflated from this layout.
   */
  public static RouteDeviationConfirmBottomSheetDialogueBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static RouteDeviationConfirmBottomSheetDialogueBinding bind(View view,
      Object component) {
    return (RouteDeviationConfirmBottomSheetDialogueBinding)ViewDataBinding.bind(component, view, R.layout.route_deviation_confirm_bottom_sheet_dialogue);
  }
}
