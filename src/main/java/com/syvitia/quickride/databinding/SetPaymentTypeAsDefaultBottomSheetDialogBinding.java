/*
 * Gives callers typed, final references to five views of the
 * set_payment_type_as_default_bottom_sheet_dialog layout: a container, a cancel icon, and three
 * text views. It also provides static factories that inflate that layout or bind an existing view.
 * Public no-component overloads read the mapper holder and delegate with a null component to
 * deprecated overloads, which pass the layout id to the data binding library.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class SetPaymentTypeAsDefaultBottomSheetDialogBinding extends ViewDataBinding {
  public final AppCompatTextView cancelAction;

  public final AppCompatImageView cancelIconImageView;

  public final AppCompatTextView selectRelevantType;

  public final RelativeLayout typeRl;

  public final AppCompatTextView yesButton;

  /**
   * Stores each given view as is, with no null check. The subclass in this package passes 0 for
   * the local field count.
   */
  public SetPaymentTypeAsDefaultBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelAction,
      AppCompatImageView cancelIconImageView, AppCompatTextView selectRelevantType,
      RelativeLayout typeRl, AppCompatTextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAction = cancelAction;
    this.cancelIconImageView = cancelIconImageView;
    this.selectRelevantType = selectRelevantType;
    this.typeRl = typeRl;
    this.yesButton = yesButton;
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller places the returned root view
   * itself.
   */
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding inflate(
      LayoutInflater inflater) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding inflate(
      LayoutInflater inflater, Object component) {
    // All component-taking inflate paths pass
    // R.layout.set_payment_type_as_default_bottom_sheet_dialog, which decides what the library
    // returns.
    return ViewDataBinding.<SetPaymentTypeAsDefaultBottomSheetDialogBinding>inflateInternal(inflater, R.layout.set_payment_type_as_default_bottom_sheet_dialog, null, false, component);
  }

  /**
   * If attachToRoot is true the layout is added to root, and the binding is returned either way.
   */
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<SetPaymentTypeAsDefaultBottomSheetDialogBinding>inflateInternal(inflater, R.layout.set_payment_type_as_default_bottom_sheet_dialog, root, attachToRoot, component);
  }

  /**
   * Maps views from a hierarchy already inflated from this layout rather than creating new ones.
   */
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding bind(View view) {
    // reading the holder makes sure the binder mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static SetPaymentTypeAsDefaultBottomSheetDialogBinding bind(View view,
      Object component) {
    // The cast holds only when the library produces a binding for this layout id from the given
    // view.
    return (SetPaymentTypeAsDefaultBottomSheetDialogBinding)bind(component, view, R.layout.set_payment_type_as_default_bottom_sheet_dialog);
  }
}
