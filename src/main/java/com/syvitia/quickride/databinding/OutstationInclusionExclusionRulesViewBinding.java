/*
 * Exposes the RecyclerView that lists extra taxi information in the
 * outstation_inclusion_exclusion_rules_view layout and offers static factories that inflate that
 * layout or bind an existing view tree. The overloads without a component supply DataBindingUtil's
 * default and forward to the deprecated component-taking overloads, which pass the layout id to
 * ViewDataBinding. No variables are declared, so callers set the adapter and items on
 * rvTaxiExtraInfo directly.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class OutstationInclusionExclusionRulesViewBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the root LinearLayout is available through getRoot.
   */
  @NonNull
  public final RecyclerView rvTaxiExtraInfo;

  /**
   * The Impl passes zero for _localFieldCount because nothing in this layout is observed.
   */
  public OutstationInclusionExclusionRulesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTaxiExtraInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaxiExtraInfo = rvTaxiExtraInfo;
  }

  @NonNull
  public static OutstationInclusionExclusionRulesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OutstationInclusionExclusionRulesViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutstationInclusionExclusionRulesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<OutstationInclusionExclusionRulesViewBinding>inflateInternal(inflater, R.layout.outstation_inclusion_exclusion_rules_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OutstationInclusionExclusionRulesViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<OutstationInclusionExclusionRulesViewBinding>inflateInternal(inflater, R.layout.outstation_inclusion_exclusion_rules_view, null, false, component);
  }

  public static OutstationInclusionExclusionRulesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutstationInclusionExclusionRulesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from outstation_inclusion_exclusion_rules_view.
    return (OutstationInclusionExclusionRulesViewBinding)bind(component, view, R.layout.outstation_inclusion_exclusion_rules_view);
  }
}
