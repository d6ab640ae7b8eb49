/*
 * Binds the modal_less_dialog layout and exposes two of its text views as final fields. Each
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.modal_less_dialog. The short forms read the mapper holder and forward with a null
 * component, and the deprecated forms take an explicit component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ModalLessDialogBinding extends ViewDataBinding {
  /**
   * The subclass casts slots 1 and 2 of its mapped array to TextView before storing them here, so
   * both views in the layout must be TextViews or a subclass of TextView.
   */
  public final TextView messageText;

  public final TextView messageTextLink;

  public ModalLessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView messageTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.messageTextLink = messageTextLink;
  }

  public static ModalLessDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Reading the holder's static field makes sure that class is initialized before inflation.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component is forwarded, so the deprecated overload does the actual inflateInternal
    // call.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ModalLessDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ModalLessDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_less_dialog, parent, attachToParent, component);
  }

  public static ModalLessDialogBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The overload it reaches inflates without a parent and with attachToParent false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ModalLessDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ModalLessDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.modal_less_dialog, null, false, component);
  }

  public static ModalLessDialogBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Wraps an already inflated view instead of inflating, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ModalLessDialogBinding bind(View view, Object component) {
    return (ModalLessDialogBinding) ViewDataBinding.bind(component, view, R.layout.modal_less_dialog);
  }
}
