/*
 * Gives typed access to the four views of the change_contact_email_layout layout: an
 * AppCompatButton, a title AppCompatTextView, a TextInputLayout and a TextInputEditText. It
 * declares no bindable variables, so callers use it only to reach those views. inflate builds the
 * views from the layout and bind wraps an existing tree; both rely on ViewDataBinding to create
 * the concrete subclass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangeContactEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView emailTitleTextView;

  /**
   * A TextInputLayout object, separate from the TextInputEditText in newContactEmailEditText; read
   * the typed text from that other field.
   */
  @NonNull
  public final TextInputLayout inputNewContactEmailEditText;

  @NonNull
  public final TextInputEditText newContactEmailEditText;

  /**
   * Keeps the views the subclass passes, in this parameter order with button first; the
   * observable-field count goes to the base class.
   */
  public ChangeContactEmailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton button, AppCompatTextView emailTitleTextView,
      TextInputLayout inputNewContactEmailEditText, TextInputEditText newContactEmailEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.emailTitleTextView = emailTitleTextView;
    this.inputNewContactEmailEditText = inputNewContactEmailEditText;
    this.newContactEmailEditText = newContactEmailEditText;
  }

  @NonNull
  public static ChangeContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates change_contact_email_layout by resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<ChangeContactEmailLayoutBinding>inflateInternal(inflater, R.layout.change_contact_email_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeContactEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means parent layout parameters are not applied, and the caller adds
    // the root view.
    return ViewDataBinding.<ChangeContactEmailLayoutBinding>inflateInternal(inflater, R.layout.change_contact_email_layout, null, false, component);
  }

  public static ChangeContactEmailLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeContactEmailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result to this type; view must be the root of this layout.
    return (ChangeContactEmailLayoutBinding)bind(component, view, R.layout.change_contact_email_layout);
  }
}
