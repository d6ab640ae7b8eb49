/*
 * Gives typed access to the views of the change_mobile_layout layout, and creates that access
 * either by inflating the layout or by attaching to a root view that is already inflated. Each
 * public inflate and bind overload first reads DataBinderMapperHolder.mapper, then forwards to a
 * deprecated overload with a null component. That overload calls ViewDataBinding with
 * R.layout.change_mobile_layout and casts the result to this class. The five view fields are set
 * once in the constructor and are final after that.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import unnamed.DataBinderMapperHolder;
public abstract class ChangeMobileLayoutBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public final AppCompatTextView cancelNoButton;

  public final CountryCodePicker ccp;

  public final AppCompatTextView dwoaTitle;

  public final TextInputEditText newMobileNumberEditText;

  /**
   * Stores views that a subclass has already looked up, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  public ChangeMobileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView cancelNoButton, CountryCodePicker ccp,
      AppCompatTextView dwoaTitle, TextInputEditText newMobileNumberEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cancelNoButton = cancelNoButton;
    this.ccp = ccp;
    this.dwoaTitle = dwoaTitle;
    this.newMobileNumberEditText = newMobileNumberEditText;
  }

  public static ChangeMobileLayoutBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChangeMobileLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ChangeMobileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_mobile_layout, null, false, component);
  }

  public static ChangeMobileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ChangeMobileLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // detached.
    return (ChangeMobileLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.change_mobile_layout, root, attachToRoot, component);
  }

  public static ChangeMobileLayoutBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ChangeMobileLayoutBinding bind(View view, Object component) {
    return (ChangeMobileLayoutBinding) ViewDataBinding.bind(component, view, R.layout.change_mobile_layout);
  }
}
