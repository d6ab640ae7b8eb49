/*
 * Gives typed access to the views of the change_driver_bottom_sheet layout: a RecyclerView, an
 * AppCompatEditText, several AppCompatTextViews and a RelativeLayout named tvSubmit. It has no
 * bindable variables, so callers use it only to reach those views and fill or read them in their
 * own code. The static inflate overloads create the tree from the layout, and bind wraps an
 * existing one; both go through ViewDataBinding.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class ChangeDriverBottomSheetBinding extends ViewDataBinding {
  /**
   * An AppCompatEditText; its current text is read straight from this field, since no variable is
   * bound to it.
   */
  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final AppCompatTextView noteToChangeDriver;

  @NonNull
  public final AppCompatTextView reasonTextview;

  @NonNull
  public final AppCompatTextView requestTv;

  @NonNull
  public final RecyclerView rvChageDriverReason;

  /**
   * tvSubmit is a RelativeLayout, not a text view; its label is the separate tvSubmitText field.
   */
  @NonNull
  public final RelativeLayout tvSubmit;

  @NonNull
  public final AppCompatTextView tvSubmitText;

  /**
   * Keeps the views the subclass passes, in this parameter order with etReason first.
   */
  public ChangeDriverBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etReason, AppCompatTextView noteToChangeDriver,
      AppCompatTextView reasonTextview, AppCompatTextView requestTv,
      RecyclerView rvChageDriverReason, RelativeLayout tvSubmit, AppCompatTextView tvSubmitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReason = etReason;
    this.noteToChangeDriver = noteToChangeDriver;
    this.reasonTextview = reasonTextview;
    this.requestTv = requestTv;
    this.rvChageDriverReason = rvChageDriverReason;
    this.tvSubmit = tvSubmit;
    this.tvSubmitText = tvSubmitText;
  }

  @NonNull
  public static ChangeDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default DataBindingComponent; attachToRoot true
    // adds the views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates change_driver_bottom_sheet by its resource id and returns the binding typed as this
    // class.
    return ViewDataBinding.<ChangeDriverBottomSheetBinding>inflateInternal(inflater, R.layout.change_driver_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeDriverBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied, and the caller adds
    // the root view itself.
    return ViewDataBinding.<ChangeDriverBottomSheetBinding>inflateInternal(inflater, R.layout.change_driver_bottom_sheet, null, false, component);
  }

  public static ChangeDriverBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeDriverBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result to this type; view must be the root of change_driver_bottom_sheet.
    return (ChangeDriverBottomSheetBinding)bind(component, view, R.layout.change_driver_bottom_sheet);
  }
}
