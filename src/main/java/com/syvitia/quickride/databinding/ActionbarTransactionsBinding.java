/*
 * Holds typed references to four views of the actionbar_transactions layout: a RelativeLayout, a
 * LinearLayout and two TextView fields. The inflate and bind entry points without a component
 * forward to their deprecated counterparts with a null component. Those hand
 * R.layout.actionbar_transactions to the ViewDataBinding helpers and cast the result back to this
 * type. A subclass locates the views and supplies them to the constructor, after which the fields
 * stay fixed.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import unnamed.DataBinderMapperHolder;

public abstract class ActionbarTransactionsBinding extends ViewDataBinding {
  public final RelativeLayout actionBarBgColor;

  public final TextView actionTitle;

  public final LinearLayout backButtonClick;

  public final TextView monthlyReports;

  /**
   * actionTitle and monthlyReports are both TextView, so their argument order is the only thing
   * keeping each field on its intended view.
   */
  public ActionbarTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionBarBgColor, TextView actionTitle, LinearLayout backButtonClick,
      TextView monthlyReports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBgColor = actionBarBgColor;
    this.actionTitle = actionTitle;
    this.backButtonClick = backButtonClick;
    this.monthlyReports = monthlyReports;
  }

  public static ActionbarTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the holder makes sure the shared mapper is loaded.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActionbarTransactionsBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot,
                                                     Object bindingComponent) {
    return (ActionbarTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_transactions, root, attachToRoot, bindingComponent);
  }

  public static ActionbarTransactionsBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    // A null parent means no layout parameters are derived from a container and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActionbarTransactionsBinding inflate(LayoutInflater inflater,
                                                     Object bindingComponent) {
    return (ActionbarTransactionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actionbar_transactions, null, false, bindingComponent);
  }

  public static ActionbarTransactionsBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarTransactionsBinding bind(View view, Object bindingComponent) {
    // The layout id tells the library which binding class to build for a view already inflated
    // from actionbar_transactions.
    return (ActionbarTransactionsBinding)bind(bindingComponent, view, R.layout.actionbar_transactions);
  }
}
