/*
 * Gives typed access to the five views of the taxi_customer_fare_change_dialog layout: a Button,
 * an AppCompatEditText, two AppCompatTextViews and a LinearLayout. It declares no bindable
 * variables, so callers fill and read these views directly. Instances come from the inflate and
 * bind overloads, which route through deprecated forms that hand the layout id to ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class TaxiCustomerFareChangeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatTextView errorTxt;

  @NonNull
  public final LinearLayout llEnterAmount;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views already found in the tree, in alphabetical field order; the local field count
   * goes to the base class.
   */
  public TaxiCustomerFareChangeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, AppCompatEditText editText,
      AppCompatTextView errorTxt, LinearLayout llEnterAmount, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.editText = editText;
    this.errorTxt = errorTxt;
    this.llEnterAmount = llEnterAmount;
    this.title = title;
  }

  @NonNull
  public static TaxiCustomerFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TaxiCustomerFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to inflate(LayoutInflater, Object) with a null component. The dialog view then has
    // no parent, so the root's layout attributes have no parent params to apply to.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TaxiCustomerFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout id and returns the matching binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<TaxiCustomerFareChangeDialogBinding>inflateInternal(inflater, R.layout.taxi_customer_fare_change_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxiCustomerFareChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxiCustomerFareChangeDialogBinding>inflateInternal(inflater, R.layout.taxi_customer_fare_change_dialog, null, false, component);
  }

  @NonNull
  public static TaxiCustomerFareChangeDialogBinding bind(@NonNull View view) {
    // Touches the mapper holder so its static setup has run.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static TaxiCustomerFareChangeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (TaxiCustomerFareChangeDialogBinding)bind(component, view, R.layout.taxi_customer_fare_change_dialog);
  }
}
