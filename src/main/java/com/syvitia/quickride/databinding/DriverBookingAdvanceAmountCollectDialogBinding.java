/*
 * Declares the typed handle for the driver_booking_advance_amount_collect_dialog layout. Its
 * public final fields hold text views, a button, linear and relative containers, two plain views
 * and one nested binding for an included layout, each set once by the constructor. The static
 * inflate and bind methods resolve that fixed layout resource through ViewDataBinding and cast the
 * result to this type. The overloads without a component parameter load the mapper holder first,
 * then delegate to the deprecated component-taking overloads with null.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class DriverBookingAdvanceAmountCollectDialogBinding extends ViewDataBinding {
  public final RelativeLayout addWalletView;

  public final TextView bookingAmount;

  public final TextView bookingAmountInfo;

  public final Button buttonPayNow;

  public final TextView inviteButton;

  /**
   * This field holds the binding of an included layout rather than a view. The included layout's
   * own views are reached through this object.
   */
  public final LinkedWalletPaymentDetailsBinding linkedWalletDetails;

  public final LinearLayout llShareLayout;

  public final TextView paymentMethod;

  public final TextView points;

  public final RelativeLayout rlAddPayment;

  public final TextView tvPaymentDesc;

  public final TextView tvTitlePayment;

  public final View view;

  public final View view1;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the subclass can register. Every other argument is stored as passed, so a null argument leaves
   * its field null for the binding's lifetime.
   */
  public DriverBookingAdvanceAmountCollectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addWalletView, TextView bookingAmount,
      TextView bookingAmountInfo, Button buttonPayNow, TextView inviteButton,
      LinkedWalletPaymentDetailsBinding linkedWalletDetails, LinearLayout llShareLayout,
      TextView paymentMethod, TextView points, RelativeLayout rlAddPayment, TextView tvPaymentDesc,
      TextView tvTitlePayment, View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWalletView = addWalletView;
    this.bookingAmount = bookingAmount;
    this.bookingAmountInfo = bookingAmountInfo;
    this.buttonPayNow = buttonPayNow;
    this.inviteButton = inviteButton;
    this.linkedWalletDetails = linkedWalletDetails;
    this.llShareLayout = llShareLayout;
    this.paymentMethod = paymentMethod;
    this.points = points;
    this.rlAddPayment = rlAddPayment;
    this.tvPaymentDesc = tvPaymentDesc;
    this.tvTitlePayment = tvTitlePayment;
    this.view = view;
    this.view1 = view1;
  }

  public static DriverBookingAdvanceAmountCollectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DriverBookingAdvanceAmountCollectDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this one layout resource and returns the binding created for it.
    // The cast holds because the resource id is fixed to this layout.
    return (DriverBookingAdvanceAmountCollectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_booking_advance_amount_collect_dialog, root, attachToRoot, component);
  }

  public static DriverBookingAdvanceAmountCollectDialogBinding inflate(LayoutInflater inflater) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passing a null parent inflates the tree detached, with no parent layout parameters applied
    // to its root.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DriverBookingAdvanceAmountCollectDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // This is the same path as the four-argument overload, with the parent fixed to null and
    // attachToRoot fixed to false.
    return (DriverBookingAdvanceAmountCollectDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.driver_booking_advance_amount_collect_dialog, null, false, component);
  }

  public static DriverBookingAdvanceAmountCollectDialogBinding bind(View view) {
    // makes sure the binding mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view is expected to be the root of an already inflated tree of this layout. The binding
    // is built over it, or looked up if one already exists.
    return bind(view, null);
  }

  @Deprecated
  public static DriverBookingAdvanceAmountCollectDialogBinding bind(View view, Object component) {
    // The layout id passed here ties the lookup to this layout, so the returned object can be cast
    // to this type.
    return (DriverBookingAdvanceAmountCollectDialogBinding)bind(component, view, R.layout.driver_booking_advance_amount_collect_dialog);
  }
}
