/*
 * Exposes the one id-bearing text view of the reschedule_alert_dialog layout as a final field and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * The inflate overloads all end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with R.layout.reschedule_alert_dialog; overloads without a component
 * pass null for it.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class RescheduleAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertText;

  public RescheduleAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertText = alertText;
  }

  @NonNull
  public static RescheduleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RescheduleAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the two-argument component overload, so the view is inflated
    // without a parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RescheduleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RescheduleAlertDialogBinding>inflateInternal(inflater, R.layout.reschedule_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RescheduleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RescheduleAlertDialogBinding>inflateInternal(inflater, R.layout.reschedule_alert_dialog, null, false, component);
  }

  /**
   * A view that already carries a binding, such as a root tagged through setRootTag, yields that
   * same instance instead of a new one.
   */
  public static RescheduleAlertDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RescheduleAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RescheduleAlertDialogBinding)bind(component, view, R.layout.reschedule_alert_dialog);
  }
}
