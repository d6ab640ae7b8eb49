/*
 * Declares the view holder for the onboarding vehicle settings dialog: fifteen final view fields,
 * set once by the constructor, plus static factories. Each inflate overload ends in
 * inflateInternal with the dialog layout id. Each bind overload ends in ViewDataBinding.bind on a
 * view that is already inflated. Both return the result typed as this abstract class, while the
 * fields are filled by a subclass such as the Impl. A non-deprecated overload differs from its
 * deprecated twin only in reading the mapper first and passing a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class OnboardVehicleSettingsDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView addVehicleTitle;

  @NonNull
  public final AppCompatImageView bikeSelected;

  @NonNull
  public final AppCompatTextView carModelField;

  @NonNull
  public final AppCompatEditText carRegistrationNameEditText;

  @NonNull
  public final AppCompatImageView carSelected;

  @NonNull
  public final RelativeLayout carVehicleModelLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final AppCompatRadioButton dontHaveHelmetCheckbox;

  @NonNull
  public final AppCompatRadioButton haveHelmetCheckbox;

  @NonNull
  public final LinearLayout helmetLayout;

  @NonNull
  public final RadioGroup helmetRadioGroup;

  @NonNull
  public final RelativeLayout rlRegistrationNo;

  @NonNull
  public final RelativeLayout rlVehicletypeBike;

  @NonNull
  public final RelativeLayout rlVehicletypeCar;

  @NonNull
  public final LinearLayout selectVehicleType;

  /**
   * Takes the views in the same alphabetical order as the fields. A subclass must keep exactly
   * this order: several parameters share a type, for example the two AppCompatImageView and three
   * RelativeLayout parameters, so a swap would still compile but store the wrong view. The
   * component, root and local field count go to ViewDataBinding unchanged.
   */
  public OnboardVehicleSettingsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addVehicleTitle, AppCompatImageView bikeSelected,
      AppCompatTextView carModelField, AppCompatEditText carRegistrationNameEditText,
      AppCompatImageView carSelected, RelativeLayout carVehicleModelLayout,
      AppCompatButton continueButton, AppCompatRadioButton dontHaveHelmetCheckbox,
      AppCompatRadioButton haveHelmetCheckbox, LinearLayout helmetLayout,
      RadioGroup helmetRadioGroup, RelativeLayout rlRegistrationNo, RelativeLayout rlVehicletypeBike,
      RelativeLayout rlVehicletypeCar, LinearLayout selectVehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleTitle = addVehicleTitle;
    this.bikeSelected = bikeSelected;
    this.carModelField = carModelField;
    this.carRegistrationNameEditText = carRegistrationNameEditText;
    this.carSelected = carSelected;
    this.carVehicleModelLayout = carVehicleModelLayout;
    this.continueButton = continueButton;
    this.dontHaveHelmetCheckbox = dontHaveHelmetCheckbox;
    this.haveHelmetCheckbox = haveHelmetCheckbox;
    this.helmetLayout = helmetLayout;
    this.helmetRadioGroup = helmetRadioGroup;
    this.rlRegistrationNo = rlRegistrationNo;
    this.rlVehicletypeBike = rlVehicletypeBike;
    this.rlVehicletypeCar = rlVehicletypeCar;
    this.selectVehicleType = selectVehicleType;
  }

  @NonNull
  public static OnboardVehicleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component, so the call ends up inflating with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static OnboardVehicleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedComponent) {
    // With a null parent and attachToRoot false, the inflated root is attached to nothing. Layout
    // params that only a parent could supply are not created for it, so the caller must add the
    // root to a container itself.
    return inflateInternal(inflater, R.layout.onboard_vehicle_settings_dialog, null, false, deprecatedComponent);
  }

  @NonNull
  public static OnboardVehicleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Both root and attachToRoot are passed on unchanged. When attachToRoot is true the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static OnboardVehicleSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedComponent) {
    // Same layout id as the other overloads. The concrete binding is chosen from this id, so it
    // has to match the layout the subclass was built for.
    return inflateInternal(inflater, R.layout.onboard_vehicle_settings_dialog, root, attachToRoot, deprecatedComponent);
  }

  @NonNull
  public static OnboardVehicleSettingsDialogBinding bind(@NonNull View view) {
    // Touches DataBindingUtil so its mapper is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Binds with a null component. The view has to be the root of an inflated dialog layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static OnboardVehicleSettingsDialogBinding bind(@NonNull View view,
      @Nullable Object deprecatedComponent) {
    // The cast holds only if the binding found for this layout id is of this class, so view must
    // come from the onboarding vehicle settings dialog layout.
    return (OnboardVehicleSettingsDialogBinding) bind(deprecatedComponent, view, R.layout.onboard_vehicle_settings_dialog);
  }
}
