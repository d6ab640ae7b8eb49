/*
 * Holds typed references to the views of the payment_methods_bottom_sheet_dialog layout and offers
 * static factories that produce them. The non-deprecated inflate and bind methods first read
 * DataBinderMapperHolder.mapper and then delegate to their deprecated overloads with a null
 * component. Those overloads pass the layout id to ViewDataBinding, which returns the binding for
 * that layout with these final fields already filled through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class PaymentMethodsBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView addWalletDesc;

  @NonNull
  public final RelativeLayout changePaymentMethodRl;

  @NonNull
  public final TextView paymentFailedInfo;

  @NonNull
  public final TextView tvChangePaymentMethod;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final LinearLayout viewHolder;

  /**
   * Each view argument is stored once into a final field, so the references cannot be swapped
   * after construction; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  public PaymentMethodsBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addWalletDesc, RelativeLayout changePaymentMethodRl,
      TextView paymentFailedInfo, TextView tvChangePaymentMethod, TextView tvNote,
      LinearLayout viewHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWalletDesc = addWalletDesc;
    this.changePaymentMethodRl = changePaymentMethodRl;
    this.paymentFailedInfo = paymentFailedInfo;
    this.tvChangePaymentMethod = tvChangePaymentMethod;
    this.tvNote = tvNote;
    this.viewHolder = viewHolder;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the tree stays detached.
   */
  public static PaymentMethodsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static PaymentMethodsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which XML is inflated, so this factory only ever yields views of
    // payment_methods_bottom_sheet_dialog.
    return ViewDataBinding.<PaymentMethodsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.payment_methods_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root view are not turned into layout
   * parameters until it is added to a container.
   */
  public static PaymentMethodsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static PaymentMethodsBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodsBottomSheetDialogBinding>inflateInternal(inflater, R.layout.payment_methods_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view must come from
   * payment_methods_bottom_sheet_dialog.
   */
  public static PaymentMethodsBottomSheetDialogBinding bind(@NonNull View view) {
    // reading the holder makes sure the binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static PaymentMethodsBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout; a binding of any
    // other type makes it throw ClassCastException.
    return (PaymentMethodsBottomSheetDialogBinding)bind(component, view, R.layout.payment_methods_bottom_sheet_dialog);
  }
}
