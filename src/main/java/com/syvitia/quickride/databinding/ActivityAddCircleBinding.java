/*
 * Keeps references to the twelve views of the screen that creates a user group: name and
 * description inputs, icon, location row, the public/private and general/corporate radio buttons,
 * and the save button. Beyond the views, it holds two variables, a CreateNewUserGroupFragment and
 * a CreateNewUserGroupViewModel, which the layout can use. Their setters are abstract, so only a
 * concrete subclass decides how storing them triggers a rebind, while the getters here just return
 * the stored fields. Static inflate and bind overloads all use R.layout.activity_add_circle
 * through ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityAddCircleBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setFragment. It is null until that is called, and getFragment
   * returns whatever was last stored.
   */
  protected CreateNewUserGroupFragment mFragment;

  /**
   * Stays null until setViewmodel is called, so expressions reading it must tolerate null before
   * the first call.
   */
  protected CreateNewUserGroupViewModel mViewmodel;

  public final FloatingActionButton addCircleIconFrame;

  public final TextInputEditText circleDescriptionEditText;

  public final AppCompatImageView circleIcon;

  public final TextInputEditText circleNameEditText;

  public final AppCompatRadioButton circlePrivateRadioBtn;

  public final AppCompatRadioButton circlePublicRadioBtn;

  /**
   * Holds the public and private radio buttons. The corporate and general category buttons are
   * separate fields, and nothing in this class shows what groups them.
   */
  public final RadioGroup circleTypeRadioGroup;

  public final AppCompatImageView currentLocationImage;

  public final AppCompatRadioButton groupCategoryCorporateRadioBtn;

  public final AppCompatRadioButton groupCategoryGeneralRadioBtn;

  public final AppCompatTextView locationTextView;

  public final AppCompatButton saveGroups;

  /**
   * Twelve views arrive in a fixed order, and a subclass must pass its cast slots in the same
   * order. Swapping two views of the same type, such as the radio buttons, would compile but bind
   * the wrong view.
   */
  public ActivityAddCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCircleIconFrame, TextInputEditText circleDescriptionEditText,
      AppCompatImageView circleIcon, TextInputEditText circleNameEditText,
      AppCompatRadioButton circlePrivateRadioBtn, AppCompatRadioButton circlePublicRadioBtn,
      RadioGroup circleTypeRadioGroup, AppCompatImageView currentLocationImage,
      AppCompatRadioButton groupCategoryCorporateRadioBtn,
      AppCompatRadioButton groupCategoryGeneralRadioBtn,
      AppCompatTextView locationTextView, AppCompatButton saveGroups) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCircleIconFrame = addCircleIconFrame;
    this.circleDescriptionEditText = circleDescriptionEditText;
    this.circleIcon = circleIcon;
    this.circleNameEditText = circleNameEditText;
    this.circlePrivateRadioBtn = circlePrivateRadioBtn;
    this.circlePublicRadioBtn = circlePublicRadioBtn;
    this.circleTypeRadioGroup = circleTypeRadioGroup;
    this.currentLocationImage = currentLocationImage;
    this.groupCategoryCorporateRadioBtn = groupCategoryCorporateRadioBtn;
    this.groupCategoryGeneralRadioBtn = groupCategoryGeneralRadioBtn;
    this.locationTextView = locationTextView;
    this.saveGroups = saveGroups;
  }

  public static ActivityAddCircleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityAddCircleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal, which picks the subclass for this
    // layout id.
    return ViewDataBinding.<ActivityAddCircleBinding>inflateInternal(inflater, R.layout.activity_add_circle, root, attachToRoot, component);
  }

  public static ActivityAddCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityAddCircleBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAddCircleBinding>inflateInternal(inflater, R.layout.activity_add_circle, null, false, component);
  }

  public static ActivityAddCircleBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityAddCircleBinding bind(View view, Object component) {
    // The cast assumes view is the root of this layout.
    return (ActivityAddCircleBinding)bind(component, view, R.layout.activity_add_circle);
  }

  /**
   * Abstract so the concrete binding can store the fragment in mFragment and schedule a rebind of
   * whatever depends on it.
   */
  public abstract void setFragment(CreateNewUserGroupFragment fragment);

  /**
   * Abstract for the same reason as setFragment; the subclass stores the value in mViewmodel.
   */
  public abstract void setViewmodel(CreateNewUserGroupViewModel viewmodel);

  /**
   * Returns the field directly, with no rebind or null check.
   */
  public CreateNewUserGroupFragment getFragment() {
    return mFragment;
  }

  public CreateNewUserGroupViewModel getViewmodel() {
    return mViewmodel;
  }
}
