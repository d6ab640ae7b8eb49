/*
 * Declares typed, non-null references to the views of the activity_add_group layout, together with
 * static factories that inflate that layout or wrap a view already inflated. Each overload without
 * a component forwards to its deprecated sibling with DataBindingUtil's default component. As a
 * result, every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_add_group. A concrete subclass passes the real views through the constructor,
 * which assigns each one once to a final field. After that, callers read these fields directly
 * instead of looking views up by id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every view field is public and final, and it is set once in the constructor. Swapping a view
 * means inflating again, not reassigning the field.
 */
public abstract class ActivityAddGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton addGroupButton;

  @NonNull
  public final AppCompatCheckBox allUserSelectedCheckBox;

  @NonNull
  public final LinearLayout allUsersLayout;

  @NonNull
  public final AppCompatImageView editGroupImage;

  @NonNull
  public final LinearLayout fromAndToLocationLayout;

  @NonNull
  public final LinearLayout fromAndToLocationLinearLayout;

  @NonNull
  public final TextInputEditText fromLocationEditText;

  @NonNull
  public final CircleImageView groupImageView;

  @NonNull
  public final LinearLayout groupMembersLayout;

  @NonNull
  public final ListView groupMembersListView;

  @NonNull
  public final TextInputEditText groupNameEditText;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final LinearLayout groupNameLayout2;

  @NonNull
  public final AppCompatImageView iconSwap;

  @NonNull
  public final TextInputLayout inputFromGroupname;

  @NonNull
  public final TextInputLayout inputFromLocation;

  @NonNull
  public final TextInputLayout inputToLocation;

  @NonNull
  public final FrameLayout profileImageFrame;

  @NonNull
  public final AppCompatTextView selectAllTextView;

  @NonNull
  public final TextInputEditText toLocationEditText;

  /**
   * This parameter list is the contract with the subclass: views must arrive in exactly this order
   * and with these types, because several neighbouring parameters share a type and the compiler
   * cannot catch a swap. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public ActivityAddGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addGroupButton, AppCompatCheckBox allUserSelectedCheckBox,
      LinearLayout allUsersLayout, AppCompatImageView editGroupImage,
      LinearLayout fromAndToLocationLayout, LinearLayout fromAndToLocationLinearLayout,
      TextInputEditText fromLocationEditText, CircleImageView groupImageView,
      LinearLayout groupMembersLayout, ListView groupMembersListView,
      TextInputEditText groupNameEditText, LinearLayout groupNameLayout,
      LinearLayout groupNameLayout2, AppCompatImageView iconSwap, TextInputLayout inputFromGroupname,
      TextInputLayout inputFromLocation, TextInputLayout inputToLocation,
      FrameLayout profileImageFrame, AppCompatTextView selectAllTextView,
      TextInputEditText toLocationEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupButton = addGroupButton;
    this.allUserSelectedCheckBox = allUserSelectedCheckBox;
    this.allUsersLayout = allUsersLayout;
    this.editGroupImage = editGroupImage;
    this.fromAndToLocationLayout = fromAndToLocationLayout;
    this.fromAndToLocationLinearLayout = fromAndToLocationLinearLayout;
    this.fromLocationEditText = fromLocationEditText;
    this.groupImageView = groupImageView;
    this.groupMembersLayout = groupMembersLayout;
    this.groupMembersListView = groupMembersListView;
    this.groupNameEditText = groupNameEditText;
    this.groupNameLayout = groupNameLayout;
    this.groupNameLayout2 = groupNameLayout2;
    this.iconSwap = iconSwap;
    this.inputFromGroupname = inputFromGroupname;
    this.inputFromLocation = inputFromLocation;
    this.inputToLocation = inputToLocation;
    this.profileImageFrame = profileImageFrame;
    this.selectAllTextView = selectAllTextView;
    this.toLocationEditText = toLocationEditText;
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is attached nowhere and receives no parent layout
    // parameters, which suits passing it to setContentView.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so LayoutInflater neither attaches the tree
    // nor applies layout parameters.
    return ViewDataBinding.<ActivityAddGroupBinding>inflateInternal(inflater, R.layout.activity_add_group, null, false, component);
  }

  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupBinding>inflateInternal(inflater, R.layout.activity_add_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_add_group layout for the base bind to yield this
    // binding type.
    return (ActivityAddGroupBinding)bind(component, view, R.layout.activity_add_group);
  }
}
