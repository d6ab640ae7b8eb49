/*
 * Exposes typed references to the seven views of the confirm_cash_payment_bottom_sheet_dialogue
 * layout, including its RelativeLayout root as rlSheet, and declares no bindable variables. Static
 * factories inflate that layout or bind an existing view, each passing the layout id to
 * ViewDataBinding and casting the result to this type. The overloads without a component read
 * DataBinderMapperHolder.mapper, then delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

/**
 * Abstract, so instances come only from a subclass that the factories return.
 */
public abstract class ConfirmCashPaymentBottomSheetDialogueBinding extends ViewDataBinding {

  /**
   * All view fields are final and set once by the constructor, so they can be read right after
   * inflate or bind.
   */
  public final AppCompatImageView cancelDailogue;

  public final AppCompatTextView confirmBtnText;

  public final CardView confirmButton;

  public final AppCompatTextView notConfirmBtnText;

  public final AppCompatTextView paymentLaterDesc;

  public final AppCompatTextView paymentLaterTitle;

  /**
   * Holds the layout's root view itself, unlike the other fields, which hold its children.
   */
  public final RelativeLayout rlSheet;

  /**
   * View arguments must follow the field order; the subclass passes them cast from the views it
   * found.
   */
  public ConfirmCashPaymentBottomSheetDialogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cancelDailogue, AppCompatTextView confirmBtnText,
      CardView confirmButton, AppCompatTextView notConfirmBtnText,
      AppCompatTextView paymentLaterDesc, AppCompatTextView paymentLaterTitle,
      RelativeLayout rlSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelDailogue = cancelDailogue;
    this.confirmBtnText = confirmBtnText;
    this.confirmButton = confirmButton;
    this.notConfirmBtnText = notConfirmBtnText;
    this.paymentLaterDesc = paymentLaterDesc;
    this.paymentLaterTitle = paymentLaterTitle;
    this.rlSheet = rlSheet;
  }

  @NonNull
  public static ConfirmCashPaymentBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With attachToRoot false, root only lends layout parameters and may be null; with true the
    // sheet is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmCashPaymentBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The unchecked cast relies on R.layout.confirm_cash_payment_bottom_sheet_dialogue mapping to
    // this binding class.
    return ViewDataBinding.<ConfirmCashPaymentBottomSheetDialogueBinding>inflateInternal(inflater, R.layout.confirm_cash_payment_bottom_sheet_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCashPaymentBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the root gets no parent layout
    // parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ConfirmCashPaymentBottomSheetDialogueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmCashPaymentBottomSheetDialogueBinding>inflateInternal(inflater, R.layout.confirm_cash_payment_bottom_sheet_dialogue, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated layout of this kind.
   */
  public static ConfirmCashPaymentBottomSheetDialogueBinding bind(@NonNull View view) {
    // reading the holder makes sure the shared mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ConfirmCashPaymentBottomSheetDialogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the matching binding class before the cast back.
    return (ConfirmCashPaymentBottomSheetDialogueBinding)bind(component, view, R.layout.confirm_cash_payment_bottom_sheet_dialogue);
  }
}
