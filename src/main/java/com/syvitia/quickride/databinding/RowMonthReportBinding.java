/*
 * Declares the typed handle for the row_month_report layout: two text views and a plain View, held
 * in final fields, plus static factories. Each non-deprecated inflate or bind overload first reads
 * the shared mapper holder. It then forwards to its deprecated twin with a null binding component.
 * That twin calls the ViewDataBinding helpers with R.layout.row_month_report, so every path
 * resolves against the same layout id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class RowMonthReportBinding extends ViewDataBinding {
  public final AppCompatTextView lastSentDate;

  public final AppCompatTextView month;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0.
   */
  public RowMonthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lastSentDate, AppCompatTextView month, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastSentDate = lastSentDate;
    this.month = month;
    this.view = view;
  }

  /**
   * If attachToRoot is true, the inflated row is added to root; if false, root only supplies
   * layout params.
   */
  public static RowMonthReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowMonthReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object deprecatedBindingComponent) {
    // Inflates by resource id and wraps the result in a binding typed by the type argument.
    return ViewDataBinding.<RowMonthReportBinding>inflateInternal(inflater, R.layout.row_month_report, root, attachToRoot, deprecatedBindingComponent);
  }

  /**
   * Equivalent to a null parent with attachToRoot false: nothing is attached and no parent layout
   * params apply.
   */
  public static RowMonthReportBinding inflate(LayoutInflater inflater) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowMonthReportBinding inflate(LayoutInflater inflater,
      Object deprecatedBindingComponent) {
    return ViewDataBinding.<RowMonthReportBinding>inflateInternal(inflater, R.layout.row_month_report, null, false, deprecatedBindingComponent);
  }

  /**
   * Wraps an already inflated view instead of inflating one; the view is expected to be the root
   * of a row_month_report tree.
   */
  public static RowMonthReportBinding bind(View view) {
    // reading the holder makes sure the shared mapper is initialized
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * This version is deprecated.
   */
  @Deprecated
  public static RowMonthReportBinding bind(View view,
      Object deprecatedBindingComponent) {
    // The cast assumes the binding returned for this layout id is a RowMonthReportBinding.
    return (RowMonthReportBinding)bind(deprecatedBindingComponent, view, R.layout.row_month_report);
  }
}
