/*
 * Gives typed access to the alert icon, the timer text and the charges text of the waiting_timer
 * layout, and creates instances by inflating that layout or by binding an already inflated root.
 * The non-deprecated methods read the mapper holder and pass a null binding component to the
 * deprecated overloads. Those overloads supply the layout id to ViewDataBinding, whose mapper
 * constructs the concrete subclass that fills the three fields.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class WaitingTimerBinding extends ViewDataBinding {
  public final AppCompatImageView detailsAlertIcon;

  public final AppCompatTextView timerTextView;

  public final AppCompatTextView waitingChargesApplied;

  public WaitingTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView detailsAlertIcon, AppCompatTextView timerTextView,
      AppCompatTextView waitingChargesApplied) {
    // The three fields are final and set only here, from views located by id in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAlertIcon = detailsAlertIcon;
    this.timerTextView = timerTextView;
    this.waitingChargesApplied = waitingChargesApplied;
  }

  public static WaitingTimerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // If attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
    // a non-null root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static WaitingTimerBinding inflate(LayoutInflater inflater) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the returned root is detached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WaitingTimerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates by layout id and returns the mapper-built binding for that id, cast
    // to this type.
    return inflateInternal(inflater, R.layout.waiting_timer, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static WaitingTimerBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent and false flag leave the inflated root unattached.
    return inflateInternal(inflater, R.layout.waiting_timer, null, false, bindingComponent);
  }

  public static WaitingTimerBinding bind(View view) {
    // Reading the holder initializes its static mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null binding component, so no custom component is supplied.
    return bind(view, null);
  }

  @Deprecated
  public static WaitingTimerBinding bind(View view, Object bindingComponent) {
    // The lookup is by layout id, so view should be the root of a waiting_timer tree; any other
    // binding type from the mapper makes the cast throw ClassCastException.
    return (WaitingTimerBinding) bind(bindingComponent, view, R.layout.waiting_timer);
  }
}
