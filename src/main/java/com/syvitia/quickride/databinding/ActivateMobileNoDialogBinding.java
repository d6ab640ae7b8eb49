/*
 * Keeps references to the activate button, activation code input and resend link of the mobile
 * number activation dialog, with static factories tied to R.layout.activate_mobile_no_dialog.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each using that same layout id. The three view fields are final.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivateMobileNoDialogBinding extends ViewDataBinding {
  public final AppCompatButton activateButton;

  public final TextInputEditText activationCodeEditText;

  public final AppCompatTextView resendActivationCodeLinkTextView;

  /**
   * The input field is a material TextInputEditText, so callers read and edit its text through
   * these references.
   */
  public ActivateMobileNoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton activateButton, TextInputEditText activationCodeEditText,
      AppCompatTextView resendActivationCodeLinkTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.activationCodeEditText = activationCodeEditText;
    this.resendActivationCodeLinkTextView = resendActivationCodeLinkTextView;
  }

  public static ActivateMobileNoDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards a null component to the overload that inflates with the layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivateMobileNoDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivateMobileNoDialogBinding>inflateInternal(inflater, R.layout.activate_mobile_no_dialog, root, attachToRoot, component);
  }

  public static ActivateMobileNoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivateMobileNoDialogBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the dialog can attach the resulting root itself.
    return ViewDataBinding.<ActivateMobileNoDialogBinding>inflateInternal(inflater, R.layout.activate_mobile_no_dialog, null, false, component);
  }

  public static ActivateMobileNoDialogBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivateMobileNoDialogBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout.
    return (ActivateMobileNoDialogBinding)bind(component, view, R.layout.activate_mobile_no_dialog);
  }
}
