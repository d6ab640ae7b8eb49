/*
 * Holds typed references to the charges text and the fare break-up RecyclerView of the dialog
 * listing payments added by the driver. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the payments_added_by_driver_dialog layout id.
 * Those calls return the concrete subclass that fills the two fields. Each factory passes null as
 * the component unless the caller supplies one.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class PaymentsAddedByDriverDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chargesAddTxt;

  /**
   * Only the RecyclerView is exposed; its adapter and layout manager must be set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rvFareBreakUp;

  public PaymentsAddedByDriverDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView chargesAddTxt, RecyclerView rvFareBreakUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargesAddTxt = chargesAddTxt;
    this.rvFareBreakUp = rvFareBreakUp;
  }

  @NonNull
  public static PaymentsAddedByDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component rather than the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PaymentsAddedByDriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PaymentsAddedByDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentsAddedByDriverDialogBinding>inflateInternal(inflater, R.layout.payments_added_by_driver_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentsAddedByDriverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentsAddedByDriverDialogBinding>inflateInternal(inflater, R.layout.payments_added_by_driver_dialog, null, false, component);
  }

  /**
   * The view must be the root of a payments_added_by_driver_dialog layout, because the layout id
   * selects which binding is built.
   */
  public static PaymentsAddedByDriverDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PaymentsAddedByDriverDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentsAddedByDriverDialogBinding)bind(component, view, R.layout.payments_added_by_driver_dialog);
  }
}
