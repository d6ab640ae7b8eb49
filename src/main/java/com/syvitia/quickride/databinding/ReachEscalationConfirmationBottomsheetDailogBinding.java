/*
 * Holds the four named views of the reach_escalation_confirmation_bottomsheet_dailog layout, two
 * buttons and two text views, and provides static ways to create that binding. The non-deprecated
 * inflate and bind methods pass a null component to deprecated overloads. Those overloads give the
 * layout id to ViewDataBinding and cast the returned binding to this type. No data variable
 * exists, so all interaction goes through the public view fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ReachEscalationConfirmationBottomsheetDailogBinding extends ViewDataBinding {
  public final AppCompatButton cancel;

  public final AppCompatButton confirmEscalation;

  public final AppCompatTextView reachEscalationDescriptionTv;

  public final AppCompatTextView reachEscalationTv;

  /**
   * The order is cancel, confirmEscalation, then the two text views. Each pair shares a type, so
   * swapping two arguments compiles but wires the wrong view.
   */
  public ReachEscalationConfirmationBottomsheetDailogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton cancel, AppCompatButton confirmEscalation,
      AppCompatTextView reachEscalationDescriptionTv, AppCompatTextView reachEscalationTv) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirmEscalation = confirmEscalation;
    this.reachEscalationDescriptionTv = reachEscalationDescriptionTv;
    this.reachEscalationTv = reachEscalationTv;
  }

  /**
   * Forwards with a null component; with attachToRoot true the views join root.
   */
  public static ReachEscalationConfirmationBottomsheetDailogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Root is null and attachToRoot false, so the caller must add the returned root view itself.
   */
  public static ReachEscalationConfirmationBottomsheetDailogBinding inflate(
      LayoutInflater inflater) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ReachEscalationConfirmationBottomsheetDailogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id.
    return ViewDataBinding.<ReachEscalationConfirmationBottomsheetDailogBinding>inflateInternal(inflater, R.layout.reach_escalation_confirmation_bottomsheet_dailog, root, attachToRoot, component);
  }

  @Deprecated
  public static ReachEscalationConfirmationBottomsheetDailogBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ReachEscalationConfirmationBottomsheetDailogBinding>inflateInternal(inflater, R.layout.reach_escalation_confirmation_bottomsheet_dailog, null, false, component);
  }

  /**
   * Binds a view that was already inflated.
   */
  public static ReachEscalationConfirmationBottomsheetDailogBinding bind(View view) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ReachEscalationConfirmationBottomsheetDailogBinding bind(View view,
      Object component) {
    // The cast assumes view came from this layout.
    return (ReachEscalationConfirmationBottomsheetDailogBinding)bind(component, view, R.layout.reach_escalation_confirmation_bottomsheet_dailog);
  }
}
