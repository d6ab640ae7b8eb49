/*
 * Declares typed, non-null references to the eight views of the activity_add_profile_pictire
 * layout, together with static factories that inflate the layout or wrap an existing view. Each
 * overload without a component forwards to its deprecated sibling with DataBindingUtil's default
 * component. Both paths end in inflateInternal or bind with R.layout.activity_add_profile_pictire.
 * A subclass hands the views to the constructor, which stores each one once in a final field.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityAddProfilePictireBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton contineuButton;

  @NonNull
  public final AppCompatImageView icCancelImg;

  @NonNull
  public final CircleImageView profilePictureAdd;

  @NonNull
  public final AppCompatTextView profilePictureTxt;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView skipTextview;

  @NonNull
  public final AppCompatTextView tvCreateProfileText;

  @NonNull
  public final AppCompatTextView upLoadProfilePicTv;

  /**
   * The subclass must pass the views in this order. Four parameters are AppCompatTextView, so a
   * swap among them compiles but binds the wrong text views.
   */
  public ActivityAddProfilePictireBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton contineuButton, AppCompatImageView icCancelImg,
      CircleImageView profilePictureAdd, AppCompatTextView profilePictureTxt, View shadow,
      AppCompatTextView skipTextview, AppCompatTextView tvCreateProfileText,
      AppCompatTextView upLoadProfilePicTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contineuButton = contineuButton;
    this.icCancelImg = icCancelImg;
    this.profilePictureAdd = profilePictureAdd;
    this.profilePictureTxt = profilePictureTxt;
    this.shadow = shadow;
    this.skipTextview = skipTextview;
    this.tvCreateProfileText = tvCreateProfileText;
    this.upLoadProfilePicTv = upLoadProfilePicTv;
  }

  @NonNull
  public static ActivityAddProfilePictireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfilePictireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProfilePictireBinding>inflateInternal(inflater, R.layout.activity_add_profile_pictire, null, false, component);
  }

  @NonNull
  public static ActivityAddProfilePictireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfilePictireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddProfilePictireBinding>inflateInternal(inflater, R.layout.activity_add_profile_pictire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddProfilePictireBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddProfilePictireBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddProfilePictireBinding)bind(component, view, R.layout.activity_add_profile_pictire);
  }
}
