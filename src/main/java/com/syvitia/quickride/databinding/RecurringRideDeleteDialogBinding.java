/*
 * Exposes the widgets of the recurring-ride delete dialog layout as final typed fields. These
 * include two buttons, a SwitchCompat, two route text rows and a RecyclerView. The static inflate
 * and bind methods resolve R.layout.recurring_ride_delete_dialog through the data binding base
 * class, and the concrete subclass fills all twenty fields once in its constructor. The layout
 * binds no variables, so callers wire listeners, text and any adapter on these fields directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class RecurringRideDeleteDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonYes;

  @NonNull
  public final AppCompatTextView cancelFollowingRideTv;

  @NonNull
  public final AppCompatTextView deleteRecurringRideTv;

  @NonNull
  public final RelativeLayout deleteRrRv;

  /**
   * Nothing here observes the checked state; callers read and set it on the widget.
   */
  @NonNull
  public final SwitchCompat enableRecurringRidePause;

  @NonNull
  public final ImageView endIv;

  @NonNull
  public final LinearLayout endLocation;

  @NonNull
  public final LinearLayout fromLocation;

  @NonNull
  public final LinearLayout ivArrowAddress;

  @NonNull
  public final Button noButton;

  /**
   * The binding sets no adapter on this list; whatever fills it is set by the caller on this
   * field.
   */
  @NonNull
  public final RecyclerView recurringDateTimeRv;

  @NonNull
  public final RelativeLayout regularRideRlView;

  @NonNull
  public final TextView routeEditFromlocation;

  @NonNull
  public final TextView routeEditTolocation;

  @NonNull
  public final ImageView startIv;

  @NonNull
  public final RelativeLayout switchRecurringRide;

  @NonNull
  public final AppCompatTextView terminalOffOnnTv;

  @NonNull
  public final RelativeLayout textTerminalSwitch;

  /**
   * Typed only as View, so it exposes no widget-specific methods.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final RelativeLayout yesNoRl;

  /**
   * Parameters after _localFieldCount follow alphabetical field-name order. The concrete subclass
   * casts each view to exactly these types, so a widget type changed in the layout must change
   * both here and in its casts.
   */
  public RecurringRideDeleteDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonYes, AppCompatTextView cancelFollowingRideTv,
      AppCompatTextView deleteRecurringRideTv, RelativeLayout deleteRrRv,
      SwitchCompat enableRecurringRidePause, ImageView endIv, LinearLayout endLocation,
      LinearLayout fromLocation, LinearLayout ivArrowAddress, Button noButton,
      RecyclerView recurringDateTimeRv, RelativeLayout regularRideRlView,
      TextView routeEditFromlocation, TextView routeEditTolocation, ImageView startIv,
      RelativeLayout switchRecurringRide, AppCompatTextView terminalOffOnnTv,
      RelativeLayout textTerminalSwitch, View viewOne, RelativeLayout yesNoRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonYes = buttonYes;
    this.cancelFollowingRideTv = cancelFollowingRideTv;
    this.deleteRecurringRideTv = deleteRecurringRideTv;
    this.deleteRrRv = deleteRrRv;
    this.enableRecurringRidePause = enableRecurringRidePause;
    this.endIv = endIv;
    this.endLocation = endLocation;
    this.fromLocation = fromLocation;
    this.ivArrowAddress = ivArrowAddress;
    this.noButton = noButton;
    this.recurringDateTimeRv = recurringDateTimeRv;
    this.regularRideRlView = regularRideRlView;
    this.routeEditFromlocation = routeEditFromlocation;
    this.routeEditTolocation = routeEditTolocation;
    this.startIv = startIv;
    this.switchRecurringRide = switchRecurringRide;
    this.terminalOffOnnTv = terminalOffOnnTv;
    this.textTerminalSwitch = textTerminalSwitch;
    this.viewOne = viewOne;
    this.yesNoRl = yesNoRl;
  }

  /**
   * Delegates with a null component, so the dialog content is inflated with no parent and not
   * attached.
   */
  @NonNull
  public static RecurringRideDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Passing a parent lets layout params resolve against it. attachToRoot decides whether the
   * inflated root is also added to that parent.
   */
  @NonNull
  public static RecurringRideDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecurringRideDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. inflateInternal inflates the fixed layout resource and returns
    // the binding created for it.
    return ViewDataBinding.<RecurringRideDeleteDialogBinding>inflateInternal(inflater, R.layout.recurring_ride_delete_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringRideDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringRideDeleteDialogBinding>inflateInternal(inflater, R.layout.recurring_ride_delete_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout by delegating with a null component.
   */
  public static RecurringRideDeleteDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RecurringRideDeleteDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class resolves the binding registered for this layout id, which is why the cast to
    // this type holds.
    return (RecurringRideDeleteDialogBinding)bind(component, view, R.layout.recurring_ride_delete_dialog);
  }
}
