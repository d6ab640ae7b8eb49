/*
 * Exposes the views of the rewards_dialog layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view already built from it. Every factory ends in
 * ViewDataBinding, which creates the concrete binding whose constructor fills the fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class RewardsDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final AppCompatTextView rideGiverDescription;

  @NonNull
  public final AppCompatTextView rideGiverTxt;

  @NonNull
  public final AppCompatTextView rideTakerDescription;

  @NonNull
  public final AppCompatTextView rideTakerTxt;

  /**
   * Stores each view exactly as received, so a subclass must pass them in this parameter order:
   * button first, then the text views by field name.
   */
  public RewardsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton gotItButton, AppCompatTextView rideGiverDescription,
      AppCompatTextView rideGiverTxt, AppCompatTextView rideTakerDescription,
      AppCompatTextView rideTakerTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotItButton = gotItButton;
    this.rideGiverDescription = rideGiverDescription;
    this.rideGiverTxt = rideGiverTxt;
    this.rideTakerDescription = rideTakerDescription;
    this.rideTakerTxt = rideTakerTxt;
  }

  @NonNull
  public static RewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rewards_dialog through inflateInternal; when attachToRoot is false, root only
    // supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<RewardsDialogBinding>inflateInternal(inflater, R.layout.rewards_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument, the two-argument overload below passes a null root and false, so
    // the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsDialogBinding>inflateInternal(inflater, R.layout.rewards_dialog, null, false, component);
  }

  public static RewardsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Names rewards_dialog as the layout the view must come from and narrows the general result to
    // this type by cast.
    return (RewardsDialogBinding)bind(component, view, R.layout.rewards_dialog);
  }
}
