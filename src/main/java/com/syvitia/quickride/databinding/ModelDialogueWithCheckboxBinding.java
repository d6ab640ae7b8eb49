/*
 * Binds the model_dialogue_with_checkbox layout and exposes five of its views as final fields: a
 * container layout, a checkbox, a title text view and two buttons. The static factories inflate
 * the layout or bind an existing view of it. The short overloads read the mapper holder and
 * delegate with a null component to the deprecated ones. Those deprecated overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ModelDialogueWithCheckboxBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout; the subclass casts slot 3 to this type, so the buttons_view element must
   * be a LinearLayout.
   */
  public final LinearLayout buttonsView;

  public final CheckBox dontShowCheckbox;

  public final TextView modelDialogueTitle;

  /**
   * Both button fields are android.widget.Button. negativeButton comes from slot 5 and
   * positiveButton from slot 4.
   */
  public final Button negativeButton;

  public final Button positiveButton;

  /**
   * Parameters are ordered by field name, not by slot. The subclass must therefore pass slot 3, 2,
   * 1, 5 and then 4, in that sequence.
   */
  public ModelDialogueWithCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonsView, CheckBox dontShowCheckbox,
      TextView modelDialogueTitle, Button negativeButton, Button positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.dontShowCheckbox = dontShowCheckbox;
    this.modelDialogueTitle = modelDialogueTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public static ModelDialogueWithCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Reading this static field initializes DataBinderMapperHolder before the layout is inflated.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Forwards with a null component to the deprecated overload, which holds the inflateInternal
    // call.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ModelDialogueWithCheckboxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (ModelDialogueWithCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_dialogue_with_checkbox, parent, attachToParent, component);
  }

  public static ModelDialogueWithCheckboxBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // The overload reached here inflates with a null parent and attachToParent false, so the
    // caller attaches the root.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ModelDialogueWithCheckboxBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ModelDialogueWithCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.model_dialogue_with_checkbox, null, false, component);
  }

  public static ModelDialogueWithCheckboxBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds to a view already inflated from this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ModelDialogueWithCheckboxBinding bind(View view,
      Object component) {
    return (ModelDialogueWithCheckboxBinding) ViewDataBinding.bind(component, view, R.layout.model_dialogue_with_checkbox);
  }
}
