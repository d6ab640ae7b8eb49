/*
 * Exposes the views of the insurance_expiring_soon layout as final fields, so callers reach the
 * icon, title, subject, separator and the three action views without looking them up. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind(View)
 * ends in the inherited bind lookup for the same id. The constructor fills the fields once with
 * views taken from the inflated hierarchy. No bindable variables are declared, so an instance only
 * carries view references.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;
public abstract class InsuranceExpiringSoonBinding extends ViewDataBinding {
  public final AppCompatTextView alreadyRenewed;

  public final RelativeLayout body;

  public final AppCompatImageView icon;

  public final AppCompatTextView remindMeLater;

  public final AppCompatButton renewNow;

  public final AppCompatTextView subject;

  public final AppCompatTextView title;

  public final View viewSeparator;

  /**
   * Each argument must be the view with the matching id, in this parameter order; the subclass
   * passes 0 for _localFieldCount.
   */
  public InsuranceExpiringSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alreadyRenewed, RelativeLayout body, AppCompatImageView icon,
      AppCompatTextView remindMeLater, AppCompatButton renewNow, AppCompatTextView subject,
      AppCompatTextView title, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRenewed = alreadyRenewed;
    this.body = body;
    this.icon = icon;
    this.remindMeLater = remindMeLater;
    this.renewNow = renewNow;
    this.subject = subject;
    this.title = title;
    this.viewSeparator = viewSeparator;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static InsuranceExpiringSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and no attachment, through the two-argument overload.
   */
  public static InsuranceExpiringSoonBinding inflate(LayoutInflater inflater) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static InsuranceExpiringSoonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.insurance_expiring_soon, root, attachToRoot, component);
  }

  @Deprecated
  public static InsuranceExpiringSoonBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.insurance_expiring_soon, null, false, component);
  }

  /**
   * Expects a view already inflated from insurance_expiring_soon.
   */
  public static InsuranceExpiringSoonBinding bind(View view) {
    // makes sure DataBindingUtil is initialised
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static InsuranceExpiringSoonBinding bind(View view, Object component) {
    // The inherited bind returns a ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (InsuranceExpiringSoonBinding)bind(component, view, R.layout.insurance_expiring_soon);
  }
}
