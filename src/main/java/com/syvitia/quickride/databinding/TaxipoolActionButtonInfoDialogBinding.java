package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class TaxipoolActionButtonInfoDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton bCancel;

  @NonNull
  public final AppCompatButton bConfirm;

  @NonNull
  public final AppCompatTextView informationMessage;

  /**
   * The order is cancel button, confirm button, message. Both buttons share a type, so swapping
   * them in a subclass call would still compile but would bind the wrong views.
   */
  public TaxipoolActionButtonInfoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton bCancel, AppCompatButton bConfirm,
      AppCompatTextView informationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bCancel = bCancel;
    this.bConfirm = bConfirm;
    this.informationMessage = informationMessage;
  }

  @NonNull
  public static TaxipoolActionButtonInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The null component means the deprecated overload inflates with no parent and attachToRoot
    // false; the caller attaches the returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolActionButtonInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for this layout id does not extend this
    // type.
    return ((TaxipoolActionButtonInfoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_action_button_info_dialog, null, false, component));
  }

  @NonNull
  public static TaxipoolActionButtonInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards the caller's parent and attach choice unchanged, adding only a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolActionButtonInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ((TaxipoolActionButtonInfoDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.taxipool_action_button_info_dialog, root, attachToRoot, component));
  }

  @NonNull
  public static TaxipoolActionButtonInfoDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TaxipoolActionButtonInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists instead of inflating; it should be the root of this same
    // layout.
    return (TaxipoolActionButtonInfoDialogBinding)bind(component, view, R.layout.taxipool_action_button_info_dialog);
  }
}
