/*
 * Declares the typed view holder for the status message entry dialog layout. It exposes eight of
 * the layout's views as final public fields and offers static factories that either inflate the
 * layout or bind an already inflated view. Every factory path ends in ViewDataBinding with
 * R.layout.status_message_entry_dialog, so all paths refer to the same layout resource. The fields
 * are set once in the constructor and are not reassigned.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class StatusMessageEntryDialogBinding extends ViewDataBinding {
  public final LinearLayout buttonsView;

  public final AppCompatImageView cancelBtn;

  public final View centerLine;

  public final AppCompatTextView statusMessageAlertTitle;

  public final TextInputEditText statusMessageEditText;

  public final Button statusSaveButton;

  public final AppCompatTextView title;

  public final View viewBelowInputStatusMsg;

  /**
   * Receives views that the subclass has already looked up. _localFieldCount goes straight to the
   * superclass, which sizes its table of observed fields from it.
   */
  public StatusMessageEntryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsView, AppCompatImageView cancelBtn, View centerLine,
      AppCompatTextView statusMessageAlertTitle, TextInputEditText statusMessageEditText,
      Button statusSaveButton, AppCompatTextView title, View viewBelowInputStatusMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.cancelBtn = cancelBtn;
    this.centerLine = centerLine;
    this.statusMessageAlertTitle = statusMessageAlertTitle;
    this.statusMessageEditText = statusMessageEditText;
    this.statusSaveButton = statusSaveButton;
    this.title = title;
    this.viewBelowInputStatusMsg = viewBelowInputStatusMsg;
  }

  /**
   * Forwards with a null component, so the result matches the four-argument form called with no
   * binding component.
   */
  public static StatusMessageEntryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching. The two-argument call resolves to the
   * Object-component overload, with a null component.
   */
  public static StatusMessageEntryDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static StatusMessageEntryDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.status_message_entry_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static StatusMessageEntryDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.status_message_entry_dialog, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, with no binding component. The view is expected
   * to come from R.layout.status_message_entry_dialog.
   */
  public static StatusMessageEntryDialogBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static StatusMessageEntryDialogBinding bind(View view, Object component) {
    return (StatusMessageEntryDialogBinding)bind(component, view, R.layout.status_message_entry_dialog);
  }
}
