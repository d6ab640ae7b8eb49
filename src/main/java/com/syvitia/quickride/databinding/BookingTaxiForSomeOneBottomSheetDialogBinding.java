/*
 * Exposes the views of the layout for booking a taxi for someone else as fourteen typed fields,
 * including text inputs, a checkbox and a RecyclerView. It offers static factories that create the
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.booking_taxi_for_some_one_bottom_sheet_dialog, and both bind overloads end in
 * ViewDataBinding.bind with that id. BookingTaxiForSomeOneBottomSheetDialogBindingImpl locates the
 * views and passes them to the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class BookingTaxiForSomeOneBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionButtonLl;

  @NonNull
  public final LinearLayout addContactLl;

  @NonNull
  public final AppCompatTextView buttonActionName;

  @NonNull
  public final CheckBox checkbPersonal;

  /**
   * Typed as the Material TextInputEditText, so the view at this id must be that class or a
   * subclass of it, or the subclass cast fails.
   */
  @NonNull
  public final TextInputEditText enterMobileNumberET;

  @NonNull
  public final TextView enterNameAndNumberTv;

  @NonNull
  public final TextInputEditText enterNameET;

  @NonNull
  public final LinearLayout enterNameLl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final AppCompatImageView ivTripTypePersonal;

  @NonNull
  public final LinearLayout llMobileNum;

  @NonNull
  public final RelativeLayout personalLl;

  @NonNull
  public final TextView tvTripTypeNamePersonal;

  /**
   * The binding only holds the RecyclerView; its adapter and layout manager must be set by whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView userSelectedContactsRv;

  /**
   * Every field is final and set only here, so a binding refers to one inflated tree for its whole
   * life. _localFieldCount passes through to ViewDataBinding unchanged.
   */
  public BookingTaxiForSomeOneBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionButtonLl, LinearLayout addContactLl,
      AppCompatTextView buttonActionName, CheckBox checkbPersonal,
      TextInputEditText enterMobileNumberET, TextView enterNameAndNumberTv,
      TextInputEditText enterNameET, LinearLayout enterNameLl, TextView errorTv,
      AppCompatImageView ivTripTypePersonal, LinearLayout llMobileNum, RelativeLayout personalLl,
      TextView tvTripTypeNamePersonal, RecyclerView userSelectedContactsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLl = actionButtonLl;
    this.addContactLl = addContactLl;
    this.buttonActionName = buttonActionName;
    this.checkbPersonal = checkbPersonal;
    this.enterMobileNumberET = enterMobileNumberET;
    this.enterNameAndNumberTv = enterNameAndNumberTv;
    this.enterNameET = enterNameET;
    this.enterNameLl = enterNameLl;
    this.errorTv = errorTv;
    this.ivTripTypePersonal = ivTripTypePersonal;
    this.llMobileNum = llMobileNum;
    this.personalLl = personalLl;
    this.tvTripTypeNamePersonal = tvTripTypeNamePersonal;
    this.userSelectedContactsRv = userSelectedContactsRv;
  }

  /**
   * Supplies a null component, so no DataBindingComponent is used. If attachToRoot is false, root
   * only provides layout parameters and the caller must add the returned root; if true, the
   * inflated view is added to root.
   */
  @NonNull
  public static BookingTaxiForSomeOneBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * All inflate paths with a parent end here, so this layout id decides what every inflate builds.
   */
  @NonNull
  @Deprecated
  public static BookingTaxiForSomeOneBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BookingTaxiForSomeOneBottomSheetDialogBinding>inflateInternal(inflater, R.layout.booking_taxi_for_some_one_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply until the root is added
   * somewhere.
   */
  @NonNull
  public static BookingTaxiForSomeOneBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BookingTaxiForSomeOneBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BookingTaxiForSomeOneBottomSheetDialogBinding>inflateInternal(inflater, R.layout.booking_taxi_for_some_one_bottom_sheet_dialog, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of
   * R.layout.booking_taxi_for_some_one_bottom_sheet_dialog.
   */
  public static BookingTaxiForSomeOneBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static BookingTaxiForSomeOneBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id resolves to a subclass of this type.
    return (BookingTaxiForSomeOneBottomSheetDialogBinding)bind(component, view, R.layout.booking_taxi_for_some_one_bottom_sheet_dialog);
  }
}
