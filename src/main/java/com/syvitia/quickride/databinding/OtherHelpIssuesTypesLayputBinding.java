/*
 * Exposes the issue-type RecyclerView and the RelativeLayout around the instruction text of
 * other_help_issues_types_layput, plus an unobserved view-model slot. The inflate and bind
 * factories mirror the usual pattern: the short overloads supply the default binding component and
 * forward to the component-taking overloads, which resolve the layout through ViewDataBinding. The
 * view model is assigned only through the concrete setViewModel and kept in a protected field for
 * subclasses.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public abstract class OtherHelpIssuesTypesLayputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout kindlyTextRl;

  @NonNull
  public final RecyclerView rvIssueType;

  /**
   * Typed as the base androidx ViewModel rather than a screen-specific class, and changing it
   * requests no rebind.
   */
  @Nullable
  protected ViewModel mViewModel;

  /**
   * The Impl fixes _localFieldCount at zero because no observable object feeds this layout.
   */
  public OtherHelpIssuesTypesLayputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout kindlyTextRl, RecyclerView rvIssueType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kindlyTextRl = kindlyTextRl;
    this.rvIssueType = rvIssueType;
  }

  /**
   * Stores the screen's view model; the layout binds no expression to it.
   */
  public void setViewModel(@Nullable ViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @NonNull
  public static OtherHelpIssuesTypesLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OtherHelpIssuesTypesLayputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherHelpIssuesTypesLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated ScrollView to root; false uses root only for layout
    // params.
    return ViewDataBinding.<OtherHelpIssuesTypesLayputBinding>inflateInternal(inflater, R.layout.other_help_issues_types_layput, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtherHelpIssuesTypesLayputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must add the root to a container itself.
    return ViewDataBinding.<OtherHelpIssuesTypesLayputBinding>inflateInternal(inflater, R.layout.other_help_issues_types_layput, null, false, component);
  }

  public static OtherHelpIssuesTypesLayputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherHelpIssuesTypesLayputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from other_help_issues_types_layput, which the layout
    // id lookup checks.
    return (OtherHelpIssuesTypesLayputBinding)bind(component, view, R.layout.other_help_issues_types_layput);
  }
}
