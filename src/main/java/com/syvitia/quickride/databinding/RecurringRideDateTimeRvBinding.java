/*
 * Holds the three widgets of the recurring-ride date/time row (a RelativeLayout, an
 * AppCompatTextView and an AppCompatCheckBox) as final fields. It offers static inflate and bind
 * methods that resolve R.layout.recurring_ride_date_time_rv through the data binding base class.
 * Each inflate overload funnels into the component-taking form with null defaults, and bind wraps
 * a view already inflated from this layout.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public abstract class RecurringRideDateTimeRvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cancelBtn1;

  @NonNull
  public final RelativeLayout dateTimeRl1;

  @NonNull
  public final AppCompatTextView dateTv1;

  /**
   * Receives the views already cast by the concrete subclass in field order, and passes
   * _localFieldCount through to the base class unchanged.
   */
  public RecurringRideDateTimeRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cancelBtn1, RelativeLayout dateTimeRl1,
      AppCompatTextView dateTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn1 = cancelBtn1;
    this.dateTimeRl1 = dateTimeRl1;
    this.dateTv1 = dateTv1;
  }

  /**
   * Delegates with a null component, so the row is inflated with no parent and not attached.
   */
  @NonNull
  public static RecurringRideDateTimeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * For list rows, pass the RecyclerView as root with attachToRoot false. Layout params then come
   * from the parent while the list adds the row itself.
   */
  @NonNull
  public static RecurringRideDateTimeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecurringRideDateTimeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding built for it.
    return ViewDataBinding.<RecurringRideDateTimeRvBinding>inflateInternal(inflater, R.layout.recurring_ride_date_time_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecurringRideDateTimeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecurringRideDateTimeRvBinding>inflateInternal(inflater, R.layout.recurring_ride_date_time_rv, null, false, component);
  }

  /**
   * Wraps an existing row view, for example one being reused by a ViewHolder, with a null
   * component.
   */
  public static RecurringRideDateTimeRvBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RecurringRideDateTimeRvBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecurringRideDateTimeRvBinding)bind(component, view, R.layout.recurring_ride_date_time_rv);
  }
}
