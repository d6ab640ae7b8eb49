/*
 * Holds typed references to the views of the filter_bottom_sheet_layout, which groups gender
 * choices, vehicle-type choices, a verified-users switch, a route-match text field with a seek
 * bar, and an apply button. Static factories inflate the layout or wrap an existing view, each
 * passing the same layout id to ViewDataBinding. The library builds the concrete binding, whose
 * constructor passes every looked-up view into the constructor here. All view fields are final, so
 * each points at one widget for the life of the binding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FilterBottomSheetLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView allGender;

  @NonNull
  public final LinearLayout allGenderLayout;

  @NonNull
  public final AppCompatImageView allUserImageView;

  @NonNull
  public final AppCompatImageView allVehicleImageView;

  @NonNull
  public final LinearLayout allVehicleLayout;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout bikeLayout;

  @NonNull
  public final AppCompatImageView bikeVehicleImageView;

  @NonNull
  public final LinearLayout cancelButtonLayout;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final AppCompatImageView carVehicleImageView;

  @NonNull
  public final AppCompatImageView femaleImageView;

  @NonNull
  public final LinearLayout femaleLayout;

  @NonNull
  public final TextView femaleOnly;

  @NonNull
  public final LinearLayout filterDialog;

  @NonNull
  public final AppCompatImageView maleImageView;

  @NonNull
  public final LinearLayout maleLayout;

  @NonNull
  public final TextView maleOnly;

  /**
   * Text entry paired with routeMatchSeekBarInFilter below. Keeping the two values in step is left
   * to the caller, since nothing here links them.
   */
  @NonNull
  public final EditText routeMatchEditText;

  @NonNull
  public final SeekBar routeMatchSeekBarInFilter;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final LinearLayout titleTextViewLayout;

  @NonNull
  public final LinearLayout vehicleOptionLayout;

  @NonNull
  public final TextView vehicleTypeAll;

  @NonNull
  public final TextView vehicleTypeBikeOnly;

  @NonNull
  public final TextView vehicleTypeCarOnly;

  @NonNull
  public final SwitchCompat verifiedUsersOnlySwitch;

  /**
   * Takes 27 views in alphabetical field order. The subclass must pass each widget in the matching
   * position. Many parameters share a type, such as the six AppCompatImageView and nine
   * LinearLayout arguments, so a misplaced view would compile and quietly attach a field to the
   * wrong widget.
   */
  public FilterBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allGender, LinearLayout allGenderLayout,
      AppCompatImageView allUserImageView, AppCompatImageView allVehicleImageView,
      LinearLayout allVehicleLayout, Button applyButton, LinearLayout bikeLayout,
      AppCompatImageView bikeVehicleImageView, LinearLayout cancelButtonLayout,
      LinearLayout carLayout, AppCompatImageView carVehicleImageView,
      AppCompatImageView femaleImageView, LinearLayout femaleLayout, TextView femaleOnly,
      LinearLayout filterDialog, AppCompatImageView maleImageView, LinearLayout maleLayout,
      TextView maleOnly, EditText routeMatchEditText, SeekBar routeMatchSeekBarInFilter,
      TextView titleTextView, LinearLayout titleTextViewLayout, LinearLayout vehicleOptionLayout,
      TextView vehicleTypeAll, TextView vehicleTypeBikeOnly, TextView vehicleTypeCarOnly,
      SwitchCompat verifiedUsersOnlySwitch) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding before the final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.allGender = allGender;
    this.allGenderLayout = allGenderLayout;
    this.allUserImageView = allUserImageView;
    this.allVehicleImageView = allVehicleImageView;
    this.allVehicleLayout = allVehicleLayout;
    this.applyButton = applyButton;
    this.bikeLayout = bikeLayout;
    this.bikeVehicleImageView = bikeVehicleImageView;
    this.cancelButtonLayout = cancelButtonLayout;
    this.carLayout = carLayout;
    this.carVehicleImageView = carVehicleImageView;
    this.femaleImageView = femaleImageView;
    this.femaleLayout = femaleLayout;
    this.femaleOnly = femaleOnly;
    this.filterDialog = filterDialog;
    this.maleImageView = maleImageView;
    this.maleLayout = maleLayout;
    this.maleOnly = maleOnly;
    this.routeMatchEditText = routeMatchEditText;
    this.routeMatchSeekBarInFilter = routeMatchSeekBarInFilter;
    this.titleTextView = titleTextView;
    this.titleTextViewLayout = titleTextViewLayout;
    this.vehicleOptionLayout = vehicleOptionLayout;
    this.vehicleTypeAll = vehicleTypeAll;
    this.vehicleTypeBikeOnly = vehicleTypeBikeOnly;
    this.vehicleTypeCarOnly = vehicleTypeCarOnly;
    this.verifiedUsersOnlySwitch = verifiedUsersOnlySwitch;
  }

  /**
   * Passes a null binding component. With attachToRoot true the inflated tree is added to root, as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation both go through the data binding library for this layout id,
    // and the generic return gives this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FilterBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.filter_bottom_sheet_layout, null, false, component);
  }

  /**
   * Wraps an already-inflated root of this layout instead of inflating a new one, with a null
   * component.
   */
  public static FilterBottomSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FilterBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for this layout id, and the cast assumes that binding is of
    // this class.
    return (FilterBottomSheetLayoutBinding)bind(component, view, R.layout.filter_bottom_sheet_layout);
  }
}
