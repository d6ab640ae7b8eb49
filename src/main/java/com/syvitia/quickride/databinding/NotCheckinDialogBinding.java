/*
 * Abstract binding for the not-checkin dialog layout, holding the done-button CardView and the
 * passengers RecyclerView as final fields. The non-deprecated inflate and bind overloads first
 * read the shared mapper holder, then pass a null component to the deprecated overloads. Those
 * overloads hand R.layout.not_checkin_dialog to the ViewDataBinding inflate and bind helpers. A
 * concrete subclass such as NotCheckinDialogBindingImpl builds the views it passes to this
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class NotCheckinDialogBinding extends ViewDataBinding {

  @NonNull
  public final CardView notCheckInDoneButton;

  @NonNull
  public final RecyclerView rvPassengers;

  /**
   * The views are stored once, as given. _localFieldCount is the number of observed fields handed
   * to ViewDataBinding.
   */
  public NotCheckinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView notCheckInDoneButton, RecyclerView rvPassengers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notCheckInDoneButton = notCheckInDoneButton;
    this.rvPassengers = rvPassengers;
  }

  @NonNull
  public static NotCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NotCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the two-argument component overload with a null component, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  public static NotCheckinDialogBinding bind(@NonNull View view) {
    // initialises the data binding mapper first
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static NotCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotCheckinDialogBinding>inflateInternal(inflater, R.layout.not_checkin_dialog, null, false, component);
  }

  /**
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static NotCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotCheckinDialogBinding>inflateInternal(inflater, R.layout.not_checkin_dialog, root, attachToRoot, component);
  }

  /**
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static NotCheckinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that the helper returns for this layout id to this type.
    return (NotCheckinDialogBinding)bind(component, view, R.layout.not_checkin_dialog);
  }
}
