/*
 * Declares the binding for the monthly_report_fragment layout: a CalendarPickerView from
 * com.savvi.rangedatepicker, two AppCompatTextViews, a RelativeLayout, a RecyclerView, an
 * AppCompatButton and a plain View, all final and set once in the constructor. It exposes no
 * variables, and its inflate and bind overloads all end in ViewDataBinding calls carrying this
 * layout's resource id.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.savvi.rangedatepicker.CalendarPickerView;

import unnamed.DataBinderMapperHolder;

public abstract class MonthlyReportFragmentBinding extends ViewDataBinding {
  /**
   * calendarView is the com.savvi.rangedatepicker CalendarPickerView, not the platform
   * CalendarView, so its API is that library's.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final AppCompatTextView changeEmail;

  @NonNull
  public final RelativeLayout changeEmailLyt;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final RecyclerView rvMonthReport;

  @NonNull
  public final AppCompatButton sendReport;

  @NonNull
  public final View viewDivider;

  /**
   * Passes component, root and observed-field count up, then stores the seven views in
   * alphabetical field order.
   */
  public MonthlyReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView, AppCompatTextView changeEmail,
      RelativeLayout changeEmailLyt, AppCompatTextView email, RecyclerView rvMonthReport,
      AppCompatButton sendReport, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.changeEmail = changeEmail;
    this.changeEmailLyt = changeEmailLyt;
    this.email = email;
    this.rvMonthReport = rvMonthReport;
    this.sendReport = sendReport;
    this.viewDivider = viewDivider;
  }

  /**
   * Passes a null component; the view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static MonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  @NonNull
  public static MonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates monthly_report_fragment and returns it as this binding type.
    return ViewDataBinding.<MonthlyReportFragmentBinding>inflateInternal(inflater, R.layout.monthly_report_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonthlyReportFragmentBinding>inflateInternal(inflater, R.layout.monthly_report_fragment, root, attachToRoot, component);
  }

  /**
   * Binds an existing view inflated from this layout, with no component.
   */
  public static MonthlyReportFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static MonthlyReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from monthly_report_fragment.
    return (MonthlyReportFragmentBinding)bind(component, view, R.layout.monthly_report_fragment);
  }
}
