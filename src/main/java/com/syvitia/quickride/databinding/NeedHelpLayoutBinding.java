/*
 * Base binding for need_help_layout, holding final references to nine views: four relative
 * layouts, two image views, a text view and two plain views. Static factories either inflate the
 * layout or bind an existing view. The plain overloads prime the shared mapper holder, then
 * forward to deprecated overloads that pass a null component and this layout's id to the
 * ViewDataBinding helpers. A subclass supplies the views.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class NeedHelpLayoutBinding extends ViewDataBinding {
  public final RelativeLayout emailLayout;

  public final AppCompatImageView faqIcon;

  public final RelativeLayout faqLayout;

  public final RelativeLayout helpRl;

  public final RelativeLayout helpTitleRl;

  public final AppCompatImageView mailIcon;

  public final TextView title;

  public final View viewAboveHelp;

  public final View viewBelowHelp;

  /**
   * Each view argument is assigned once to the final field of the same name.
   */
  public NeedHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emailLayout, AppCompatImageView faqIcon, RelativeLayout faqLayout,
      RelativeLayout helpRl, RelativeLayout helpTitleRl, AppCompatImageView mailIcon, TextView title,
      View viewAboveHelp, View viewBelowHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailLayout = emailLayout;
    this.faqIcon = faqIcon;
    this.faqLayout = faqLayout;
    this.helpRl = helpRl;
    this.helpTitleRl = helpTitleRl;
    this.mailIcon = mailIcon;
    this.title = title;
    this.viewAboveHelp = viewAboveHelp;
    this.viewBelowHelp = viewBelowHelp;
  }

  public static NeedHelpLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null component forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static NeedHelpLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding of a new need_help_layout tree under root, attached only if attachToRoot
    // is true.
    return ViewDataBinding.<NeedHelpLayoutBinding>inflateInternal(inflater, R.layout.need_help_layout, root, attachToRoot, component);
  }

  public static NeedHelpLayoutBinding inflate(LayoutInflater inflater) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Resolves to inflate(LayoutInflater, Object), the only two-parameter overload, so the tree
    // has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static NeedHelpLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false attachToRoot mean the new tree is not added to any ViewGroup.
    return ViewDataBinding.<NeedHelpLayoutBinding>inflateInternal(inflater, R.layout.need_help_layout, null, false, component);
  }

  public static NeedHelpLayoutBinding bind(View view) {
    // makes sure the shared binder mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Picks bind(View, Object) with a null component rather than the three-argument helper.
    return bind(view, null);
  }

  @Deprecated
  public static NeedHelpLayoutBinding bind(View view, Object component) {
    // Casts the result of the inherited three-argument ViewDataBinding.bind; a binding of another
    // type throws ClassCastException.
    return (NeedHelpLayoutBinding)bind(component, view, R.layout.need_help_layout);
  }
}
