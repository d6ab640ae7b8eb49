/*
 * Binds the action_bar_customer_care layout, a bar combining navigation, a title, a text search
 * field with search and cancel icons, and call controls, to eight typed view fields. The static
 * inflate and bind methods either inflate that layout or wrap an existing view of it. The public
 * overloads read DataBinderMapperHolder.mapper, then call the deprecated overloads with a null
 * component. Those overloads pass the layout id to ViewDataBinding and cast the returned binding
 * to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionBarCustomerCareBinding extends ViewDataBinding {
  public final AppCompatImageView actionBarBack;

  public final AppCompatImageView actionBarSearchIcon;

  public final AppCompatImageView callImage;

  public final AppCompatImageView cancelSearch;

  public final EditText customerCareSearchEt;

  public final TextView customerCareTittle;

  public final AppCompatImageView ivCallOption;

  public final RelativeLayout taxiCallLayout;

  /**
   * A subclass supplies every view in this exact parameter order. Swapping two views of the same
   * type, such as two of the AppCompatImageViews, would compile but bind the wrong widget to a
   * field.
   */
  public ActionBarCustomerCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBarBack, AppCompatImageView actionBarSearchIcon,
      AppCompatImageView callImage, AppCompatImageView cancelSearch, EditText customerCareSearchEt,
      TextView customerCareTittle, AppCompatImageView ivCallOption,
      RelativeLayout taxiCallLayout) {
    // The parent must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarSearchIcon = actionBarSearchIcon;
    this.callImage = callImage;
    this.cancelSearch = cancelSearch;
    this.customerCareSearchEt = customerCareSearchEt;
    this.customerCareTittle = customerCareTittle;
    this.ivCallOption = ivCallOption;
    this.taxiCallLayout = taxiCallLayout;
  }

  @NonNull
  public static ActionBarCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this factory always produces a customer care bar. root and
    // attachToRoot are forwarded unchanged.
    return (ActionBarCustomerCareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_customer_care, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarCustomerCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Calls the two-argument overload, which inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionBarCustomerCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views are detached until the caller adds
    // them.
    return (ActionBarCustomerCareBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.action_bar_customer_care, null, false, component);
  }

  public static ActionBarCustomerCareBinding bind(@NonNull View view) {
    // Ensures DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null component selects the overload that performs the binding.
    return bind(view, null);
  }

  @Deprecated
  public static ActionBarCustomerCareBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from action_bar_customer_care; the cast assumes that
    // layout.
    return (ActionBarCustomerCareBinding)ViewDataBinding.bind(component, view, R.layout.action_bar_customer_care);
  }
}
