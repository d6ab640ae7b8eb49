/*
 * Declares the binding for the complete_your_corporate_profile_fragment layout: one final field
 * per identified view, protected slots for a CompleteYourCorporateProfileFragment and a
 * CompleteYourCorporateProfileViewModel with abstract setters, and static factories. The factories
 * either inflate the layout or attach to an existing view tree. The short inflate and bind
 * overloads read DataBinderMapperHolder.mapper and then delegate to the deprecated overloads with
 * a null component. Those call inflateInternal or bind with this layout's resource id and cast the
 * result to this type. Subclasses supply the setters and the binding pass.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileFragment;
import com.syvitia.quickride.androidapp.rideview.viewmodel.CompleteYourCorporateProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;

/**
 * The view fields are filled once by the constructor and never reassigned, while the two variables
 * change only through the subclass setters.
 */
public abstract class CompleteYourCorporateProfileFragmentBinding extends ViewDataBinding {
  public final RelativeLayout accountNoRl;

  public final AppCompatImageView accountSelector;

  public final RelativeLayout branchRl;

  public final AppCompatImageView branchSelector;

  public final AppCompatTextView branchText;

  public final AppCompatImageView cancelLocation;

  public final AppCompatTextView eaccountNoText;

  public final AppCompatTextView editAccountText;

  public final AppCompatTextView editBranchText;

  public final AppCompatEditText editEmployeeIdText;

  public final AppCompatTextView editHomeLocationText;

  public final AppCompatTextView editShiftText;

  public final RelativeLayout employeeIdRl;

  public final AppCompatTextView employeeIdText;

  public final RelativeLayout homeLocationRl;

  public final AppCompatTextView homeLocationText;

  public final RelativeLayout shiftRl;

  public final RelativeLayout shiftSelectRl;

  public final AppCompatImageView shiftSelector;

  public final AppCompatTextView shiftText;

  public final Button updateCorporateProfileBtn;

  public final CircleImageView userProfileEditImageView;

  public final RelativeLayout userProfileRl;

  /**
   * Written by the subclass's setFragment; getFragment returns it as stored, which is null if no
   * setter has run.
   */
  protected CompleteYourCorporateProfileFragment mFragment;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel.
   */
  protected CompleteYourCorporateProfileViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields. The views are stored exactly as passed, so a null argument leaves its field null.
   */
  public CompleteYourCorporateProfileFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout accountNoRl, AppCompatImageView accountSelector,
      RelativeLayout branchRl, AppCompatImageView branchSelector, AppCompatTextView branchText,
      AppCompatImageView cancelLocation, AppCompatTextView eaccountNoText,
      AppCompatTextView editAccountText, AppCompatTextView editBranchText,
      AppCompatEditText editEmployeeIdText, AppCompatTextView editHomeLocationText,
      AppCompatTextView editShiftText, RelativeLayout employeeIdRl,
      AppCompatTextView employeeIdText, RelativeLayout homeLocationRl,
      AppCompatTextView homeLocationText, RelativeLayout shiftRl,
      RelativeLayout shiftSelectRl, AppCompatImageView shiftSelector,
      AppCompatTextView shiftText, Button updateCorporateProfileBtn,
      CircleImageView userProfileEditImageView, RelativeLayout userProfileRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNoRl = accountNoRl;
    this.accountSelector = accountSelector;
    this.branchRl = branchRl;
    this.branchSelector = branchSelector;
    this.branchText = branchText;
    this.cancelLocation = cancelLocation;
    this.eaccountNoText = eaccountNoText;
    this.editAccountText = editAccountText;
    this.editBranchText = editBranchText;
    this.editEmployeeIdText = editEmployeeIdText;
    this.editHomeLocationText = editHomeLocationText;
    this.editShiftText = editShiftText;
    this.employeeIdRl = employeeIdRl;
    this.employeeIdText = employeeIdText;
    this.homeLocationRl = homeLocationRl;
    this.homeLocationText = homeLocationText;
    this.shiftRl = shiftRl;
    this.shiftSelectRl = shiftSelectRl;
    this.shiftSelector = shiftSelector;
    this.shiftText = shiftText;
    this.updateCorporateProfileBtn = updateCorporateProfileBtn;
    this.userProfileEditImageView = userProfileEditImageView;
    this.userProfileRl = userProfileRl;
  }

  public abstract void setFragment(CompleteYourCorporateProfileFragment Fragment);

  public CompleteYourCorporateProfileFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewmodel(
      CompleteYourCorporateProfileViewModel viewmodel);

  public CompleteYourCorporateProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates with a null parent, so no parent layout params are applied to the inflated root.
   */
  public static CompleteYourCorporateProfileFragmentBinding inflate(
      LayoutInflater inflater) {
    // reading the holder makes sure the generated mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static CompleteYourCorporateProfileFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching. The cast assumes the layout resolves to this
    // binding class, and otherwise a ClassCastException is thrown here.
    return (CompleteYourCorporateProfileFragmentBinding)inflateInternal(inflater, R.layout.complete_your_corporate_profile_fragment, null, false, component);
  }

  /**
   * When attachToParent is true the inflated root is added to parent; passing a parent with false
   * still lets the parent supply layout params.
   */
  public static CompleteYourCorporateProfileFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // reading the holder makes sure the generated mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static CompleteYourCorporateProfileFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // Same layout id as the other inflate paths, so all of them resolve to the same binding class.
    return (CompleteYourCorporateProfileFragmentBinding)inflateInternal(inflater, R.layout.complete_your_corporate_profile_fragment, parent, attachToParent, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static CompleteYourCorporateProfileFragmentBinding bind(View view) {
    // reading the holder makes sure the generated mapper is loaded
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CompleteYourCorporateProfileFragmentBinding bind(View view,
      Object component) {
    // The argument order differs from this method's: the component comes first, then the view,
    // then the layout id used to pick the binding class.
    return (CompleteYourCorporateProfileFragmentBinding)bind(component, view, R.layout.complete_your_corporate_profile_fragment);
  }
}
