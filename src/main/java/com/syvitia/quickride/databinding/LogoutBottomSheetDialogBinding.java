/*
 * Holds typed references to the three views of logout_bottom_sheet_dialog: a buttons container, a
 * positive button and a negative button. It declares no bound variables, so a binding only exposes
 * views. The static inflate and bind methods create instances. The component-free overloads read
 * DataBinderMapperHolder.mapper, then pass a null component to the deprecated overloads, which
 * give the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class LogoutBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Keeps the views chosen by the subclass; the root itself gets no field here.
   */
  public LogoutBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsView, Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @NonNull
  public static LogoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Delegates with a null component, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LogoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutBottomSheetDialogBinding>inflateInternal(inflater, R.layout.logout_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LogoutBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // wherever it is shown.
    return ViewDataBinding.<LogoutBottomSheetDialogBinding>inflateInternal(inflater, R.layout.logout_bottom_sheet_dialog, null, false, component);
  }

  public static LogoutBottomSheetDialogBinding bind(@NonNull View view) {
    // reading the mapper makes sure its holder class is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static LogoutBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the layout id picks the binding, and the cast narrows
    // the result.
    return (LogoutBottomSheetDialogBinding)bind(component, view, R.layout.logout_bottom_sheet_dialog);
  }
}
