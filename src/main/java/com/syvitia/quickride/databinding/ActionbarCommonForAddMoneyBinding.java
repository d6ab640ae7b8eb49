/*
 * Gives typed access to the add-money action bar layout through three final view fields set once
 * by the constructor. The static factories inflate or bind R.layout.actionbar_common_for_add_money
 * through ViewDataBinding, choosing the default DataBindingComponent when none is passed.
 * ActionbarCommonForAddMoneyBindingImpl supplies the resolved views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class ActionbarCommonForAddMoneyBinding extends ViewDataBinding {
  /**
   * An image view here, while ActionbarCommonBinding's field of the same name is a LinearLayout;
   * each Impl looks up R.id.custom_actionbar_backPress within its own layout.
   */
  @NonNull
  public final AppCompatImageView customActionbarBackPress;

  @NonNull
  public final TextView customActionbarTitle;

  @NonNull
  public final TextView termNdCondition;

  /**
   * Views are stored as passed; the subclass passes 0 for _localFieldCount.
   */
  public ActionbarCommonForAddMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView customActionbarBackPress,
      TextView customActionbarTitle, TextView termNdCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customActionbarBackPress = customActionbarBackPress;
    this.customActionbarTitle = customActionbarTitle;
    this.termNdCondition = termNdCondition;
  }

  @NonNull
  public static ActionbarCommonForAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActionbarCommonForAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, supplies layout parameters for the root, which is added to it only when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonForAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActionbarCommonForAddMoneyBinding>inflateInternal(inflater, R.layout.actionbar_common_for_add_money, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarCommonForAddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and does not attach, so the root gets no parent layout
    // parameters.
    return ViewDataBinding.<ActionbarCommonForAddMoneyBinding>inflateInternal(inflater, R.layout.actionbar_common_for_add_money, null, false, component);
  }

  public static ActionbarCommonForAddMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionbarCommonForAddMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActionbarCommonForAddMoneyBinding)bind(component, view, R.layout.actionbar_common_for_add_money);
  }
}
