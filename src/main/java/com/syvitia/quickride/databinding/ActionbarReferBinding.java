/*
 * Abstract binding for the actionbar_refer layout that holds five final references: two
 * LinearLayouts and three TextViews. Static inflate and bind factories pass
 * R.layout.actionbar_refer to ViewDataBinding.inflateInternal or bind, which return the concrete
 * subclass. The overloads without a component read DataBinderMapperHolder.mapper first and then
 * delegate with a null component.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class ActionbarReferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionbarSelectAll;

  @NonNull
  public final TextView referActionButton;

  @NonNull
  public final LinearLayout referActionbarBackPress;

  @NonNull
  public final TextView referActionbarTitle;

  @NonNull
  public final TextView selectAllText;

  /**
   * Arguments follow field order, while the subclass fills them from slots 3, 5, 1, 2 and 4; keep
   * both in step when views change.
   */
  public ActionbarReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionbarSelectAll, TextView referActionButton,
      LinearLayout referActionbarBackPress, TextView referActionbarTitle, TextView selectAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarSelectAll = actionbarSelectAll;
    this.referActionButton = referActionButton;
    this.referActionbarBackPress = referActionbarBackPress;
    this.referActionbarTitle = referActionbarTitle;
    this.selectAllText = selectAllText;
  }

  @NonNull
  public static ActionbarReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Passes a null component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActionbarReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to the Object-component overload, so the view is inflated with a null parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionbarReferBinding>inflateInternal(inflater, R.layout.actionbar_refer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionbarReferBinding>inflateInternal(inflater, R.layout.actionbar_refer, null, false, component);
  }

  public static ActionbarReferBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarReferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from actionbar_refer, since that layout id drives
    // ViewDataBinding.bind.
    return (ActionbarReferBinding)bind(component, view, R.layout.actionbar_refer);
  }
}
