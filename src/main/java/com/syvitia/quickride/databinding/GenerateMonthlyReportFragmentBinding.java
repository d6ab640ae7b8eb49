/*
 * Declares the seven view handles of the generate_monthly_report_fragment layout, a slot for its
 * view model, and static factories. Each non-deprecated inflate or bind method reads
 * DataBinderMapperHolder.mapper and forwards a null component to a deprecated twin. That twin
 * passes R.layout.generate_monthly_report_fragment to ViewDataBinding.inflateInternal or bind,
 * which builds the concrete subclass. The subclass supplies the views to the constructor and
 * implements setViewModel.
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
import com.syvitia.quickride.androidapp.qrwallet.GenerateMonthlyReportViewModel;
import com.savvi.rangedatepicker.CalendarPickerView;

import unnamed.DataBinderMapperHolder;
public abstract class GenerateMonthlyReportFragmentBinding extends ViewDataBinding {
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
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected GenerateMonthlyReportViewModel mViewModel;

  /**
   * Sets each final view field once, with parameters in alphabetical order. changeEmail and email
   * are both AppCompatTextView, so swapped arguments would still compile and put text in the wrong
   * view.
   */
  public GenerateMonthlyReportFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarPickerView calendarView, AppCompatTextView changeEmail,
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

  public abstract void setViewModel(@Nullable GenerateMonthlyReportViewModel viewModel);

  @Nullable
  public GenerateMonthlyReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GenerateMonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // Null selects the deprecated overload, so inflation proceeds with no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static GenerateMonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenerateMonthlyReportFragmentBinding>inflateInternal(inflater, R.layout.generate_monthly_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GenerateMonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // This null is the component, not a parent: the two-argument call resolves to
    // inflate(LayoutInflater, Object).
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static GenerateMonthlyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<GenerateMonthlyReportFragmentBinding>inflateInternal(inflater, R.layout.generate_monthly_report_fragment, null, false, component);
  }

  public static GenerateMonthlyReportFragmentBinding bind(@NonNull View view) {
    // reading the field initializes the shared binder mapper
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static GenerateMonthlyReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from generate_monthly_report_fragment; a binding of
    // another class throws ClassCastException.
    return (GenerateMonthlyReportFragmentBinding)bind(component, view, R.layout.generate_monthly_report_fragment);
  }
}
