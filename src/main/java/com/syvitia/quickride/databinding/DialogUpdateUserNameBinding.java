/*
 * Gives typed access to the views of the dialog for updating a user name: a prompt text, two
 * linear layouts, a text input layout with its edit text, and a submit button. The static inflate
 * and bind methods all pass this layout's resource id to the library, which builds the concrete
 * subclass and passes the found views to the constructor. The overloads without a component read
 * the shared mapper holder first, then call the deprecated variants with a null component. Each
 * field is final, so it always refers to the view it was given at construction.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.DataBinderMapperHolder;

public abstract class DialogUpdateUserNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView enterNameTv;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final Button submitNameButton;

  @NonNull
  public final TextInputLayout tvUserName;

  @NonNull
  public final TextInputEditText tvUserNameEditText;

  /**
   * In the concrete subclass this field receives the root view itself, so it and getRoot() are the
   * same view.
   */
  @NonNull
  public final LinearLayout updateUerNameLl;

  public DialogUpdateUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView enterNameTv, LinearLayout llUserName, Button submitNameButton,
      TextInputLayout tvUserName, TextInputEditText tvUserNameEditText,
      LinearLayout updateUerNameLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterNameTv = enterNameTv;
    this.llUserName = llUserName;
    this.submitNameButton = submitNameButton;
    this.tvUserName = tvUserName;
    this.tvUserNameEditText = tvUserNameEditText;
    this.updateUerNameLl = updateUerNameLl;
  }

  @NonNull
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The result has no parent and is not attached, so a dialog that shows it must set it as its
    // content itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false as attachToRoot means no container layout params are
    // applied to the root during inflation.
    return ViewDataBinding.<DialogUpdateUserNameBinding>inflateInternal(inflater, R.layout.dialog_update_user_name, null, false, component);
  }

  @NonNull
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null root makes attachToRoot irrelevant to LayoutInflater; a non-null root with true adds
    // the tree to it at once.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateUserNameBinding>inflateInternal(inflater, R.layout.dialog_update_user_name, root, attachToRoot, component);
  }

  public static DialogUpdateUserNameBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binder mapper is initialized.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The view should be the root of this layout, because the library finds the binding by this
    // layout's id.
    return bind(view, null);
  }

  @Deprecated
  public static DialogUpdateUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the library returns this class's subclass for the layout id;
    // otherwise it throws ClassCastException.
    return (DialogUpdateUserNameBinding)bind(component, view, R.layout.dialog_update_user_name);
  }
}
