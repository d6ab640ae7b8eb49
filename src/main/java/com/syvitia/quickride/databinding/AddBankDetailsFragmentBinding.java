/*
 * Holds final references to the input fields, their wrapping layouts, the button and the
 * containers of the add_bank_details_fragment layout, along with three protected references: a
 * fragment and two view models. The fragment and the AddBankDetailsViewModel go through abstract
 * setters, so the concrete subclass decides how they are stored. Their getters just return the
 * protected fields. setAddBankViewModel is concrete and only assigns its field. Inflating or
 * wrapping a view ends in the deprecated overloads, which pass this layout's id to the library
 * with a null component unless one is given.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.AddBankDetailsFragment;
import com.syvitia.quickride.androidapp.account.encash.AddBankDetailsViewModel;
import com.syvitia.quickride.androidapp.qrwallet.AddBankAccountForWithdrawViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.DataBinderMapperHolder;

public abstract class AddBankDetailsFragmentBinding extends ViewDataBinding {
  public final TextInputEditText bankAccountNoEt;

  public final TextInputLayout bankAccountNoLyt;

  public final TextInputEditText bankConfirmAccountNoEt;

  public final TextInputLayout bankConfirmAccountNoLyt;

  public final TextInputEditText bankNameEt;

  public final TextInputLayout bankNameLyt;

  public final TextInputEditText beneficiaryNameEt;

  public final TextInputLayout beneficiaryNameLyt;

  public final LinearLayout driverBankDetailsLayout;

  public final TextInputEditText ifscCodeEt;

  public final TextInputLayout ifscCodeLyt;

  public final Button nextButton;

  public final LinearLayout parentLinearLyt;

  /**
   * Written by the subclass. getFragment returns it unchanged, including null before anything is
   * stored.
   */
  protected AddBankDetailsFragment mFragment;

  protected AddBankDetailsViewModel mViewmodel;

  /**
   * Null until setAddBankViewModel stores a value (the withdrawal screen's view model).
   */
  protected AddBankAccountForWithdrawViewModel mAddBankViewModel;

  /**
   * The thirteen views arrive already cast, in this parameter order. The three model references
   * are not parameters and start as null.
   */
  public AddBankDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText bankAccountNoEt, TextInputLayout bankAccountNoLyt,
      TextInputEditText bankConfirmAccountNoEt, TextInputLayout bankConfirmAccountNoLyt,
      TextInputEditText bankNameEt, TextInputLayout bankNameLyt,
      TextInputEditText beneficiaryNameEt, TextInputLayout beneficiaryNameLyt,
      LinearLayout driverBankDetailsLayout, TextInputEditText ifscCodeEt,
      TextInputLayout ifscCodeLyt, Button nextButton, LinearLayout parentLinearLyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccountNoEt = bankAccountNoEt;
    this.bankAccountNoLyt = bankAccountNoLyt;
    this.bankConfirmAccountNoEt = bankConfirmAccountNoEt;
    this.bankConfirmAccountNoLyt = bankConfirmAccountNoLyt;
    this.bankNameEt = bankNameEt;
    this.bankNameLyt = bankNameLyt;
    this.beneficiaryNameEt = beneficiaryNameEt;
    this.beneficiaryNameLyt = beneficiaryNameLyt;
    this.driverBankDetailsLayout = driverBankDetailsLayout;
    this.ifscCodeEt = ifscCodeEt;
    this.ifscCodeLyt = ifscCodeLyt;
    this.nextButton = nextButton;
    this.parentLinearLyt = parentLinearLyt;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment is stored and whether a rebind is
   * requested.
   */
  public abstract void setFragment(AddBankDetailsFragment fragment);

  public AddBankDetailsFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, this is implemented by the concrete binding. getViewmodel returns the field
   * as is.
   */
  public abstract void setViewmodel(AddBankDetailsViewModel viewmodel);

  public AddBankDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Unlike the two abstract setters, this only assigns the field: in this class it marks nothing
   * dirty, requests no rebind, and has no getter that reads the value back.
   */
  public void setAddBankViewModel(AddBankAccountForWithdrawViewModel addBankViewModel) {
    this.mAddBankViewModel = addBankViewModel;
  }

  /**
   * Passes a null component through the two-argument deprecated overload, so the root is inflated
   * without a parent.
   */
  public static AddBankDetailsFragmentBinding inflate(LayoutInflater inflater) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * A non-null root lends layout parameters. The view is added to it only when attachToRoot is
   * true.
   */
  public static AddBankDetailsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AddBankDetailsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AddBankDetailsFragmentBinding>inflateInternal(inflater, R.layout.add_bank_details_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static AddBankDetailsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AddBankDetailsFragmentBinding>inflateInternal(inflater, R.layout.add_bank_details_fragment, null, false, component);
  }

  /**
   * Returns the binding already tagged on this layout's root view, or has the library create one,
   * with no binding component.
   */
  public static AddBankDetailsFragmentBinding bind(View view) {
    // Reading the holder makes sure the binder mapper is set up.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The cast throws ClassCastException if the library maps this layout id to a different binding
   * type.
   */
  @Deprecated
  public static AddBankDetailsFragmentBinding bind(View view,
      Object component) {
    return (AddBankDetailsFragmentBinding)bind(component, view, R.layout.add_bank_details_fragment);
  }
}
