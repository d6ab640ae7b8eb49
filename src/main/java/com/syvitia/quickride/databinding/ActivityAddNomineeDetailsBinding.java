/*
 * Declares typed, non-null references to the five views of the activity_add_nominee_details
 * layout, with static factories that inflate the layout or wrap an existing view. Each overload
 * without a component forwards to its deprecated sibling with DataBindingUtil's default component,
 * which ends in inflateInternal or bind with R.layout.activity_add_nominee_details. A subclass
 * supplies the views once through the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddNomineeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addNomineeButton;

  @NonNull
  public final TextInputEditText nomineeAge;

  @NonNull
  public final TextInputEditText nomineeName;

  @NonNull
  public final TextInputEditText nomineeNumber;

  @NonNull
  public final Spinner nomineeRelationship;

  /**
   * The subclass must pass the views in this order. The three TextInputEditText parameters share a
   * type, so mixing up name, age and number compiles without error but binds the wrong fields.
   */
  public ActivityAddNomineeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton addNomineeButton, TextInputEditText nomineeAge,
      TextInputEditText nomineeName, TextInputEditText nomineeNumber, Spinner nomineeRelationship) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNomineeButton = addNomineeButton;
    this.nomineeAge = nomineeAge;
    this.nomineeName = nomineeName;
    this.nomineeNumber = nomineeNumber;
    this.nomineeRelationship = nomineeRelationship;
  }

  @NonNull
  public static ActivityAddNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNomineeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_nominee_details, null, false, component);
  }

  @NonNull
  public static ActivityAddNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNomineeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNomineeDetailsBinding>inflateInternal(inflater, R.layout.activity_add_nominee_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNomineeDetailsBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNomineeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddNomineeDetailsBinding)bind(component, view, R.layout.activity_add_nominee_details);
  }
}
