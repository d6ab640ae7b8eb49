/*
 * Gives typed access to the views of the change_driver_requested_bottom_sheet layout: four
 * AppCompatTextViews and a RelativeLayout named tvGotit. No bindable variables are declared, so
 * callers use it only to reach the views and set their text or listeners in their own code.
 * inflate builds the tree from that layout, and bind wraps an existing one; both rely on
 * ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ChangeDriverRequestedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelChangeDriverTv;

  @NonNull
  public final AppCompatTextView changeDriverDescription;

  @NonNull
  public final AppCompatTextView changeDriverRequestedTv;

  /**
   * tvGotit is a RelativeLayout, not a text view; its text is held in the tvSubmitText field.
   */
  @NonNull
  public final RelativeLayout tvGotit;

  @NonNull
  public final AppCompatTextView tvSubmitText;

  /**
   * Keeps the views the subclass passes, in this parameter order with cancelChangeDriverTv first.
   */
  public ChangeDriverRequestedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelChangeDriverTv,
      AppCompatTextView changeDriverDescription, AppCompatTextView changeDriverRequestedTv,
      RelativeLayout tvGotit, AppCompatTextView tvSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelChangeDriverTv = cancelChangeDriverTv;
    this.changeDriverDescription = changeDriverDescription;
    this.changeDriverRequestedTv = changeDriverRequestedTv;
    this.tvGotit = tvGotit;
    this.tvSubmitText = tvSubmitText;
  }

  @NonNull
  public static ChangeDriverRequestedBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDriverRequestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default DataBindingComponent; the views join
    // root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDriverRequestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates change_driver_requested_bottom_sheet by its resource id and returns the binding
    // typed as this class.
    return ViewDataBinding.<ChangeDriverRequestedBottomSheetBinding>inflateInternal(inflater, R.layout.change_driver_requested_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeDriverRequestedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means parent layout parameters are not applied, and the caller
    // attaches the root view itself.
    return ViewDataBinding.<ChangeDriverRequestedBottomSheetBinding>inflateInternal(inflater, R.layout.change_driver_requested_bottom_sheet, null, false, component);
  }

  public static ChangeDriverRequestedBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDriverRequestedBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; view must be the root of this layout.
    return (ChangeDriverRequestedBottomSheetBinding)bind(component, view, R.layout.change_driver_requested_bottom_sheet);
  }
}
