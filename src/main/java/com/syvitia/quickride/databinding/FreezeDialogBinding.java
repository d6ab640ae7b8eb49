/*
 * Inflates or binds the freeze_dialog layout and exposes its button and icon as final fields. The
 * inflate and bind overloads fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding, which creates the concrete subclass and passes the two views to the
 * constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class FreezeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button freezeBtn;

  @NonNull
  public final AppCompatImageView freezeIcon;

  /**
   * freezeBtn comes before freezeIcon. Their types differ, so a swapped call fails to compile.
   */
  public FreezeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button freezeBtn, AppCompatImageView freezeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freezeBtn = freezeBtn;
    this.freezeIcon = freezeIcon;
  }

  @NonNull
  public static FreezeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreezeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FreezeDialogBinding bind(@NonNull View view) {
    // The view must be the root of a freeze_dialog inflation, or the cast in the component
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FreezeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FreezeDialogBinding>inflateInternal(inflater, R.layout.freeze_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FreezeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FreezeDialogBinding>inflateInternal(inflater, R.layout.freeze_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FreezeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, which the layout id lets this code cast
    // safely to the freeze dialog type.
    return (FreezeDialogBinding) ViewDataBinding.bind(component, view, R.layout.freeze_dialog);
  }
}
