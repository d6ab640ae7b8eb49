/*
 * Holds the single animation view of the profile-creating dialog layout and offers inflate and
 * bind factories for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.profile_create_dialog_view, and each bind overload ends in the base bind with that id,
 * casting the result to this type.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public abstract class ProfileCreateDialogViewBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView userProfileCreatingImg;

  public ProfileCreateDialogViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView userProfileCreatingImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userProfileCreatingImg = userProfileCreatingImg;
  }

  @NonNull
  public static ProfileCreateDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null literal picks the (LayoutInflater, Object) overload: no parent, not attached, no
    // binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ProfileCreateDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object c) {
    // attachToRoot true adds the inflated view to root; false leaves it detached and uses root
    // only for layout parameters.
    return ((ProfileCreateDialogViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_create_dialog_view, root, attachToRoot, c));
  }

  @NonNull
  @Deprecated
  public static ProfileCreateDialogViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object c) {
    return ((ProfileCreateDialogViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_create_dialog_view, null, false, c));
  }

  @NonNull
  public static ProfileCreateDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ProfileCreateDialogViewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static ProfileCreateDialogViewBinding bind(@NonNull View view, @Nullable Object c) {
    // Throws ClassCastException if the binding built for the view is not of this type.
    return ((ProfileCreateDialogViewBinding)bind(c, view, R.layout.profile_create_dialog_view));
  }
}
