/*
 * Abstract binding for the actionbar_profile layout that holds five final view references, one of
 * them a nested binding for an included layout, and offers static inflate and bind factories. The
 * plain inflate and bind overloads read DataBinderMapperHolder.mapper first and then delegate with
 * a null component. The component-taking overloads give R.layout.actionbar_profile to
 * ViewDataBinding, whose inflateInternal or bind returns the concrete subclass. All fields are set
 * once in the constructor and never reassigned.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionbarProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionBarBgColor;

  @NonNull
  public final LinearLayout profileActionbarBackPress;

  @NonNull
  public final AppCompatTextView profileActionbarTitle;

  @NonNull
  public final LinearLayout removeVehicleDeleteIcon;

  /**
   * Nested binding for the included layout; the subclass forwards invalidation, lifecycle owner
   * and pending-binding checks to it.
   */
  @NonNull
  public final UserProfileEditSaveLayoutBinding userProfileEditSaveLayout;

  /**
   * Receives views the subclass has already located; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields, and the subclass for this layout passes 1.
   */
  public ActionbarProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBarBgColor, LinearLayout profileActionbarBackPress,
      AppCompatTextView profileActionbarTitle, LinearLayout removeVehicleDeleteIcon,
      UserProfileEditSaveLayoutBinding userProfileEditSaveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBgColor = actionBarBgColor;
    this.profileActionbarBackPress = profileActionbarBackPress;
    this.profileActionbarTitle = profileActionbarTitle;
    this.removeVehicleDeleteIcon = removeVehicleDeleteIcon;
    this.userProfileEditSaveLayout = userProfileEditSaveLayout;
  }

  @NonNull
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the Object-component overload, which inflates with a null parent and
    // attachToRoot false, so the returned root is not attached to any view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent.
    return ViewDataBinding.<ActionbarProfileBinding>inflateInternal(inflater, R.layout.actionbar_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarProfileBinding>inflateInternal(inflater, R.layout.actionbar_profile, null, false, component);
  }

  public static ActionbarProfileBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_profile, because that layout id is
    // what ViewDataBinding.bind uses to choose the binding class.
    return (ActionbarProfileBinding)bind(component, view, R.layout.actionbar_profile);
  }
}
