/*
 * Holds the views of the add UPI layout (a text field, two text views and a button) plus the
 * dialogue object the layout binds to. It offers inflate and bind entry points that pass this
 * layout's id to ViewDataBinding. setDialogue is abstract, and getDialogue returns whatever
 * mDialogue holds.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.AddUPIIDDialogue;

import unnamed.DataBinderMapperHolder;

@SuppressWarnings("unused")
public abstract class AddUpiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addVehicleImage;

  @NonNull
  public final AppCompatEditText modelEt;

  @NonNull
  public final AppCompatTextView modelMt;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Protected, so a subclass can store the dialogue handed to setDialogue; it is null until
   * assigned.
   */
  protected AddUPIIDDialogue mDialogue;

  public AddUpiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addVehicleImage, AppCompatEditText modelEt, AppCompatTextView modelMt,
      AppCompatButton nextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleImage = addVehicleImage;
    this.modelEt = modelEt;
    this.modelMt = modelMt;
    this.nextButton = nextButton;
  }

  /**
   * Implemented by the concrete binding, and it accepts null.
   */
  public abstract void setDialogue(@Nullable AddUPIIDDialogue dialogue);

  @Nullable
  public AddUPIIDDialogue getDialogue() {
    return mDialogue;
  }

  @NonNull
  public static AddUpiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // With no parent given, the root is inflated unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AddUpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AddUpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent supplies layout parameters, and attachToRoot decides whether the root is
    // added to it.
    return ViewDataBinding.<AddUpiFragmentBinding>inflateInternal(inflater, R.layout.add_upi_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddUpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddUpiFragmentBinding>inflateInternal(inflater, R.layout.add_upi_fragment, null, false, component);
  }

  public static AddUpiFragmentBinding bind(@NonNull View view) {
    // reading the shared mapper makes sure it is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static AddUpiFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type.
    return (AddUpiFragmentBinding)bind(component, view, R.layout.add_upi_fragment);
  }
}
