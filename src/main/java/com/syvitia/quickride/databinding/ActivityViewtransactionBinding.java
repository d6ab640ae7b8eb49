/*
 * Gives typed access to the views of the activity_viewtransaction layout, including a
 * CircleImageView from the de.hdodenhof library and one plain View. The public inflate and bind
 * factories read DataBinderMapperHolder.mapper and pass a null component to deprecated overloads.
 * Those overloads call ViewDataBinding with R.layout.activity_viewtransaction and cast the result
 * to this type. All thirteen fields are final and set only in the constructor.
 */
package com.syvitia.quickride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.DataBinderMapperHolder;
/**
 * Abstract; a concrete subclass locates the views, and callers obtain instances through inflate or
 * bind.
 */
public abstract class ActivityViewtransactionBinding extends ViewDataBinding {
  public final AppCompatTextView balance;

  public final LinearLayout balanceRl;

  public final TextView date;

  public final TextView description;

  public final TextView idNo;

  public final AppCompatTextView points;

  public final CircleImageView profileImage;

  public final TextView refundLink;

  public final AppCompatTextView transValue;

  public final TextView transactionDetails;

  public final View view;

  public final AppCompatImageView walletTypeIcon;

  public final RelativeLayout wholeLayout;

  /**
   * Parameters follow the field order. Several share a type (date, description, idNo, refundLink
   * and transactionDetails are all TextView), so a subclass can misorder them without a compile
   * error. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ActivityViewtransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView balance, LinearLayout balanceRl, TextView date,
      TextView description, TextView idNo, AppCompatTextView points, CircleImageView profileImage,
      TextView refundLink, AppCompatTextView transValue, TextView transactionDetails, View view,
      AppCompatImageView walletTypeIcon, RelativeLayout wholeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceRl = balanceRl;
    this.date = date;
    this.description = description;
    this.idNo = idNo;
    this.points = points;
    this.profileImage = profileImage;
    this.refundLink = refundLink;
    this.transValue = transValue;
    this.transactionDetails = transactionDetails;
    this.view = view;
    this.walletTypeIcon = walletTypeIcon;
    this.wholeLayout = wholeLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  public static ActivityViewtransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // reading the field makes sure DataBindingUtil is initialised; the default component is null
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Performs the inflation; the cast throws ClassCastException if the binding made for this layout
   * id is some other type.
   */
  @Deprecated
  public static ActivityViewtransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityViewtransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viewtransaction, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and the caller must add the root view to
   * a hierarchy itself.
   */
  public static ActivityViewtransactionBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityViewtransactionBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityViewtransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_viewtransaction, (ViewGroup) null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout instead of inflating it again.
   */
  public static ActivityViewtransactionBinding bind(View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.mapper;
    return bind(view, null);
  }

  /**
   * The view is matched against R.layout.activity_viewtransaction, and the cast applies as in the
   * inflate path.
   */
  @Deprecated
  public static ActivityViewtransactionBinding bind(View view, Object component) {
    return (ActivityViewtransactionBinding)ViewDataBinding.bind(component, view, R.layout.activity_viewtransaction);
  }
}
